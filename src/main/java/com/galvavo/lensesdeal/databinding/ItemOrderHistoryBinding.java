/*
 * Declares the four text views and the nullable OrdersData variable shared by bindings of the
 * item_order_history layout, and provides static ways to create one. The inflate overloads that
 * take no component use DataBindingUtil.getDefaultComponent(), then call DataBindingUtil.inflate
 * with R.layout.item_order_history. The bind overloads wrap a view that was already inflated.
 * setOrder is left abstract, and getOrder returns mOrder, so an implementation must store the
 * value there for getOrder to report it.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public abstract class ItemOrderHistoryBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvAmount;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvDate;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvOrderId;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvReOrder;
    // variables
    @Bindable
    protected com.galvavo.lensesdeal.model.data.OrdersData mOrder;

    /**
     * The view references are final and assigned only here; localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ItemOrderHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.galvavo.lensesdeal.customfontview.FontTextView tvAmount
            , com.galvavo.lensesdeal.customfontview.FontTextView tvDate
            , com.galvavo.lensesdeal.customfontview.FontTextView tvOrderId
            , com.galvavo.lensesdeal.customfontview.FontTextView tvReOrder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvOrderId = tvOrderId;
        this.tvReOrder = tvReOrder;
    }

    public abstract void setOrder(@Nullable com.galvavo.lensesdeal.model.data.OrdersData Order);

    @Nullable
    public com.galvavo.lensesdeal.model.data.OrdersData getOrder() {
        // Returns null until a value has been stored in mOrder.
        return mOrder;
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row is added to root only when attachToRoot is true; root may be null.
        return android.databinding.DataBindingUtil.<ItemOrderHistoryBinding>inflate(inflater, R.layout.item_order_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the row is not added to any view group
        // and the caller must attach it.
        return android.databinding.DataBindingUtil.<ItemOrderHistoryBinding>inflate(inflater, R.layout.item_order_history, null, false, bindingComponent);
    }

    public static ItemOrderHistoryBinding bind(@NonNull android.view.View view) {
        // Falls back to the default component, the same way the shorter inflate overloads do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects view to come from item_order_history. Unlike the inflate overloads,
        // this method is not marked @NonNull.
        return (ItemOrderHistoryBinding) bind(bindingComponent, view, R.layout.item_order_history);
    }
}
