/*
 * Binds one filter entry's text into a row: the root LinearLayout and a FontTextView come from the
 * inflated views, and the filter's getFilter() string goes to that text view. setFilter and
 * invalidateAll set dirty bits under the object lock and request a rebind, and executeBindings
 * later takes and clears the bits and updates the view when either bit is set.
 */
package com.galvavo.lensesdeal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ItemFilterByBindingImpl extends ItemFilterByBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: filter changed, bit 1: full rebind
    private long mDirtyFlags = -1L;


    public ItemFilterByBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 2 bound views: index 0 is the root LinearLayout and index 1 is the
        // FontTextView passed up as tvFilterBy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFilterByBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[1]
            );
        // initialize
        this.mboundView0 = ( android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterBy.setTag(null);
        setRootTag(root);
        // This replaces the starting -1 with only the full-rebind bit, so the first pass runs even
        // if setFilter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 6 is the variable id of "filter"
        if (6 == variableId) {
            setFilter((com.galvavo.lensesdeal.model.data.FiltersData) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.galvavo.lensesdeal.model.data.FiltersData Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // The OR keeps a pending full rebind. Right after construction the flags go from 0x2
            // to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setFilter that arrives during this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.galvavo.lensesdeal.model.data.FiltersData filter = mFilter;
        java.lang.String filterFilter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (filter != null) {
                    // read filter.filter
                    filterFilter = filter.getFilter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null filter, null is still pushed, so the previous text is replaced.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterBy, filterFilter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
