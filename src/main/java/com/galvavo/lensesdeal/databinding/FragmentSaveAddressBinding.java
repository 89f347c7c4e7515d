/*
 * Declares the view holder for the fragment_save_address layout: a nested address_screen binding,
 * cancel and done text buttons, a save switch and the toolbar, all fixed in the constructor.
 * Instances come from an inflate overload or from bind on an existing root. The nested address
 * binding is registered as contained, so its rebind requests go through this binding.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;

public abstract class FragmentSaveAddressBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the binding of the included address_screen layout, not a view, so its own views are
     * reached through its fields.
     */
    @NonNull
    public final AddressScreenBinding addressFragment;
    @NonNull
    public final FontTextView btnCancel;
    @NonNull
    public final FontTextView btnDone;
    @NonNull
    public final Switch tbSave;
    @NonNull
    public final View toolBar;

    protected FragmentSaveAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AddressScreenBinding addressFragment
            , FontTextView btnCancel
            , FontTextView btnDone
            , Switch tbSave
            , View toolBar) {
        // The concrete class passes 1 here, which is the slot for observing addressFragment.
        super(bindingComponent, root, localFieldCount);
        this.addressFragment = addressFragment;
        // Must follow the assignment, because it registers the include that was just stored.
        setContainedBinding(this.addressFragment);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.tbSave = tbSave;
        this.toolBar = toolBar;
    }
    @NonNull
    public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_save_address, and attachToRoot decides whether the view is added to
        // root.
        return DataBindingUtil.<FragmentSaveAddressBinding>inflate(inflater, R.layout.fragment_save_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSaveAddressBinding>inflate(inflater, R.layout.fragment_save_address, null, false, bindingComponent);
    }
    public static FragmentSaveAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSaveAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_save_address layout for the cast to hold.
        return (FragmentSaveAddressBinding)bind(bindingComponent, view, R.layout.fragment_save_address);
    }
}
