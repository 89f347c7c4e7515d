package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One brand.
 */
public class BrandData {

    @SerializedName("ID")
    private int iD;

    public int getiD() {
        return iD;
    }
}
