package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontEditText;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.customfontview.PrefixEditText;
import com.google.android.gms.common.SignInButton;

/**
 * Binding with no variables or expressions. It only holds view references.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.llName, 1);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.edtFName, 2);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.edtLName, 3);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.llEmail, 4);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.edtEmail, 5);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.llPassword, 6);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.edtPassword, 7);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.tvValidation, 8);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.llPhone, 9);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.edtMobileNumber, 10);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.llBOB, 11);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.tvDOB, 12);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.llGender, 13);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.btnMale, 14);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.btnFeMale, 15);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.btnLaterGender, 16);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.tvCreateAccount, 17);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.llOR, 18);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.rlFb, 19);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.ibFbSignUp, 20);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.rlGooglePlus, 21);
        FragmentSignupBindingImpl.sViewsWithIds.put(R.id.btnGoogleSignUp, 22);
    }
    
    public FragmentSignupBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count of 23 covers indices 0 to 22. A new mapped view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, FragmentSignupBindingImpl.sIncludes, FragmentSignupBindingImpl.sViewsWithIds));
    }
    
    private FragmentSignupBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Each cast must match the mapped slot. For example, edtMobileNumber is mapped to 10 and
        // cast to PrefixEditText; a mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0, (FontButton)array[15], (SignInButton)array[22], (FontButton)array[16], (FontButton)array[14], (FontEditText)array[5], (FontEditText)array[2], (FontEditText)array[3], (PrefixEditText)array[10], (FontEditText)array[7], (ImageButton)array[20], (LinearLayout)array[11], (LinearLayout)array[4], (LinearLayout)array[13], (LinearLayout)array[1], (LinearLayout)array[18], (LinearLayout)array[6], (LinearLayout)array[9], (RelativeLayout)array[19], (RelativeLayout)array[21], (FontButton)array[17], (FontButton)array[12], (FontTextView)array[8]);
        // All bits are set until invalidateAll below overwrites the value with 1.
        this.mDirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout)array[0];
        (this.mboundView0 = linearLayout).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * The flag is set under the lock so hasPendingBindings sees it, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * With nothing to bind, reading and clearing the flags under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * Every variable id is reported as accepted, and no value is kept.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
    
    /**
     * localFieldCount is 0, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
