package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a filter group. selected is the user's choice; it is serialised so the
 * stored filters keep it.
 */
public class Attribute {

    @SerializedName("ID")
    private int iD;

    @SerializedName("Name")
    private String name;

    @SerializedName("Selected")
    private boolean selected;

    public int getiD() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
