package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One banner of the home screen.
 */
public class BannersData {

    @SerializedName("Picture")
    private String picture;

    public String getPicture() {
        return picture;
    }
}
