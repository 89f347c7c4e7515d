/*
 * Gson reads StatusCode, Message and Data from the reply into these private fields, which only
 * getters expose afterwards.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.BrandData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, a list of brands.
 */
public class BrandResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null if the reply has no Data key or Data is null.
     */
    @SerializedName("Data")
    private List<BrandData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<BrandData> getData() {
        return data;
    }
}
