package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One information page (FAQ, terms, privacy, contact), in the server's order.
 * Stored in the preferences through UserPreferences.
 */
public class PagesData {

    @SerializedName("Link")
    private String link;

    public String getLink() {
        return link;
    }
}
