/*
 * Builds the product-list binding and keeps the included filter panel in step with it. mapBindings
 * fills eight slots, including a DialogProductsFilterBinding in slot 2 created from the include
 * table, and the constructor passes localFieldCount 1 so that nested binding is observed.
 * Invalidation, pending checks and the lifecycle owner all pass from this binding to the panel,
 * and executeBindings runs the panel's pending bindings in the same pass. A whole-object change to
 * the panel sets bit 0x1 in mDirtyFlags; bit 0x2 is the one invalidateAll sets.
 */
package com.galvavo.lensesdeal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

/**
 * The layout declares no variables, so this binding only drives the included filter panel.
 */
public class FragmentProductBindingImpl extends FragmentProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 8 slots: 0-1 are tagged views, 2 is the include, and 3-7 are views found by id.
        // Container 1 holds the dialog_products_filter include, which goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"dialog_products_filter"}, new int[] {2}, new int[] {R.layout.dialog_products_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtFilter, 3);
        sViewsWithIds.put(R.id.ibFilter, 4);
        sViewsWithIds.put(R.id.ibGridList, 5);
        sViewsWithIds.put(R.id.llProducts, 6);
        sViewsWithIds.put(R.id.rvProducts, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[3]
            , (com.galvavo.lensesdeal.customfontview.FontButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galvavo.lensesdeal.databinding.DialogProductsFilterBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // llFilter and the root both carried tags that mapBindings used to find them; both are
        // cleared once the slots are filled.
        this.llFilter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; bit 0x1 is left for changes reported by the panel through
                // onChangeProductsFilter.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the panel too, so one call refreshes both layouts; the panel's rebind
        // request reaches this binding through the containment set in the parent constructor.
        productsFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the panel counts as pending here, even when this binding's own
        // mDirtyFlags is 0.
        if (productsFilter.hasPendingBindings()) {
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
        // Gives the panel the same owner, so both bindings follow one lifecycle.
        productsFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind; only local field 0,
                // productsFilter, can do that here, and any other id falls through to false.
                return onChangeProductsFilter((com.galvavo.lensesdeal.databinding.DialogProductsFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductsFilter(DialogProductsFilterBinding ProductsFilter, int fieldId) {
        // fieldId 0 means the whole object changed. Any other property change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a flag set after this point survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The included bindings run their pending work immediately.
        executeBindingsOn(productsFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProductsFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
