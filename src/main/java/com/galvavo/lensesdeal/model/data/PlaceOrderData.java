package com.galvavo.lensesdeal.model.data;

/**
 * The reply to a placed order. No screen reads any of its members.
 */
public class PlaceOrderData {
}
