/*
 * Gson parses one past order into these read-only fields. Its lines reuse the Items type that the
 * cart uses.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One past order of the user.
 */
public class OrdersData {

    @SerializedName("ID")
    private int iD;

    @SerializedName("OrderNumber")
    private String orderNumber;

    /**
     * The date as the server formats it. Nothing here parses it into a date object.
     */
    @SerializedName("OrderDate")
    private String orderDate;

    /**
     * The amount as text, like the amounts in CartData.
     */
    @SerializedName("NetAmount")
    private String netAmount;

    /**
     * Null when the order reply has no Items key.
     */
    @SerializedName("Items")
    private List<Items> items;

    public int getiD() {
        return iD;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public List<Items> getItems() {
        return items;
    }
}
