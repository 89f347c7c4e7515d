/*
 * Exposes the views of fragment_login as typed final fields, plus static factories that either
 * inflate the layout or attach to a root that is already inflated. The constructor only stores the
 * view references it receives, so the subclass decides which view goes to which field. Every
 * factory ends in DataBindingUtil, which supplies the binding class for R.layout.fragment_login.
 * The overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontEditText;
import com.galvavo.lensesdeal.customfontview.FontTextView;

/**
 * Typed view holder for R.layout.fragment_login. The fragment fades the rows in one by one, so
 * each row is exposed.
 */
public abstract class FragmentLoginBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FontButton btnContinueGuest;
    @NonNull
    public final FontButton btnLogin;
    @NonNull
    public final FontEditText edtPassword;
    @NonNull
    public final FontEditText edtUserEmail;
    @NonNull
    public final LinearLayout llCheckOutLogin;
    @NonNull
    public final LinearLayout llOR;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llUserName;
    @NonNull
    public final FontTextView tvFbLogin;
    @NonNull
    public final FontTextView tvForgetPassword;
    @NonNull
    public final FontTextView tvGoogleLogin;
    @NonNull
    public final FontTextView tvNotMember;
    @NonNull
    public final FontTextView tvValidation;

    /**
     * Parameters run in alphabetical field order, not layout order. The subclass must pass
     * bindings[i] in this same order; for example, btnContinueGuest comes first and is taken from
     * slot 13. localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontButton btnContinueGuest
            , FontButton btnLogin
            , FontEditText edtPassword
            , FontEditText edtUserEmail
            , LinearLayout llCheckOutLogin
            , LinearLayout llOR
            , LinearLayout llPassword
            , LinearLayout llUserName
            , FontTextView tvFbLogin
            , FontTextView tvForgetPassword
            , FontTextView tvGoogleLogin
            , FontTextView tvNotMember
            , FontTextView tvValidation) {
        // The base state is set up first; the assignments below only copy references.
        super(bindingComponent, root, localFieldCount);
        this.btnContinueGuest = btnContinueGuest;
        this.btnLogin = btnLogin;
        this.edtPassword = edtPassword;
        this.edtUserEmail = edtUserEmail;
        this.llCheckOutLogin = llCheckOutLogin;
        this.llOR = llOR;
        this.llPassword = llPassword;
        this.llUserName = llUserName;
        this.tvFbLogin = tvFbLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGoogleLogin = tvGoogleLogin;
        this.tvNotMember = tvNotMember;
        this.tvValidation = tvValidation;
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever component DataBindingUtil currently has as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so layout_ attributes on the root are not turned into LayoutParams
        // here; they are applied when a container adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Equivalent to the three-argument form with root null and attachToRoot false.
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, bindingComponent);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        // Use this for a view that was inflated without this class; the default component is
        // applied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_login layout.
        return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
    }
}
