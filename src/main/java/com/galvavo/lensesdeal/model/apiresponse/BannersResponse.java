/*
 * Gson maps the reply's StatusCode, Message and Data keys onto these fields; there are no setters,
 * so parsing alone sets them.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.BannersData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the home banners.
 */
public class BannersResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null if Data is missing or null; an empty JSON array gives an empty list.
     */
    @SerializedName("Data")
    private List<BannersData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<BannersData> getData() {
        return data;
    }
}
