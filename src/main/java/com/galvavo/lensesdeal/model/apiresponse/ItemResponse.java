/*
 * Gson parses a product-list reply into this wrapper, matching each field to its JSON key. Nothing
 * can change it after parsing.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.ItemData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, a list of items.
 */
public class ItemResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    /**
     * Null when the reply carries no Message key.
     */
    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<ItemData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null rather than an empty list when Data is missing, so callers must check it.
     */
    public List<ItemData> getData() {
        return data;
    }
}
