/*
 * Declares the typed handle for the payment-selection layout: eleven view fields, each set once in
 * the constructor, plus static factories. Each inflate and bind overload without a component fills
 * in DataBindingUtil's default one and delegates to the overload that takes it. That overload asks
 * DataBindingUtil to inflate or bind R.layout.fragment_payment_selection and casts the result to
 * this type. The fields are final and @NonNull, so callers reach the views directly without
 * findViewById or null checks.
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
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontEditText;
import com.galvavo.lensesdeal.customfontview.FontTextView;

/**
 * Typed view holder for R.layout.fragment_payment_selection: the order lines, delivery address,
 * coupon, totals and the payment method buttons.
 */
public abstract class FragmentPaymentSelectionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FontButton btnApplyCoupon;
    @NonNull
    public final FontButton btnCOD;
    @NonNull
    public final FontButton btnKNET;
    @NonNull
    public final FontEditText edtCoupon;
    @NonNull
    public final RecyclerView rvOrderDetail;
    @NonNull
    public final FontTextView tvDeliveryAddress;
    @NonNull
    public final FontTextView tvDiscount;
    @NonNull
    public final FontButton tvPlaceOrder;
    @NonNull
    public final FontTextView tvShipping;
    @NonNull
    public final FontTextView tvSubTotal;
    @NonNull
    public final FontTextView tvTotal;

    /**
     * The subclass supplies each view already cast from its binding array, and localFieldCount
     * sizes the base class's table of observed objects; the payment subclass passes 0.
     */
    protected FragmentPaymentSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontButton btnApplyCoupon
            , FontButton btnCOD
            , FontButton btnKNET
            , FontEditText edtCoupon
            , RecyclerView rvOrderDetail
            , FontTextView tvDeliveryAddress
            , FontTextView tvDiscount
            , FontButton tvPlaceOrder
            , FontTextView tvShipping
            , FontTextView tvSubTotal
            , FontTextView tvTotal) {
        super(bindingComponent, root, localFieldCount);
        this.btnApplyCoupon = btnApplyCoupon;
        this.btnCOD = btnCOD;
        this.btnKNET = btnKNET;
        this.edtCoupon = edtCoupon;
        this.rvOrderDetail = rvOrderDetail;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvDiscount = tvDiscount;
        this.tvPlaceOrder = tvPlaceOrder;
        this.tvShipping = tvShipping;
        this.tvSubTotal = tvSubTotal;
        this.tvTotal = tvTotal;
    }
    @NonNull
    public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app registered one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentPaymentSelectionBinding>inflate(inflater, R.layout.fragment_payment_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false returns a detached view; the caller adds getRoot()
        // to a container and supplies its layout params there.
        return DataBindingUtil.<FragmentPaymentSelectionBinding>inflate(inflater, R.layout.fragment_payment_selection, null, false, bindingComponent);
    }
    public static FragmentPaymentSelectionBinding bind(@NonNull View view) {
        // Uses the same default component as inflate, so bound and inflated instances resolve
        // adapters the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPaymentSelectionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_payment_selection layout.
        return (FragmentPaymentSelectionBinding)bind(bindingComponent, view, R.layout.fragment_payment_selection);
    }
}
