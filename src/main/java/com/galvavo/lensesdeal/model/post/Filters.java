package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body part: one filter group with its selected values.
 */
public class Filters {

    @SerializedName("Filter")
    private String filter;

    @SerializedName("Attributes")
    private List<Attribute> attributes;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }
}
