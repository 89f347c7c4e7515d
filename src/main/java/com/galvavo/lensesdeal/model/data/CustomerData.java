/*
 * Gson parses the user's account reply into these read-only fields. Unlike CartData, this class
 * does not implement Serializable, so storing it needs a text form such as JSON rather than Java
 * serialization.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user. Stored in the preferences through UserPreferences.
 */
public class CustomerData {

    /**
     * Kept as an opaque string; nothing in this class parses or checks it. It is null when the
     * reply has no UserKey.
     */
    @SerializedName("UserKey")
    private String userKey;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Email")
    private String email;

    /**
     * The mobile number as text, so leading zeros or a plus sign survive.
     */
    @SerializedName("Mobile")
    private String mobile;

    public String getUserKey() {
        return userKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }
}
