package com.galvavo.lensesdeal.dummy;

import android.graphics.drawable.Drawable;

/**
 * Holds a logo drawable and a product name; either may be null.
 */
public class OrderItem {

    private Drawable logo;

    public Drawable getLogo() {
        return logo;
    }

    public OrderItem(Drawable logo, String prosuctNAme) {
        this.logo = logo;
        this.prosuctNAme = prosuctNAme;
    }

    /**
     * This overload replaces the name as well as the logo.
     */
    public void setLogo(Drawable logo, String prosuctNAme) {
        this.logo = logo;
        this.prosuctNAme = prosuctNAme;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    public String getProsuctNAme() {
        return prosuctNAme;
    }

    public void setProsuctNAme(String prosuctNAme) {
        this.prosuctNAme = prosuctNAme;
    }

    private String prosuctNAme;
}
