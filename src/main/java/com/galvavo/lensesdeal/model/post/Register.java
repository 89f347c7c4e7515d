/*
 * Request body for sign-up, filled through its setters only and turned into JSON by Gson under the
 * capitalised keys of its SerializedName annotations, which the server reads.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: sign up a new user.
 */
public class Register {

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    @SerializedName("Mobile")
    private String mobile;

    /**
     * An int, so a gender that was never set still goes out as 0, while any String field left null
     * is dropped from the JSON by Gson's default settings.
     */
    @SerializedName("GenderID")
    private int genderID;

    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGenderID(int genderID) {
        this.genderID = genderID;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
