/*
 * Holds the one view of fragment_order_detail that code needs, a RecyclerView, along with the
 * static inflate and bind factories for that layout. The constructor just stores the list
 * reference passed by the subclass. Every factory routes through DataBindingUtil, using its
 * default component when none is given.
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
 * Typed view holder for R.layout.fragment_order_detail: the list of an order's items.
 */
public abstract class FragmentOrderDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView rvOrderDetail;

    /**
     * The subclass passes 0 for localFieldCount and bindings[1] as the list.
     */
    protected FragmentOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rvOrderDetail) {
        super(bindingComponent, root, localFieldCount);
        this.rvOrderDetail = rvOrderDetail;
    }
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentOrderDetailBinding>inflate(inflater, R.layout.fragment_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root has no LayoutParams
        // from a container yet.
        return DataBindingUtil.<FragmentOrderDetailBinding>inflate(inflater, R.layout.fragment_order_detail, null, false, bindingComponent);
    }
    public static FragmentOrderDetailBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_order_detail; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_order_detail layout.
        return (FragmentOrderDetailBinding)bind(bindingComponent, view, R.layout.fragment_order_detail);
    }
}
