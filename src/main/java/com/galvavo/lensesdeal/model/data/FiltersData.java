package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One filter group with its values. Stored in the preferences through UserPreferences.
 */
public class FiltersData {

    @SerializedName("Filter")
    private String filter;

    @SerializedName("Attributes")
    private List<Attribute> attributes;

    public String getFilter() {
        return filter;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }
}
