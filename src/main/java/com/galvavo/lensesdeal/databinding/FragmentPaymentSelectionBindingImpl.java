/*
 * Builds the payment-selection binding from an inflated view: mapBindings collects the root and
 * eleven id-marked views into one array, and the private constructor casts each slot to the type
 * the parent constructor expects. The parent's parameters follow the alphabetical order of the
 * field names, while slot numbers follow the id table, so the casts index the array out of order.
 * With nothing set or observed, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

/**
 * Binding with no variables or expressions. The fragment writes the texts itself.
 */
public class FragmentPaymentSelectionBindingImpl extends FragmentPaymentSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 12 slots: 0 is the root, 1-11 are views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvOrderDetail, 1);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 2);
        sViewsWithIds.put(R.id.edtCoupon, 3);
        sViewsWithIds.put(R.id.btnApplyCoupon, 4);
        sViewsWithIds.put(R.id.tvSubTotal, 5);
        sViewsWithIds.put(R.id.tvShipping, 6);
        sViewsWithIds.put(R.id.tvDiscount, 7);
        sViewsWithIds.put(R.id.tvTotal, 8);
        sViewsWithIds.put(R.id.btnCOD, 9);
        sViewsWithIds.put(R.id.btnKNET, 10);
        sViewsWithIds.put(R.id.tvPlaceOrder, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once into an array of this size; a count below 12 would leave no
        // slot for tvPlaceOrder at index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnApplyCoupon, the first argument, is slot 4 in the table above, and btnCOD,
        // the second, is slot 9; a wrong slot number here would pass the wrong view or fail the
        // cast.
        super(bindingComponent, root, 0
            , (com.galvavo.lensesdeal.customfontview.FontButton) bindings[4]
            , (com.galvavo.lensesdeal.customfontview.FontButton) bindings[9]
            , (com.galvavo.lensesdeal.customfontview.FontButton) bindings[10]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[7]
            , (com.galvavo.lensesdeal.customfontview.FontButton) bindings[11]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[6]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[5]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the one flag this layout has; requestRebind then posts
                // executeBindings for a later frame rather than running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
