/*
 * Gson fills these fields from the StatusCode, Message and Data keys, where Data is a list of
 * categories each carrying its items.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.CategoriesDataWithAllItems;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the categories with their items.
 */
public class CategoriesResponseWithAllItems {

    /**
     * Stays 0 when the reply has no StatusCode key.
     */
    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null if Data is missing or null; an empty array gives an empty list.
     */
    @SerializedName("Data")
    private List<CategoriesDataWithAllItems> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<CategoriesDataWithAllItems> getData() {
        return data;
    }
}
