/*
 * Gson maps the StatusCode, Message and Data keys onto these fields, Data as a list; only getters
 * read them afterwards.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.CategoryData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, a list of categories.
 */
public class CategoryResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null when Data is absent or null in the reply.
     */
    @SerializedName("Data")
    private List<CategoryData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<CategoryData> getData() {
        return data;
    }
}
