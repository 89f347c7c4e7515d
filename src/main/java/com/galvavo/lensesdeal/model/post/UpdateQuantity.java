package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: change the quantity of one cart line.
 */
public class UpdateQuantity {

    @SerializedName("ID")
    private int iD;

    @SerializedName("Quantity")
    private int quantity;

    public void setiD(int iD) {
        this.iD = iD;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
