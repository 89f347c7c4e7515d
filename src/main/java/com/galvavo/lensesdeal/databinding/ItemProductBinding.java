/*
 * Declares the nine views (three images, two layouts and four text views) and the nullable
 * ItemData variable shared by bindings of the item_product layout, and provides static ways to
 * create one. The inflate overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and then call DataBindingUtil.inflate with
 * R.layout.item_product. The bind overloads wrap a view inflated earlier. setItem is abstract, and
 * getItem returns mItem, so an implementation must keep the value there.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public abstract class ItemProductBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivCatLogo;
    @NonNull
    public final android.widget.ImageView ivFavourite;
    @NonNull
    public final android.widget.ImageView ivItemDetail;
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.LinearLayout progressBar;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvCatName;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvDiscount;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvPrice;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvPromotion;
    // variables
    @Bindable
    protected com.galvavo.lensesdeal.model.data.ItemData mItem;

    /**
     * Each view reference is final and assigned only here, in parameter order; localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ItemProductBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivCatLogo
            , android.widget.ImageView ivFavourite
            , android.widget.ImageView ivItemDetail
            , android.widget.LinearLayout llItem
            , android.widget.LinearLayout progressBar
            , com.galvavo.lensesdeal.customfontview.FontTextView tvCatName
            , com.galvavo.lensesdeal.customfontview.FontTextView tvDiscount
            , com.galvavo.lensesdeal.customfontview.FontTextView tvPrice
            , com.galvavo.lensesdeal.customfontview.FontTextView tvPromotion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCatLogo = ivCatLogo;
        this.ivFavourite = ivFavourite;
        this.ivItemDetail = ivItemDetail;
        this.llItem = llItem;
        this.progressBar = progressBar;
        this.tvCatName = tvCatName;
        this.tvDiscount = tvDiscount;
        this.tvPrice = tvPrice;
        this.tvPromotion = tvPromotion;
    }

    /**
     * Declared without a body, so the storing and any rebind depend on the implementation.
     */
    public abstract void setItem(@Nullable com.galvavo.lensesdeal.model.data.ItemData Item);

    @Nullable
    public com.galvavo.lensesdeal.model.data.ItemData getItem() {
        // Returns null until a value has been stored in mItem.
        return mItem;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row is attached to root only if attachToRoot is true; root may be null when
        // attachToRoot is false.
        return android.databinding.DataBindingUtil.<ItemProductBinding>inflate(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This passes a null parent and attachToRoot false, so the row is returned unattached.
        return android.databinding.DataBindingUtil.<ItemProductBinding>inflate(inflater, R.layout.item_product, null, false, bindingComponent);
    }

    public static ItemProductBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from item_product. Unlike the inflate overloads, bind
        // is not marked @NonNull.
        return (ItemProductBinding) bind(bindingComponent, view, R.layout.item_product);
    }
}
