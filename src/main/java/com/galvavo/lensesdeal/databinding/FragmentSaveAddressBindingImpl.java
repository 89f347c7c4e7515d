/*
 * Wires up the save address layout. A 7-slot mapBindings array is filled from one include table
 * entry and four id lookups, and the private constructor casts the slots into the inherited
 * fields. The binding holds no variables and forwards invalidation, pending checks, the lifecycle
 * owner and execution to the nested address binding. Its dirty long, guarded by the instance lock,
 * uses bit 0x1 for a change reported from the include and bit 0x2 for a full invalidation.
 */
package com.galvavo.lensesdeal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;

public class FragmentSaveAddressBindingImpl extends FragmentSaveAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 (mboundView1) hosts address_screen, whose binding lands in slot 3 and
        // becomes addressFragment.
        sIncludes.setIncludes(1, new String[]{"address_screen"}, new int[]{3}, new int[]{R.layout.address_screen});
        // These four views are found by id. Slots 0 and 1 are found by tag and have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tbSave, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSaveAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSaveAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the include, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (com.galvavo.lensesdeal.databinding.AddressScreenBinding) bindings[3]
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[6]
                , (Switch) bindings[4]
                , (View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // After the root tag is set, invalidateAll schedules the first pass for this binding and
        // its include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any change bit with the full-invalidation bit. The include is invalidated
            // separately, because this pass only runs its pending work.
            mDirtyFlags = 0x2L;
        }
        addressFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then the include; if either has work, a pass is pending.
        if (addressFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include as well.
        addressFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressFragment((com.galvavo.lensesdeal.databinding.AddressScreenBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressFragment(AddressScreenBinding AddressFragment, int fieldId) {
        // Only field id 0 from the include sets bit 0x1 and reports a change. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Captures and clears the flags under the lock, so a change during the pass sets new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever the include has pending, whichever bits were captured.
        executeBindingsOn(addressFragment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddressFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
