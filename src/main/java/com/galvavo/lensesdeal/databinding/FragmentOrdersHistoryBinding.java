/*
 * Exposes the RecyclerView of fragment_orders_history as a typed field and offers static inflate
 * and bind factories for that layout. The constructor only stores the reference a subclass gives
 * it. Every factory resolves through DataBindingUtil to the binding for
 * R.layout.fragment_orders_history, using the default component where none is passed.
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
 * Typed view holder for R.layout.fragment_orders_history: the list of past orders.
 */
public abstract class FragmentOrdersHistoryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView rvOrdersHistory;

    /**
     * localFieldCount tells the base class how many observable fields to track for this binding.
     */
    protected FragmentOrdersHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rvOrdersHistory) {
        super(bindingComponent, root, localFieldCount);
        this.rvOrdersHistory = rvOrdersHistory;
    }
    @NonNull
    public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root immediately, so the caller must not add
        // it again.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentOrdersHistoryBinding>inflate(inflater, R.layout.fragment_orders_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: layout_ attributes on the root get no LayoutParams
        // until the view joins a container.
        return DataBindingUtil.<FragmentOrdersHistoryBinding>inflate(inflater, R.layout.fragment_orders_history, null, false, bindingComponent);
    }
    public static FragmentOrdersHistoryBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrdersHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_orders_history layout.
        return (FragmentOrdersHistoryBinding)bind(bindingComponent, view, R.layout.fragment_orders_history);
    }
}
