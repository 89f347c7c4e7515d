/*
 * Exposes the address detail screen: a spinner of saved addresses, the layouts for saved, none and
 * new addresses, the cancel and proceed links, and the included form as a nested
 * AddressScreenBinding. The constructor stores the nested binding and registers it as contained,
 * tying its rebind passes to this binding's. The static inflate and bind methods resolve
 * R.layout.fragment_address_detail through DataBindingUtil and the mapper chain.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;

/**
 * Typed view holder for R.layout.fragment_address_detail: the saved-address spinner, the
 * included address form and the cancel/proceed links.
 */
public abstract class FragmentAddressDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * The included form's own binding, so its fields are reached through addressFragment rather
     * than directly on this class.
     */
    @NonNull
    public final AddressScreenBinding addressFragment;
    @NonNull
    public final LinearLayout llAddNewAddress;
    @NonNull
    public final LinearLayout llCustomerAddress;
    @NonNull
    public final RelativeLayout rlNoAddress;
    @NonNull
    public final RelativeLayout rlSavedAddress;
    @NonNull
    public final Spinner spAddress;
    @NonNull
    public final FontTextView tvCancel;
    @NonNull
    public final FontTextView tvProceed;

    /**
     * The subclass passes 1 here, so addressFragment is watched as local field 0.
     */
    protected FragmentAddressDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AddressScreenBinding addressFragment
            , LinearLayout llAddNewAddress
            , LinearLayout llCustomerAddress
            , RelativeLayout rlNoAddress
            , RelativeLayout rlSavedAddress
            , Spinner spAddress
            , FontTextView tvCancel
            , FontTextView tvProceed) {
        super(bindingComponent, root, localFieldCount);
        this.addressFragment = addressFragment;
        // Marks this binding as the container of the nested form. Pending bindings in the form
        // then run with this binding's pass instead of being scheduled alone.
        setContainedBinding(this.addressFragment);
        this.llAddNewAddress = llAddNewAddress;
        this.llCustomerAddress = llCustomerAddress;
        this.rlNoAddress = rlNoAddress;
        this.rlSavedAddress = rlSavedAddress;
        this.spAddress = spAddress;
        this.tvCancel = tvCancel;
        this.tvProceed = tvProceed;
    }
    /**
     * Uses DataBindingUtil's default component, which is null unless the app sets one.
     */
    @NonNull
    public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentAddressDetailBinding>inflate(inflater, R.layout.fragment_address_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root has no layout params until it is added to a parent.
     */
    @NonNull
    public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddressDetailBinding>inflate(inflater, R.layout.fragment_address_detail, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated screen root using the default component.
     */
    public static FragmentAddressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_address_detail layout.
        return (FragmentAddressDetailBinding)bind(bindingComponent, view, R.layout.fragment_address_detail);
    }
}
