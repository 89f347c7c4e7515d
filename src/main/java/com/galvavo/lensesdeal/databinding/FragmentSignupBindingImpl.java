/*
 * Constructs the signup binding by mapping an inflated fragment_signup tree into a 23-slot array
 * and passing each slot to the matching field of FragmentSignupBinding. Every field view comes
 * from an id listed in sViewsWithIds, numbered 1 to 22. Slot 0 is the root LinearLayout, kept
 * privately as mboundView0. No variables or observable fields are bound, so mDirtyFlags only
 * records whether a rebind is pending, and executeBindings clears it without touching any view.
 */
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

public class FragmentSignupBindingImpl extends FragmentSignupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot number here must be the index the private constructor reads for that view. For
     * example, btnGoogleSignUp at 22 is read from bindings[22] as a SignInButton.
     */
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
        // 23 slots hold indices 0 to 22. Slot 0 is the root, which has no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, FragmentSignupBindingImpl.sIncludes, FragmentSignupBindingImpl.sViewsWithIds));
    }
    
    private FragmentSignupBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass field order, not the slot order above. For example,
        // btnFeMale comes first and is read from bindings[15].
        super(bindingComponent, root, 0, (FontButton)bindings[15], (SignInButton)bindings[22], (FontButton)bindings[16], (FontButton)bindings[14], (FontEditText)bindings[5], (FontEditText)bindings[2], (FontEditText)bindings[3], (PrefixEditText)bindings[10], (FontEditText)bindings[7], (ImageButton)bindings[20], (LinearLayout)bindings[11], (LinearLayout)bindings[4], (LinearLayout)bindings[13], (LinearLayout)bindings[1], (LinearLayout)bindings[18], (LinearLayout)bindings[6], (LinearLayout)bindings[9], (RelativeLayout)bindings[19], (RelativeLayout)bindings[21], (FontButton)bindings[17], (FontButton)bindings[12], (FontTextView)bindings[8]);
        // Every bit is set until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        // Associates this binding with root so it can be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduling happens after the lock is released.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, false once executeBindings has run.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen under one lock. An invalidateAll on another thread
            // therefore lands either before the clear and is consumed, or after it and stays
            // pending.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variableId and stores nothing.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With a local field count of 0 nothing is observed, so this never reports a change.
        return false;
    }
}
