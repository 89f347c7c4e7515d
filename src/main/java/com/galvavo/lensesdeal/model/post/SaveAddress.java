/*
 * Request body for saving one address-book entry, sent by Gson under the SerializedName keys. The
 * ID decides whether the server adds an entry or overwrites one. Most contact and location fields
 * have both a getter and a setter, so a form can read back what it set. ID, address name and area
 * have setters only, and address type has only a getter.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: add or change an address of the address book.
 */
public class SaveAddress {

    /**
     * An int, so it is sent as 0 whenever setiD is not called; any other value names the existing
     * entry that will be overwritten.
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
     * An int like iD, so it goes out as 0 until setAreaID is called, and nothing in this class
     * reads it back.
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

    @SerializedName("OtherAddress")
    private String otherAddress;

    public void setiD(int iD) {
        this.iD = iD;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * The class has no setter for addressType; while the field is null, Gson's default settings
     * leave the "AddressType" key out of the request body.
     */
    public String getAddressType() {
        return addressType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAvenue() {
        return avenue;
    }

    public void setAvenue(String avenue) {
        this.avenue = avenue;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }
}
