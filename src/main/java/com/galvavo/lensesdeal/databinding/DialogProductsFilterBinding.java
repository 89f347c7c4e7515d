/*
 * Exposes the product filter panel's views: two lists, one for what to filter by and one for its
 * values, plus the clear and apply links. The Impl subclass looks them up and passes them to the
 * protected constructor. The static inflate and bind methods resolve
 * R.layout.dialog_products_filter through DataBindingUtil and the mapper chain.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;

/**
 * Typed view holder for R.layout.dialog_products_filter, the filter panel that fragment_product
 * includes as productsFilter.
 */
public abstract class DialogProductsFilterBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once in the constructor. Non-null only while the layout keeps a view with each of these
     * four ids.
     */
    @NonNull
    public final RecyclerView rvFilterBy;
    @NonNull
    public final RecyclerView rvFilterValue;
    @NonNull
    public final FontTextView tvApplyFilter;
    @NonNull
    public final FontTextView tvClearFilter;

    /**
     * The views arrive alphabetically: both lists first, then apply before clear.
     */
    protected DialogProductsFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rvFilterBy
            , RecyclerView rvFilterValue
            , FontTextView tvApplyFilter
            , FontTextView tvClearFilter) {
        super(bindingComponent, root, localFieldCount);
        this.rvFilterBy = rvFilterBy;
        this.rvFilterValue = rvFilterValue;
        this.tvApplyFilter = tvApplyFilter;
        this.tvClearFilter = tvClearFilter;
    }
    /**
     * Uses DataBindingUtil's default component, which is null unless the app sets one.
     */
    @NonNull
    public static DialogProductsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<DialogProductsFilterBinding>inflate(inflater, R.layout.dialog_products_filter, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the panel root gets no layout params until it is added to a parent.
     */
    @NonNull
    public static DialogProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogProductsFilterBinding>inflate(inflater, R.layout.dialog_products_filter, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated panel root instead of inflating a new one.
     */
    public static DialogProductsFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProductsFilterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated dialog_products_filter layout.
        return (DialogProductsFilterBinding)bind(bindingComponent, view, R.layout.dialog_products_filter);
    }
}
