/*
 * Gson parses the pages reply into this wrapper by the keys in @SerializedName. Data is a JSON
 * array, and Gson keeps the order of its elements in the list.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.PagesData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the information pages.
 */
public class PagesResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply has no Data key.
     */
    @SerializedName("Data")
    private List<PagesData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<PagesData> getData() {
        return data;
    }
}
