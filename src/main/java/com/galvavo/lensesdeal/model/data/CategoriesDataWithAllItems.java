/*
 * Gson parses one category together with its full item list, reusing ItemData for each product.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category with all its items.
 */
public class CategoriesDataWithAllItems {

    @SerializedName("ID")
    private int iD;

    @SerializedName("Name")
    private String name;

    /**
     * Null when the category's reply has no Items key. The parsed order of the JSON array is kept.
     */
    @SerializedName("Items")
    private List<ItemData> items;

    public int getiD() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public List<ItemData> getItems() {
        return items;
    }
}
