/*
 * Defines the typed binding for the item_brands row. It holds the brand in mBrands, which
 * getBrands reads; the subclass's setBrands writes it and also schedules the rebind. The static
 * inflate overloads and bind all resolve R.layout.item_brands through DataBindingUtil, using the
 * default component when none is passed.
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

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.BrandData;

/**
 * Exposes ivPicture and the brands variable of item_brands; the name view is bound privately in
 * the subclass.
 */
public abstract class ItemBrandsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BrandData mBrands;

    @NonNull
    public final ImageView ivPicture;

    /**
     * localFieldCount is the number of observed local fields; ItemBrandsBindingImpl passes 0, so
     * nothing inside the brand is observed.
     */
    protected ItemBrandsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivPicture
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPicture = ivPicture;
    }
    /**
     * Implementations store the brand, mark it dirty and request a rebind; the views change on the
     * next pass, not in this call.
     */
    public abstract void setBrands(@Nullable BrandData Brands);
    @Nullable
    public BrandData getBrands() {
        // Null until setBrands is first called.
        return mBrands;
    }
    @NonNull
    public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_brands, attaching it to root only if attachToRoot is set.
        return DataBindingUtil.<ItemBrandsBinding>inflate(inflater, R.layout.item_brands, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the caller adds the returned root itself.
        return DataBindingUtil.<ItemBrandsBinding>inflate(inflater, R.layout.item_brands, null, false, bindingComponent);
    }
    public static ItemBrandsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_brands for the cast to hold.
        return (ItemBrandsBinding)bind(bindingComponent, view, R.layout.item_brands);
    }
}
