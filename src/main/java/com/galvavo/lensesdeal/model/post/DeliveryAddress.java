/*
 * The caller fills this request body field by field through setters, and Gson serializes it. It
 * has no getters. The area is sent as the int AreaID, not as a name or a nested object as in
 * AddressBookData. Null string fields are left out of the JSON by default, while areaID is always
 * written.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: the delivery address of the cart.
 */
public class DeliveryAddress {

    /**
     * A free string; nothing here limits its values.
     */
    @SerializedName("AddressType")
    private String addressType;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * Kept as text so that leading zeros or a plus sign are kept.
     */
    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("Phone")
    private String phone;

    /**
     * An unset area goes out as 0, because Gson always writes int fields.
     */
    @SerializedName("AreaID")
    private int areaID;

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
     * Free text for details that do not fit the other fields.
     */
    @SerializedName("OtherAddress")
    private String otherAddress;

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setAvenue(String avenue) {
        this.avenue = avenue;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }
}
