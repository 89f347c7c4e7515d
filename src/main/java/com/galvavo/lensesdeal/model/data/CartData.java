/*
 * Gson parses the cart reply into this object. The line items are in a list of Items, the amounts
 * are strings and the delivery address is flattened into separate fields. The class implements
 * Serializable, and so do its Items elements, so Java serialization can write the whole object,
 * lines included, when the list Gson creates supports it. Every amount is the server's text, so
 * any arithmetic needs parsing first; no getter converts it.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The cart as the server returns it: its lines, its amounts and the delivery address.
 * Stored in the preferences through UserPreferences.
 */
public class CartData implements Serializable {

    /**
     * Each Items element is one cart line with its own id, product id, price and quantity. The
     * list is null when the key is missing.
     */
    @SerializedName("Items")
    private List<Items> items;

    /**
     * The server's reference for this cart, kept as an opaque string.
     */
    @SerializedName("CartReference")
    private String cartReference;

    /**
     * This amount and the three below are strings, so they cannot be summed without parsing them
     * to numbers.
     */
    @SerializedName("TotalAmount")
    private String totalAmount;

    @SerializedName("DeliveryAmount")
    private String deliveryAmount;

    @SerializedName("DiscountAmount")
    private String discountAmount;

    @SerializedName("NetAmount")
    private String netAmount;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * Here Area is a plain string, unlike AddressBookData, where Area is a nested AreaData object.
     */
    @SerializedName("Area")
    private String area;

    @SerializedName("Block")
    private String block;

    @SerializedName("Street")
    private String street;

    @SerializedName("Avenue")
    private String avenue;

    @SerializedName("House")
    private String house;

    @SerializedName("Apartment")
    private String apartment;

    @SerializedName("Floor")
    private String floor;

    /**
     * The server's text about any applied coupon. It is null when the reply has no CouponMessage
     * key.
     */
    @SerializedName("CouponMessage")
    private String couponMessage;

    /**
     * May return null, as described on the field.
     */
    public List<Items> getItems() {
        return items;
    }

    public String getCartReference() {
        return cartReference;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getArea() {
        return area;
    }

    public String getBlock() {
        return block;
    }

    public String getStreet() {
        return street;
    }

    public String getAvenue() {
        return avenue;
    }

    public String getHouse() {
        return house;
    }

    public String getApartment() {
        return apartment;
    }

    public String getFloor() {
        return floor;
    }

    public String getCouponMessage() {
        return couponMessage;
    }
}
