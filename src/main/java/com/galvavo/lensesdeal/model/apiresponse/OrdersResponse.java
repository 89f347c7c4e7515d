/*
 * Gson parses the orders reply into this wrapper by the JSON keys in @SerializedName. It has no
 * setters, so the parsed values stay as received.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.OrdersData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the user's orders.
 */
public class OrdersResponse {

    /**
     * Reads 0 when the reply omits StatusCode.
     */
    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<OrdersData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not empty, when the reply has no Data key.
     */
    public List<OrdersData> getData() {
        return data;
    }
}
