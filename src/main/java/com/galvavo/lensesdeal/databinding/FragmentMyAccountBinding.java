/*
 * Gives typed access to the views of fragment_my_account: mostly text inputs, plus two text views
 * and a container. It also provides the inflate and bind factories for that layout. Fields are
 * filled only by the constructor, from references the subclass supplies. Each factory resolves
 * through DataBindingUtil to the binding registered for R.layout.fragment_my_account, and the
 * factories without a component argument pass the default component.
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
import com.galvavo.lensesdeal.customfontview.FontEditText;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.customfontview.PrefixEditText;

/**
 * Typed view holder for R.layout.fragment_my_account: the profile fields, the address-book row
 * and the change-password fields.
 */
public abstract class FragmentMyAccountBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FontEditText edtCurrentPassword;
    @NonNull
    public final FontEditText edtEmail;
    @NonNull
    public final FontEditText edtFName;
    @NonNull
    public final FontEditText edtLName;
    /**
     * Unlike the other inputs this field is a PrefixEditText, so code that reads or sets the
     * mobile number works with that type.
     */
    @NonNull
    public final PrefixEditText edtMobile;
    @NonNull
    public final FontEditText edtNewPassword;
    @NonNull
    public final LinearLayout llManageAccount;
    @NonNull
    public final FontTextView tvChangePassword;
    @NonNull
    public final FontTextView tvSaveDetail;

    /**
     * Parameter order is alphabetical by field name and must match the order in which the subclass
     * passes slots; for example, edtCurrentPassword comes first and is taken from slot 7.
     */
    protected FragmentMyAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontEditText edtCurrentPassword
            , FontEditText edtEmail
            , FontEditText edtFName
            , FontEditText edtLName
            , PrefixEditText edtMobile
            , FontEditText edtNewPassword
            , LinearLayout llManageAccount
            , FontTextView tvChangePassword
            , FontTextView tvSaveDetail) {
        super(bindingComponent, root, localFieldCount);
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtEmail = edtEmail;
        this.edtFName = edtFName;
        this.edtLName = edtLName;
        this.edtMobile = edtMobile;
        this.edtNewPassword = edtNewPassword;
        this.llManageAccount = llManageAccount;
        this.tvChangePassword = tvChangePassword;
        this.tvSaveDetail = tvSaveDetail;
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once, so the caller must not add it
        // again.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentMyAccountBinding>inflate(inflater, R.layout.fragment_my_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes get no LayoutParams until the view
        // is added to a container.
        return DataBindingUtil.<FragmentMyAccountBinding>inflate(inflater, R.layout.fragment_my_account, null, false, bindingComponent);
    }
    public static FragmentMyAccountBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is applied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_my_account layout.
        return (FragmentMyAccountBinding)bind(bindingComponent, view, R.layout.fragment_my_account);
    }
}
