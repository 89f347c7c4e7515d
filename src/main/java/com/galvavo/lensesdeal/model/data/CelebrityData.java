package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One celebrity of the home screen.
 */
public class CelebrityData {

    @SerializedName("Picture")
    private String picture;

    public String getPicture() {
        return picture;
    }
}
