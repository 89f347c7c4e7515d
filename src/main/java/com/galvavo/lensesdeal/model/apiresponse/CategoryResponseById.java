/*
 * Gson fills the fields from the StatusCode, Message and Data keys, with Data parsed as one
 * category object.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.CategoryData;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, one category.
 */
public class CategoryResponseById {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null if the reply has no Data or a null one.
     */
    @SerializedName("Data")
    private CategoryData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public CategoryData getData() {
        return data;
    }
}
