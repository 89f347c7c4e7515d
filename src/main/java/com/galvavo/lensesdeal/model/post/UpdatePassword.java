/*
 * Request body for a password change that pairs the current password with the wanted one under the
 * two keys the server reads.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: change the password.
 */
public class UpdatePassword {

    @SerializedName("Password")
    private String password;

    @SerializedName("NewPassword")
    private String newPassword;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
