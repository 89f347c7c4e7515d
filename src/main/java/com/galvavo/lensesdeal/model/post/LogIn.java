/*
 * The caller fills the login request through setters, and Gson serializes it. The body has fields
 * for an email and password and for a social-media account. Null strings are left out by default,
 * but socialMediaID is an int and is always written.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: log in with email and password.
 */
public class LogIn {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    /**
     * The account id from the social-media sign-in. It is omitted when null.
     */
    @SerializedName("SocialMediaAccountID")
    private String socialMediaAccountID;

    /**
     * An int, so when it is left unset it is sent as 0.
     */
    @SerializedName("SocialMediaID")
    private int socialMediaID;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSocialMediaAccountID(String socialMediaAccountID) {
        this.socialMediaAccountID = socialMediaAccountID;
    }

    public void setSocialMediaID(int socialMediaID) {
        this.socialMediaID = socialMediaID;
    }
}
