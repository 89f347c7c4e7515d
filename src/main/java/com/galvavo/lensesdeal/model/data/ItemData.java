/*
 * Gson parses one product of a listing into this Serializable object. Setters on most fields also
 * let code build or change an item by hand. The two visibility methods turn the optional tags into
 * View.VISIBLE or View.GONE, so a layout can bind them directly to show or collapse a label. The
 * favorite flag comes from IsFavorite and can be changed with setFavorite.
 */
package com.galvavo.lensesdeal.model.data;

import android.view.View;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item of a list of products.
 */
public class ItemData implements Serializable {

    /**
     * The product id, under the key ID. FavoriteItemsData reads its id from ItemID instead.
     */
    @SerializedName("ID")
    private int iD;

    @SerializedName("CompanyID")
    private int companyID;

    @SerializedName("ItemCategoryID")
    private int itemCategoryID;

    @SerializedName("DisplayOrder")
    private int displayOrder;

    @SerializedName("Code")
    private String code;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("MetaTags")
    private String metaTags;

    /**
     * The price as the server's text. Setters take text too, so no number format is enforced.
     */
    @SerializedName("Price")
    private String price;

    @SerializedName("Tags")
    private String tags;

    @SerializedName("Picture")
    private String picture;

    @SerializedName("Picture1")
    private String picture1;

    @SerializedName("Thumb")
    private String thumb;

    @SerializedName("Thumb1")
    private String thumb1;

    /**
     * Optional label text. It is null when the key is absent, and getDiscountVisibility handles
     * both null and an empty string.
     */
    @SerializedName("DiscountTag")
    private String discountTag;

    @SerializedName("PromotionTag")
    private String promotionTag;

    /**
     * The Java name favorite maps to the JSON key IsFavorite. It is false when the key is absent.
     */
    @SerializedName("IsFavorite")
    private boolean favorite;

    public int getiD() {
        return iD;
    }

    /**
     * Lets code assign the id when it builds an item without Gson.
     */
    public void setiD(int iD) {
        this.iD = iD;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public void setItemCategoryID(int itemCategoryID) {
        this.itemCategoryID = itemCategoryID;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMetaTags(String metaTags) {
        this.metaTags = metaTags;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb1() {
        return thumb1;
    }

    public void setThumb1(String thumb1) {
        this.thumb1 = thumb1;
    }

    public String getDiscountTag() {
        return discountTag;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Changes only this in-memory object. Nothing here informs the server.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * The discount label is shown only when the item has a discount tag.
     */
    public int getDiscountVisibility() {
        // For example, null or "" gives GONE, and "10%" gives VISIBLE. A tag of only spaces has a
        // length above 0, so its label is still shown.
        return discountTag != null && discountTag.length() > 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * The promotion label is shown only when the item has a promotion tag.
     */
    public int getPromotionVisibility() {
        // Same rule as the discount label: null or an empty string gives GONE, and any other text,
        // even blank spaces, gives VISIBLE.
        return promotionTag != null && promotionTag.length() > 0 ? View.VISIBLE : View.GONE;
    }
}
