/*
 * Gson parses one wish-list entry into these read-only fields. They mirror those of ItemData, but
 * the product id comes from the key ItemID rather than ID. There are no discount or promotion
 * tags, no favorite flag and no setters, so an entry cannot be changed after parsing.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the wish list.
 */
public class FavoriteItemsData {

    /**
     * Keyed ItemID. A reply that uses ID instead leaves this at 0.
     */
    @SerializedName("ItemID")
    private int itemID;

    @SerializedName("CompanyID")
    private int companyID;

    @SerializedName("ItemCategoryID")
    private int itemCategoryID;

    /**
     * An ordering number from the server. This class does not sort by it.
     */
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
     * The price is text, so comparing or adding prices needs parsing.
     */
    @SerializedName("Price")
    private String price;

    @SerializedName("Tags")
    private String tags;

    /**
     * Two pictures and two thumbnails come under separate keys, and any of them is null when its
     * key is absent.
     */
    @SerializedName("Picture")
    private String picture;

    @SerializedName("Picture1")
    private String picture1;

    @SerializedName("Thumb")
    private String thumb;

    @SerializedName("Thumb1")
    private String thumb1;

    public int getItemID() {
        return itemID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public int getItemCategoryID() {
        return itemCategoryID;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getMetaTags() {
        return metaTags;
    }

    public String getPrice() {
        return price;
    }

    public String getTags() {
        return tags;
    }

    public String getPicture() {
        return picture;
    }

    public String getPicture1() {
        return picture1;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb1() {
        return thumb1;
    }
}
