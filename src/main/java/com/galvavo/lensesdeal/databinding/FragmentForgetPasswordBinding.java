/*
 * Abstract typed holder over the fragment_forget_password layout, giving the email field and send
 * button as final fields filled by the concrete subclass. All inflate and bind overloads reach
 * DataBindingUtil with that layout id, which builds the concrete binding. Overloads without a
 * component use the default one.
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
import com.galvavo.lensesdeal.customfontview.FontEditText;

/**
 * Typed view holder for R.layout.fragment_forget_password: the email field and the send button.
 */
public abstract class FragmentForgetPasswordBinding extends android.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor, so it can be read as soon as inflate or bind returns.
     */
    @NonNull
    public final FontButton btnSendRequest;
    @NonNull
    public final FontEditText edtUserEmail;

    /**
     * The order is btnSendRequest, then edtUserEmail; the subclass passes them from slots 2 and 1.
     */
    protected FragmentForgetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontButton btnSendRequest
            , FontEditText edtUserEmail) {
        // localFieldCount is the number of observables the subclass tracks;
        // FragmentForgetPasswordBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnSendRequest = btnSendRequest;
        this.edtUserEmail = edtUserEmail;
    }
    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one set app-wide through DataBindingUtil, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentForgetPasswordBinding>inflate(inflater, R.layout.fragment_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentForgetPasswordBinding>inflate(inflater, R.layout.fragment_forget_password, null, false, bindingComponent);
    }
    public static FragmentForgetPasswordBinding bind(@NonNull View view) {
        // Unlike inflate, no views are created here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_forget_password layout.
        return (FragmentForgetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_forget_password);
    }
}
