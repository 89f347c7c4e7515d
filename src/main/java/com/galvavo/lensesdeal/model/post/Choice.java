/*
 * One chosen option of an item, serialized by Gson inside AddToCart.choices. The setters fill the
 * name, type, quantity and id of the option, and the getters read back the name and id.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body part: one chosen option of an item (type is "Both", "Left" or "Right").
 */
public class Choice {

    @SerializedName("Name")
    private String name;

    @SerializedName("Type")
    private String type;

    /**
     * The quantity for this type, so Left and Right can have different counts.
     */
    @SerializedName("Quantity")
    private int quantity;

    /**
     * An int, so an unset id is sent as 0 rather than being left out.
     */
    @SerializedName("ItemChoiceID")
    private int itemChoiceID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getItemChoiceID() {
        return itemChoiceID;
    }

    public void setItemChoiceID(int itemChoiceID) {
        this.itemChoiceID = itemChoiceID;
    }
}
