/*
 * Gson fills the fields from the StatusCode, Message and Data keys, with Data parsed as one
 * celebrity object.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.CelebrityData;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply: status, message and, as Data, one celebrity.
 */
public class CelebrityResponseById {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null if the reply has no Data or a null one.
     */
    @SerializedName("Data")
    private CelebrityData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public CelebrityData getData() {
        return data;
    }
}
