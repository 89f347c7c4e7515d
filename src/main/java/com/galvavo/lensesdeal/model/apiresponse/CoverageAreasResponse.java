package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.CoverageAreasData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the areas the shop delivers to.
 */
public class CoverageAreasResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<CoverageAreasData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<CoverageAreasData> getData() {
        return data;
    }
}
