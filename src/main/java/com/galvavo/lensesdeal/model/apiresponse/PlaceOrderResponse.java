/*
 * Gson parses the reply to a placed order into this wrapper. Its Data is a single object, not a
 * list.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.PlaceOrderData;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, the placed order.
 */
public class PlaceOrderResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply has no Data or Data is JSON null.
     */
    @SerializedName("Data")
    private PlaceOrderData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public PlaceOrderData getData() {
        return data;
    }
}
