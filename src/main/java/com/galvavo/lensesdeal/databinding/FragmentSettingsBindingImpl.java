/*
 * Builds the settings binding by mapping the inflated view tree into a 15-slot array and handing
 * each slot to the matching field of FragmentSettingsBinding. Slots 3 to 14 come from the view ids
 * listed in sViewsWithIds. Slots 0, 1 and 2 (the root, an inner LinearLayout and llLogin) have no
 * entry there. No variables or observable fields are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Every slot number must stay below the 15
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks pending work. invalidateAll sets it and executeBindings resets it to 0, both
     * under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tool_bar, 3);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llMyAccount, 4);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llProfile, 5);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llAddressBook, 6);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llOrders, 7);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llLogout, 8);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llFAQS, 9);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llTAC, 10);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llPrivacyPolicy, 11);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llContactDetail, 12);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.llChangeLanguage, 13);
        FragmentSettingsBindingImpl.sViewsWithIds.put(R.id.tvVersionName, 14);
    }
    
    public FragmentSettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 15 is the slot count, covering indices 0 to 14, where 14 (tvVersionName) is the largest
        // value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, FragmentSettingsBindingImpl.sIncludes, FragmentSettingsBindingImpl.sViewsWithIds));
    }
    
    private FragmentSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each slot must agree with sViewsWithIds. For example, llAddressBook is mapped to 6 and
        // read from bindings[6]. A cast to the wrong type fails here at construction.
        super(bindingComponent, root, 0, (LinearLayout)bindings[6], (LinearLayout)bindings[13], (LinearLayout)bindings[12], (LinearLayout)bindings[9], (LinearLayout)bindings[2], (LinearLayout)bindings[8], (LinearLayout)bindings[4], (LinearLayout)bindings[7], (LinearLayout)bindings[11], (LinearLayout)bindings[5], (LinearLayout)bindings[10], (View)bindings[3], (FontTextView)bindings[14]);
        // Sets every bit, then invalidateAll below replaces the value with 1, so
        // hasPendingBindings reports true from construction onward.
        this.mDirtyFlags = -1L;
        // Clears the tags on the three views that have no id entry: llLogin here, then slots 0 and
        // 1 below.
        this.llLogin.setTag(null);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView1 = (LinearLayout)bindings[1]).setTag(null);
        // Associates this binding with the root view so the library can find it from that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock, but requestRebind is called after the lock is released.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // There is no variable or field to push to the views, so clearing the flag is all that
            // happens.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldCount was 0, so nothing is observed and no change is ever reported.
        return false;
    }
}
