/*
 * Declares the view holder for the fragment_product_detail layout. It exposes the add-to-cart
 * button, product image, detail container, toolbar and price text, plus one bindable ItemData
 * variable. Callers create it through an inflate overload or attach it to an existing root with
 * bind. The concrete class supplies the views and implements setItem, while getItem only returns
 * the stored reference.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.ItemData;

public abstract class FragmentProductDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontButton btnAddToCart;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final View toolBar;
    @NonNull
    public final FontTextView tvPrice;
    // variables
    @Bindable
    protected ItemData mItem;

    /**
     * Left abstract: the concrete class stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable ItemData Item);
    @Nullable
    public ItemData getItem() {
        return mItem;
    }

    protected FragmentProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontButton btnAddToCart
            , ImageView ivProduct
            , LinearLayout llDetail
            , View toolBar
            , FontTextView tvPrice) {
        // The concrete class passes 0 for localFieldCount, since this layout observes no nested
        // bindings.
        super(bindingComponent, root, localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.ivProduct = ivProduct;
        this.llDetail = llDetail;
        this.toolBar = toolBar;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_product_detail, and attachToRoot decides whether the new view is added
        // to root.
        return DataBindingUtil.<FragmentProductDetailBinding>inflate(inflater, R.layout.fragment_product_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the view with no parent and does not attach it.
        return DataBindingUtil.<FragmentProductDetailBinding>inflate(inflater, R.layout.fragment_product_detail, null, false, bindingComponent);
    }
    public static FragmentProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_product_detail layout for the cast to hold.
        return (FragmentProductDetailBinding)bind(bindingComponent, view, R.layout.fragment_product_detail);
    }
}
