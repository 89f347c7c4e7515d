/*
 * The caller fills this object through its setters, and Gson turns it into the JSON body of an
 * add-to-cart request. Gson omits null fields by default, but it always writes int fields, so an
 * unset itemID or quantity goes out as 0.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body: add one item, with its chosen options, to the cart.
 */
public class AddToCart {

    @SerializedName("ItemID")
    private int itemID;

    /**
     * The total quantity for the line. Each Choice also carries its own quantity.
     */
    @SerializedName("Quantity")
    private int quantity;

    @SerializedName("SpecialRequest")
    private String specialRequest;

    /**
     * Left unset, it stays null and Gson leaves Choices out of the body.
     */
    @SerializedName("Choices")
    private List<Choice> choices;

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }
}
