/*
 * Declares the image, layout and two text views along with the nullable Items variable shared by
 * bindings of the item_payment_selection layout, and provides static ways to create one. Each
 * inflate overload without a component delegates to the matching overload with
 * DataBindingUtil.getDefaultComponent(), which ends in DataBindingUtil.inflate with
 * R.layout.item_payment_selection. The bind overloads attach to a view that is already inflated.
 * setItems is abstract; getItems reads mItems, so an implementation has to store the value there.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public abstract class ItemPaymentSelectionBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivCatLogo;
    @NonNull
    public final android.widget.LinearLayout llLogo;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvCatName;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvPrice;
    // variables
    @Bindable
    protected com.galvavo.lensesdeal.model.data.Items mItems;

    /**
     * All four views are final and set only here; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemPaymentSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivCatLogo
            , android.widget.LinearLayout llLogo
            , com.galvavo.lensesdeal.customfontview.FontTextView tvCatName
            , com.galvavo.lensesdeal.customfontview.FontTextView tvPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCatLogo = ivCatLogo;
        this.llLogo = llLogo;
        this.tvCatName = tvCatName;
        this.tvPrice = tvPrice;
    }

    public abstract void setItems(@Nullable com.galvavo.lensesdeal.model.data.Items Items);

    @Nullable
    public com.galvavo.lensesdeal.model.data.Items getItems() {
        // Returns null until a value has been stored in mItems.
        return mItems;
    }

    @NonNull
    public static ItemPaymentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the row is added to root while it is inflated.
        return android.databinding.DataBindingUtil.<ItemPaymentSelectionBinding>inflate(inflater, R.layout.item_payment_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPaymentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the row stays detached until the caller adds
        // it.
        return android.databinding.DataBindingUtil.<ItemPaymentSelectionBinding>inflate(inflater, R.layout.item_payment_selection, null, false, bindingComponent);
    }

    public static ItemPaymentSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPaymentSelectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from item_payment_selection; this method is not marked
        // @NonNull.
        return (ItemPaymentSelectionBinding) bind(bindingComponent, view, R.layout.item_payment_selection);
    }
}
