/*
 * Declares the typed binding for the item_categories_main layout. It holds the category variable
 * and the two views the layout exposes: a RecyclerView and a FontTextView. The static inflate and
 * bind helpers all resolve to DataBindingUtil with the layout id. ItemCategoriesMainBindingImpl
 * supplies setCategory and the view updates.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.CategoriesDataWithAllItems;

public abstract class ItemCategoriesMainBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CategoriesDataWithAllItems mCategory;

    @NonNull
    public final RecyclerView rvBrands;

    @NonNull
    public final FontTextView tvSeeAll;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found, so this class never looks them up.
     */
    protected ItemCategoriesMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView rvBrands
        , FontTextView tvSeeAll
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvBrands = rvBrands;
        this.tvSeeAll = tvSeeAll;
    }
    public abstract void setCategory(@Nullable CategoriesDataWithAllItems Category);
    @Nullable
    public CategoriesDataWithAllItems getCategory() {
        return mCategory;
    }
    @NonNull
    public static ItemCategoriesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root lets its LayoutParams apply to the inflated view. When attachToRoot is
        // false, the caller adds the view to a parent itself.
        return DataBindingUtil.<ItemCategoriesMainBinding>inflate(inflater, R.layout.item_categories_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoriesMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no parent-derived LayoutParams.
        return DataBindingUtil.<ItemCategoriesMainBinding>inflate(inflater, R.layout.item_categories_main, null, false, bindingComponent);
    }
    public static ItemCategoriesMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoriesMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to have been inflated from item_categories_main.
        return (ItemCategoriesMainBinding)bind(bindingComponent, view, R.layout.item_categories_main);
    }
}
