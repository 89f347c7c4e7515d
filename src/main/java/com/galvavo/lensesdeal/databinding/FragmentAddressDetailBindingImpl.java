/*
 * Binds the layout behind FragmentAddressDetailBinding, whose address form is an included
 * AddressScreenBinding. The static tables tell mapBindings which of 9 array slots each tagged
 * view, the include and each id'd view lands in. The private constructor then hands those slots to
 * the base class as typed fields. One dirty-flag word, guarded by the instance lock, is set by
 * invalidateAll and onChangeAddressFragment, read by hasPendingBindings, and cleared by
 * executeBindings, which then flushes the include.
 */
package com.galvavo.lensesdeal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

/**
 * The layout declares no variables, so this binding only drives the included address screen.
 */
public class FragmentAddressDetailBindingImpl extends FragmentAddressDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 9 slots: 0-1 are tagged views, 2 is the include, and 3-8 are views found by id.
        // Container 1 holds the address_screen include, which goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays are parallel: layout name, target slot and layout resource, with one
        // entry for each include inside container 1.
        sIncludes.setIncludes(1, new String[] {"address_screen"}, new int[] {2}, new int[] {R.layout.address_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the cast in the private constructor; for example, rlSavedAddress
        // goes to slot 3 and is read back as bindings[3] into a RelativeLayout.
        sViewsWithIds.put(R.id.rlSavedAddress, 3);
        sViewsWithIds.put(R.id.spAddress, 4);
        sViewsWithIds.put(R.id.rlNoAddress, 5);
        sViewsWithIds.put(R.id.llAddNewAddress, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvProceed, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddressDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the include, which is the one case handled
        // in onFieldChange. The arguments follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.galvavo.lensesdeal.databinding.AddressScreenBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[7]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[8]
            );
        this.llCustomerAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup on the same view returns it instead of
        // binding again.
        setRootTag(root);
        // Also replaces the all-ones initial flags with 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full rebind of this screen refresh the nested
        // address form.
        addressFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observation follows this screen's lifecycle.
        addressFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressFragment((com.galvavo.lensesdeal.databinding.AddressScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressFragment(AddressScreenBinding AddressFragment, int fieldId) {
        // fieldId 0 means the whole object changed. Any other property change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // The set bit keeps hasPendingBindings true until the next pass, and returning
                    // true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change that arrives during the pass sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run their pending work immediately.
        executeBindingsOn(addressFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddressFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
