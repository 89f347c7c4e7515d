/*
 * Declares the typed handle for the wish-list layout, whose one field is the RecyclerView
 * rvWishList. Overloads without a component fill in DataBindingUtil's default one and delegate to
 * those that take it; those inflate or bind R.layout.fragment_wish_list and cast the result to
 * this type. This class sets no adapter on the list and binds no data, so filling the list is left
 * to the caller.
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

/**
 * Typed view holder for R.layout.fragment_wish_list: the list of favourite items.
 */
public abstract class FragmentWishListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView rvWishList;

    /**
     * The subclass passes 0 for localFieldCount because the layout has nothing to observe.
     */
    protected FragmentWishListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rvWishList) {
        super(bindingComponent, root, localFieldCount);
        this.rvWishList = rvWishList;
    }
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentWishListBinding>inflate(inflater, R.layout.fragment_wish_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false: the returned root is unattached, and the caller
        // places it.
        return DataBindingUtil.<FragmentWishListBinding>inflate(inflater, R.layout.fragment_wish_list, null, false, bindingComponent);
    }
    public static FragmentWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWishListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_wish_list layout.
        return (FragmentWishListBinding)bind(bindingComponent, view, R.layout.fragment_wish_list);
    }
}
