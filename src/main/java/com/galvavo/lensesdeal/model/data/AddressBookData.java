/*
 * Gson fills each private field from the matching JSON key of one saved address, and only getters
 * expose them, so the object is read-only after parsing. The area comes as a nested object parsed
 * into AreaData. CartData instead holds Area as a plain string, and DeliveryAddress sends only an
 * int AreaID. The house and apartment details, such as block, street and floor, are kept as
 * strings, so nothing here checks them as numbers.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One saved address of the user, as the address book calls return it.
 */
public class AddressBookData {

    /**
     * The record's id. It reads 0 when the key is missing, because an int has no null.
     */
    @SerializedName("ID")
    private int iD;

    @SerializedName("AddressName")
    private String addressName;

    @SerializedName("AddressType")
    private String addressType;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("Phone")
    private String phone;

    /**
     * Parsed from a nested JSON object, not a string. It is null when Area is absent or JSON null,
     * so callers must check it before calling getiD.
     */
    @SerializedName("Area")
    private AreaData area;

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
     * Free text for address details that do not fit the other fields. It is null when the key is
     * missing.
     */
    @SerializedName("OtherAddress")
    private String otherAddress;

    public int getiD() {
        return iD;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Can return null, as noted on the field.
     */
    public AreaData getArea() {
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

    public String getOtherAddress() {
        return otherAddress;
    }
}
