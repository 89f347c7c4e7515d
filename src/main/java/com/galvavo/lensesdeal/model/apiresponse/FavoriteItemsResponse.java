/*
 * Gson fills these private fields by reflection from the JSON keys named in @SerializedName, so a
 * key missing from the reply leaves its field at 0 or null. The object is read-only after parsing,
 * since it has getters but no setters.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.FavoriteItemsData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the wish list.
 */
public class FavoriteItemsResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<FavoriteItemsData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null, not an empty list, when the reply has no Data key, so check it before looping.
     */
    public List<FavoriteItemsData> getData() {
        return data;
    }
}
