/*
 * Unlike the list replies, Data here is a single JSON object, which Gson parses into one
 * ItemByIdData rather than a list.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, one item in full.
 */
public class ItemResponseById {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply has no Data, for example when no item matched.
     */
    @SerializedName("Data")
    private ItemByIdData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Check for null before reading the item's fields.
     */
    public ItemByIdData getData() {
        return data;
    }
}
