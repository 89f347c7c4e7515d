package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * The area of a saved address (AddressBookData.getArea()).
 */
public class AreaData {

    @SerializedName("ID")
    private int iD;

    @SerializedName("Name")
    private String name;

    public int getiD() {
        return iD;
    }
}
