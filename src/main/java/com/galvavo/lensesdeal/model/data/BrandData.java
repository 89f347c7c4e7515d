/*
 * Gson parses one brand of the brand list into this read-only object, keyed by ID, Name and
 * Picture.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One brand.
 */
public class BrandData {

    @SerializedName("ID")
    private int iD;

    @SerializedName("Name")
    private String name;

    /**
     * The picture's value as the server sends it. It is null when the key is absent.
     */
    @SerializedName("Picture")
    private String picture;

    public int getiD() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
