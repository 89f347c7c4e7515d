/*
 * Abstract binding for layout_product_choice_right that holds one bindable ItemByIdData and final
 * handles to an ImageButton, a RecyclerView and a FontTextView. An instance comes from an inflate
 * overload or from bind on an existing root, and each passes the layout id to DataBindingUtil or
 * ViewDataBinding. The constructor sets the view handles once; itemData changes only through the
 * abstract setItemData.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.model.data.ItemByIdData;

/**
 * Base binding for layout_product_choice_right. It carries itemData and exposes the remove button,
 * the choice list and the price views.
 */
public abstract class LayoutProductChoiceRightBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemByIdData mItemData;

    /**
     * The three views arrive already found and cast, in the order button, list, price;
     * _localFieldCount goes to the superclass as the number of observed fields.
     */
    protected LayoutProductChoiceRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibRemoveRight
        , android.support.v7.widget.RecyclerView rvProductChoice
        , com.galvavo.lensesdeal.customfontview.FontTextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibRemoveRight = ibRemoveRight;
        this.rvProductChoice = rvProductChoice;
        this.tvPrice = tvPrice;
    }

    /**
     * Returns the field as stored; it stays null until setItemData is given a value.
     */
    public @Nullable ItemByIdData getItemData() {
        return mItemData;
    }

    /**
     * The annotation allows null; a subclass decides how the value reaches the views.
     */
    public abstract void setItemData(@Nullable ItemByIdData itemData);

    // views
    @NonNull
    public final android.widget.ImageButton ibRemoveRight;
    /**
     * The handles are public and final and set before any binding runs, so they can be read right
     * after inflate.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvProductChoice;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvPrice;

    @NonNull
    public static LayoutProductChoiceRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters registered globally through
        // DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProductChoiceRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot true the view is
        // added to root.
        return android.databinding.DataBindingUtil.<LayoutProductChoiceRightBinding>inflate(inflater, com.galvavo.lensesdeal.R.layout.layout_product_choice_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutProductChoiceRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProductChoiceRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return android.databinding.DataBindingUtil.<LayoutProductChoiceRightBinding>inflate(inflater, com.galvavo.lensesdeal.R.layout.layout_product_choice_right, null, false, bindingComponent);
    }
    public static LayoutProductChoiceRightBinding bind(@NonNull android.view.View view) {
        // Wraps a root inflated elsewhere, using the default component; the view must be the root
        // of this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutProductChoiceRightBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view against the layout_product_choice_right layout id.
        return (LayoutProductChoiceRightBinding) bind(bindingComponent, view, com.galvavo.lensesdeal.R.layout.layout_product_choice_right);
    }
}
