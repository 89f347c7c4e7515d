/*
 * Concrete binding for the address form. A static table gives each view id a slot. The public
 * constructor has mapBindings walk the root and fill a 15-element array by those slots. The
 * private constructor then casts each slot to its view type and passes the views to the superclass
 * in field order. The layout has no variables, so the rebind pass requested at construction only
 * clears the dirty flag.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

/**
 * The layout declares no variables: every view is found by id and filled by the fragment.
 */
public class AddressScreenBindingImpl extends AddressScreenBinding  {

    /**
     * Null because this layout contains no include tags of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 15 slots: 0 is the root, 1-14 are views found by id.
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor. If 5 and 6
        // were swapped in this table only, edtPhone would receive the mobile view. Both views are
        // PrefixEditText, so no cast would fail and the two fields would be silently exchanged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAddressTitle, 1);
        sViewsWithIds.put(R.id.edtAddressTitle, 2);
        sViewsWithIds.put(R.id.edtFName, 3);
        sViewsWithIds.put(R.id.edtLName, 4);
        sViewsWithIds.put(R.id.edtPhone, 5);
        sViewsWithIds.put(R.id.edtMobile, 6);
        sViewsWithIds.put(R.id.spArea, 7);
        sViewsWithIds.put(R.id.edtBlock, 8);
        sViewsWithIds.put(R.id.edtStreet, 9);
        sViewsWithIds.put(R.id.edtAvenue, 10);
        sViewsWithIds.put(R.id.edtBuildingHouse, 11);
        sViewsWithIds.put(R.id.edtFloor, 12);
        sViewsWithIds.put(R.id.edtFlatHouseNumber, 13);
        sViewsWithIds.put(R.id.edtExtraDirection, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressScreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is one root slot plus fourteen id slots. The count must exceed the highest slot
        // number, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddressScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are tracked. The first argument is slot 2,
        // edtAddressTitle, because the superclass takes its views in alphabetical order.
        super(bindingComponent, root, 0
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[2]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[10]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[8]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[11]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[14]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[3]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[13]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[12]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[4]
            , (com.galvavo.lensesdeal.customfontview.PrefixEditText) bindings[6]
            , (com.galvavo.lensesdeal.customfontview.PrefixEditText) bindings[5]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the form's root LinearLayout. setRootTag then records this binding on
        // root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules a rebind pass, which executeBindings later
        // completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to bind: clearing the flags is the whole pass.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
