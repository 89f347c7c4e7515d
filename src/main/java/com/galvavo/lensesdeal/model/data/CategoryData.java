package com.galvavo.lensesdeal.model.data;

/**
 * One category. No screen reads any of its members.
 */
public class CategoryData {
}
