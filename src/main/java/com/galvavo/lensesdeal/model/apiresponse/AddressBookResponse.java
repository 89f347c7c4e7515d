/*
 * Gson fills the three fields from the StatusCode, Message and Data keys of the reply; with only
 * getters, they change only through parsing.
 */
package com.galvavo.lensesdeal.model.apiresponse;

import com.galvavo.lensesdeal.model.data.AddressBookData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server reply: status, message and, as Data, the user's address book.
 */
public class AddressBookResponse {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    /**
     * Null when Data is absent or null in the reply.
     */
    @SerializedName("Data")
    private List<AddressBookData> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<AddressBookData> getData() {
        return data;
    }
}
