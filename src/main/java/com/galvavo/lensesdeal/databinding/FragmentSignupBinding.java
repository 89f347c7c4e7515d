/*
 * Gives typed, non-null access to 22 views of the fragment_signup layout. These are five
 * FontButtons, four FontEditTexts and a PrefixEditText, a Google Play services SignInButton, an
 * ImageButton, a FontTextView, and seven LinearLayout plus two RelativeLayout containers. The
 * inflate overloads create the tree from R.layout.fragment_signup, while the bind overloads wrap a
 * tree that already exists. Every overload without a DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent(). The fields are resolved once in the constructor and never
 * reassigned, so a caller reads them instead of searching the hierarchy.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontEditText;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.customfontview.PrefixEditText;
import com.google.android.gms.common.SignInButton;

public abstract class FragmentSignupBinding extends ViewDataBinding {
    @NonNull
    public final FontButton btnFeMale;
    @NonNull
    public final SignInButton btnGoogleSignUp;
    @NonNull
    public final FontButton btnLaterGender;
    @NonNull
    public final FontButton btnMale;
    @NonNull
    public final FontEditText edtEmail;
    @NonNull
    public final FontEditText edtFName;
    @NonNull
    public final FontEditText edtLName;
    @NonNull
    public final PrefixEditText edtMobileNumber;
    @NonNull
    public final FontEditText edtPassword;
    @NonNull
    public final ImageButton ibFbSignUp;
    @NonNull
    public final LinearLayout llBOB;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llOR;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final RelativeLayout rlFb;
    @NonNull
    public final RelativeLayout rlGooglePlus;
    @NonNull
    public final FontButton tvCreateAccount;
    @NonNull
    public final FontButton tvDOB;
    @NonNull
    public final FontTextView tvValidation;
    
    /**
     * Called only by subclasses with views already resolved. The 22 view arguments follow field
     * declaration order, which is alphabetical, so a subclass must match positions carefully. This
     * matters most among the five FontButtons and four FontEditTexts, whose shared types let a
     * swapped pair compile.
     */
    protected FragmentSignupBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final FontButton btnFeMale, final SignInButton btnGoogleSignUp, final FontButton btnLaterGender, final FontButton btnMale, final FontEditText edtEmail, final FontEditText edtFName, final FontEditText edtLName, final PrefixEditText edtMobileNumber, final FontEditText edtPassword, final ImageButton ibFbSignUp, final LinearLayout llBOB, final LinearLayout llEmail, final LinearLayout llGender, final LinearLayout llName, final LinearLayout llOR, final LinearLayout llPassword, final LinearLayout llPhone, final RelativeLayout rlFb, final RelativeLayout rlGooglePlus, final FontButton tvCreateAccount, final FontButton tvDOB, final FontTextView tvValidation) {
        super(bindingComponent, root, localFieldCount);
        this.btnFeMale = btnFeMale;
        this.btnGoogleSignUp = btnGoogleSignUp;
        this.btnLaterGender = btnLaterGender;
        this.btnMale = btnMale;
        this.edtEmail = edtEmail;
        this.edtFName = edtFName;
        this.edtLName = edtLName;
        this.edtMobileNumber = edtMobileNumber;
        this.edtPassword = edtPassword;
        this.ibFbSignUp = ibFbSignUp;
        this.llBOB = llBOB;
        this.llEmail = llEmail;
        this.llGender = llGender;
        this.llName = llName;
        this.llOR = llOR;
        this.llPassword = llPassword;
        this.llPhone = llPhone;
        this.rlFb = rlFb;
        this.rlGooglePlus = rlGooglePlus;
        this.tvCreateAccount = tvCreateAccount;
        this.tvDOB = tvDOB;
        this.tvValidation = tvValidation;
    }
    
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // returned tree.
        return DataBindingUtil.<FragmentSignupBinding>inflate(inflater, R.layout.fragment_signup, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is used, so the result's root view has no parent layout params until the
        // caller adds it to a container.
        return DataBindingUtil.<FragmentSignupBinding>inflate(inflater, R.layout.fragment_signup, null, false, bindingComponent);
    }
    
    public static FragmentSignupBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentSignupBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // For a view already inflated from fragment_signup. The layout id picks which binding
        // class the library builds before the cast.
        return (FragmentSignupBinding)bind(bindingComponent, view, R.layout.fragment_signup);
    }
}
