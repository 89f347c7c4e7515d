package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body part: one selected value of a filter.
 */
public class Attribute {

    @SerializedName("ID")
    private int iD;

    public void setiD(int iD) {
        this.iD = iD;
    }
}
