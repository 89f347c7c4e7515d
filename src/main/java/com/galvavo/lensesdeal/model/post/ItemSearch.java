/*
 * The caller fills a keyword string and a list of filter groups, and Gson writes them as the
 * search request body. A field left null is omitted from the JSON.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body: a search by keywords and filters.
 */
public class ItemSearch {

    @SerializedName("Keywords")
    private String keywords;

    /**
     * Each Filters entry holds one group's name and the ids of its selected Attribute values.
     */
    @SerializedName("Filters")
    private List<Filters> filters;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setFilters(List<Filters> filters) {
        this.filters = filters;
    }
}
