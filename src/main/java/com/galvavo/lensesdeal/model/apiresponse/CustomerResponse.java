/*
 * Gson fills the fields from the StatusCode, Message and Data keys, with Data parsed as one
 * customer object.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.CustomerData;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, the user.
 */
public class CustomerResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null if the reply has no Data or a null one.
     */
    @SerializedName("Data")
    private CustomerData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public CustomerData getData() {
        return data;
    }
}
