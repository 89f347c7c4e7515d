/*
 * Holds the logo drawable and product name for one order row; both fields can be changed after
 * construction, and setLogo with two arguments replaces both at once.
 */
package com.galvavo.lensesdeal.dummy;

import android.graphics.drawable.Drawable;

public class OrderItem {

    private Drawable logo;

    public Drawable getLogo() {
        return logo;
    }

    public OrderItem(Drawable logo, String productName) {
        this.logo = logo;
        this.productName = productName;
    }

    public void setLogo(Drawable logo, String productName) {
        this.logo = logo;
        this.productName = productName;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    private String productName;
}
