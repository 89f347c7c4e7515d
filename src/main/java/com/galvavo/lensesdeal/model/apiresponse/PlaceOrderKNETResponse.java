package com.galvavo.lensesdeal.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, the KNET payment page URL of the placed order.
 */
public class PlaceOrderKNETResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
