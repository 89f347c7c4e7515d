/*
 * Gson fills the fields from the StatusCode, Message and Data keys, with Data parsed as a single
 * cart object.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.CartData;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, the cart.
 */
public class CartResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply carries no Data or a null one.
     */
    @SerializedName("Data")
    private CartData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public CartData getData() {
        return data;
    }
}
