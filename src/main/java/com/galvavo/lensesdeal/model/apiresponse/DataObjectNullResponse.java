package com.galvavo.lensesdeal.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, no data the app reads (Data may be null or any object).
 */
public class DataObjectNullResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private Object data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
