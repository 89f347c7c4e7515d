/*
 * Abstract typed holder over the fragment_guest_address layout, keeping the included address form
 * as its own binding next to a FontButton. The constructor links the include to this binding as
 * its container. Every inflate or bind overload reaches DataBindingUtil with the layout id, which
 * builds the concrete subclass.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;

/**
 * Typed view holder for R.layout.fragment_guest_address: the included address form and the
 * proceed-as-guest button.
 */
public abstract class FragmentGuestAddressBinding extends android.databinding.ViewDataBinding {
    /**
     * A nested binding, not a view, so its views are reached through its own fields.
     */
    @NonNull
    public final AddressScreenBinding addressFragment;
    @NonNull
    public final FontButton tvProceedAsGuest;

    /**
     * The subclass passes 1 here, so addressFragment is watched as local field 0.
     */
    protected FragmentGuestAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AddressScreenBinding addressFragment
            , FontButton tvProceedAsGuest) {
        super(bindingComponent, root, localFieldCount);
        this.addressFragment = addressFragment;
        // Makes this binding the include's container, so a rebind requested by the include goes
        // through this binding. It must run after the field is assigned.
        setContainedBinding(this.addressFragment);
        this.tvProceedAsGuest = tvProceedAsGuest;
    }
    @NonNull
    public static FragmentGuestAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one set app-wide through DataBindingUtil, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentGuestAddressBinding>inflate(inflater, R.layout.fragment_guest_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGuestAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // false, since a null parent gives nothing to attach to.
        return DataBindingUtil.<FragmentGuestAddressBinding>inflate(inflater, R.layout.fragment_guest_address, null, false, bindingComponent);
    }
    public static FragmentGuestAddressBinding bind(@NonNull View view) {
        // Wraps an existing hierarchy instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuestAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_guest_address layout.
        return (FragmentGuestAddressBinding)bind(bindingComponent, view, R.layout.fragment_guest_address);
    }
}
