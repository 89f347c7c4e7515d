package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of a choice section. price is the surcharge of this option ("0.000" for none);
 * selected is the colour the user picked on screen.
 */
public class ChoiceData implements Serializable {

    @SerializedName("ID")
    private int iD;

    @SerializedName("Name")
    private String name;

    @SerializedName("Price")
    private String price;

    @SerializedName("Thumb")
    private String thumb;

    @SerializedName("Selected")
    private boolean selected;

    public int getiD() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
