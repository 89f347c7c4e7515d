package com.galvavo.lensesdeal.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One choice section of an item (a colour, a power, ...) with its options.
 */
public class ChoiceSectionData implements Serializable {

    @SerializedName("Name")
    private String name;

    @SerializedName("Choices")
    private List<ChoiceData> choices;

    public String getName() {
        return name;
    }

    public List<ChoiceData> getChoices() {
        return choices;
    }

    /**
     * The text of a section that has a single choice: the section name and that choice's name.
     */
    public String showChoice() {
        if (choices == null || choices.isEmpty()) {
            return name;
        }
        return name + ": " + choices.get(0).getName();
    }
}
