/*
 * Gson fills the fields from the StatusCode, Message and Data keys; here Data is one object rather
 * than a list.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.BrandData;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, one brand.
 */
public class BrandResponseById {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null if Data is absent or null in the reply.
     */
    @SerializedName("Data")
    private BrandData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public BrandData getData() {
        return data;
    }
}
