/*
 * Gson parses the full detail of one product into this Serializable object, so it can be written
 * out with its choice sections. Each section holds its options as ChoiceData.
 * ChoiceSectionData.showChoice gives a section's text, falling back to the section name alone when
 * there are no choices.
 */
package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The full detail of one item, with its choice sections.
 */
public class ItemByIdData implements Serializable {

    @SerializedName("ID")
    private int iD;

    @SerializedName("Name")
    private String name;

    /**
     * The base price as text. The chosen options' own Price strings are separate surcharges.
     */
    @SerializedName("Price")
    private String price;

    @SerializedName("Thumb")
    private String thumb;

    /**
     * Null when the item has no ChoiceSections key. Each element, and each ChoiceData within it,
     * is Serializable.
     */
    @SerializedName("ChoiceSections")
    private List<ChoiceSectionData> choiceSections;

    public int getiD() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public List<ChoiceSectionData> getChoiceSections() {
        return choiceSections;
    }
}
