/*
 * Exposes typed, non-null references to the views of the fragment_settings layout: eleven
 * LinearLayout fields, a toolbar view and a FontTextView for the version name. The static inflate
 * overloads create a new view tree from R.layout.fragment_settings, while the bind overloads wrap
 * a tree that already exists. Both return the concrete binding class that the data binding library
 * builds for this layout. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). Views are resolved once, at construction, and the fields
 * are final, so callers read them directly instead of searching the hierarchy.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAddressBook;
    @NonNull
    public final LinearLayout llChangeLanguage;
    @NonNull
    public final LinearLayout llContactDetail;
    @NonNull
    public final LinearLayout llFAQS;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llLogout;
    @NonNull
    public final LinearLayout llMyAccount;
    @NonNull
    public final LinearLayout llOrders;
    @NonNull
    public final LinearLayout llPrivacyPolicy;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final LinearLayout llTAC;
    @NonNull
    public final View toolBar;
    @NonNull
    public final FontTextView tvVersionName;
    
    /**
     * Only subclasses call this, with every view already resolved. localFieldCount is the number
     * of observable fields the subclass watches and goes straight to ViewDataBinding. The view
     * arguments follow field declaration order, so a subclass must pass each view in its matching
     * position. Eleven of them share the LinearLayout type, so a swapped pair would still compile.
     */
    protected FragmentSettingsBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final LinearLayout llAddressBook, final LinearLayout llChangeLanguage, final LinearLayout llContactDetail, final LinearLayout llFAQS, final LinearLayout llLogin, final LinearLayout llLogout, final LinearLayout llMyAccount, final LinearLayout llOrders, final LinearLayout llPrivacyPolicy, final LinearLayout llProfile, final LinearLayout llTAC, final View toolBar, final FontTextView tvVersionName) {
        super(bindingComponent, root, localFieldCount);
        this.llAddressBook = llAddressBook;
        this.llChangeLanguage = llChangeLanguage;
        this.llContactDetail = llContactDetail;
        this.llFAQS = llFAQS;
        this.llLogin = llLogin;
        this.llLogout = llLogout;
        this.llMyAccount = llMyAccount;
        this.llOrders = llOrders;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llProfile = llProfile;
        this.llTAC = llTAC;
        this.toolBar = toolBar;
        this.tvVersionName = tvVersionName;
    }
    
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which may be null when no default
        // component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // new tree is returned unattached.
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root has no container
        // layout params until the caller adds it somewhere.
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, bindingComponent);
    }
    
    public static FragmentSettingsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentSettingsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps a tree already inflated from fragment_settings instead of inflating a new one. The
        // layout id tells the library which binding class to build, and the result is cast to this
        // type.
        return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
    }
}
