/*
 * Gson parses one delivery area, read from the keys AreaID and AreaName rather than the ID and
 * Name used by AreaData.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One area the shop delivers to.
 */
public class CoverageAreasData {

    /**
     * Reads 0 if the key is missing.
     */
    @SerializedName("AreaID")
    private int areaID;

    @SerializedName("AreaName")
    private String areaName;

    public int getAreaID() {
        return areaID;
    }

    public String getAreaName() {
        return areaName;
    }
}
