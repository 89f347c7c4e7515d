/*
 * The caller fills the order request through setters, and Gson sends it as the body that places
 * the current cart. The payment method decides which reply type comes back, as the two reply
 * classes show. Null strings are omitted, and the int is always written.
 */
package com.galvavo.lensesdeal.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: place the cart as an order (paymentMethod 1 = cash on delivery, 2 = KNET).
 */
public class PlaceOrder {

    /**
     * When it is never set, this goes out as 0.
     */
    @SerializedName("PaymentMethod")
    private int paymentMethod;

    @SerializedName("GeneralRequest")
    private String generalRequest;

    /**
     * Null leaves VoucherCode out of the JSON. An empty string is still sent.
     */
    @SerializedName("VoucherCode")
    private String voucherCode;

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setGeneralRequest(String generalRequest) {
        this.generalRequest = generalRequest;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
