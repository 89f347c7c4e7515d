/*
 * Abstract data-binding base for the item_categories layout: it exposes seven views as public
 * final fields and an ItemData variable stored in mItemAll. A subclass passes the views to the
 * constructor, which assigns each field once, and implements setItemAll to store the item and
 * update the views. getItemAll only reads the stored field back. The static inflate overloads
 * create the layout through DataBindingUtil.inflate, and the bind overloads wrap an existing view
 * through ViewDataBinding.bind; the shorter overloads delegate to longer ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.ItemData;

/**
 * Holds the seven named views of item_categories and the ItemData variable named itemAll.
 */
public abstract class ItemCategoriesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivCart;
    /**
     * Like the other view fields, final and assigned only in the constructor, so each points at
     * the same view for the life of the binding.
     */
    @NonNull
    public final ImageView ivCatLogo;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final FontTextView tvCatName;
    @NonNull
    public final FontTextView tvDiscount;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final FontTextView tvPromotion;
    // variables
    @Bindable
    protected ItemData mItemAll;

    /**
     * A subclass must pass the views in this order, which is alphabetical by field name.
     */
    protected ItemCategoriesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCart
        , ImageView ivCatLogo
        , LinearLayout llItem
        , FontTextView tvCatName
        , FontTextView tvDiscount
        , FontTextView tvPrice
        , FontTextView tvPromotion
        ) {
        // The base constructor runs before any view field is assigned, as Java requires.
        super(bindingComponent, root, localFieldCount);
        // Each field takes the parameter of the same name; four parameters share the FontTextView
        // type, so passing two of them in swapped order still compiles but binds the wrong views.
        this.ivCart = ivCart;
        this.ivCatLogo = ivCatLogo;
        this.llItem = llItem;
        this.tvCatName = tvCatName;
        this.tvDiscount = tvDiscount;
        this.tvPrice = tvPrice;
        this.tvPromotion = tvPromotion;
    }
    /**
     * Left abstract so the subclass can flag the change and request a rebind; null is allowed by
     * the annotation.
     */
    public abstract void setItemAll(@Nullable ItemData ItemAll);
    @Nullable
    public ItemData getItemAll() {
        // Returns the last value given to setItemAll, or null before any set, without triggering a
        // rebind.
        return mItemAll;
    }
    @NonNull
    public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_categories, attaching it to root only if attachToRoot is set.
        return DataBindingUtil.<ItemCategoriesBinding>inflate(inflater, R.layout.item_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result is never attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches.
        return DataBindingUtil.<ItemCategoriesBinding>inflate(inflater, R.layout.item_categories, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ItemCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_categories for the cast to hold.
        return (ItemCategoriesBinding)bind(bindingComponent, view, R.layout.item_categories);
    }
}
