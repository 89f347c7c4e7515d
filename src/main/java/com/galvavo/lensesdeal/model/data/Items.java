/*
 * Gson parses one line of a cart or of a past order into these read-only fields. Both CartData and
 * OrdersData hold lists of this type. It implements Serializable, which lets a serialized CartData
 * include its lines.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of a cart or of an order. iD is the line, itemID the product.
 */
public class Items implements Serializable {

    @SerializedName("ID")
    private int iD;

    @SerializedName("ItemID")
    private int itemID;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    /**
     * Kept as the server's text, so any total needs parsing first.
     */
    @SerializedName("Price")
    private String price;

    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("Quantity")
    private int quantity;

    /**
     * The chosen options, already joined by the server into one string. Nothing here splits it
     * back into choices.
     */
    @SerializedName("ChoicesString")
    private String choicesString;

    @SerializedName("Picture")
    private String picture;

    /**
     * This line has Picture and Thumb1 but no plain Thumb key.
     */
    @SerializedName("Thumb1")
    private String thumb1;

    public int getiD() {
        return iD;
    }

    public int getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getChoicesString() {
        return choicesString;
    }

    public String getPicture() {
        return picture;
    }

    public String getThumb1() {
        return thumb1;
    }
}
