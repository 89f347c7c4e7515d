/*
 * Gson parses the filters reply into this wrapper, matching each private field to the JSON key in
 * its @SerializedName. The getters only read what was parsed.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.FiltersData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the search filters.
 */
public class FiltersResponse {

    /**
     * An int cannot be null, so a reply without StatusCode reads as 0 here.
     */
    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<FiltersData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when Data is absent or JSON null.
     */
    public List<FiltersData> getData() {
        return data;
    }
}
