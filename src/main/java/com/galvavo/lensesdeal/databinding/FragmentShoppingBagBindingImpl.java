/*
 * Maps an inflated fragment_shopping_bag tree into an 8-slot array and passes each slot to the
 * matching field of FragmentShoppingBagBinding. Slots 2 to 7 are found through sViewsWithIds. Slot
 * 0 is the root and slot 1 is the linearLayout field; neither is listed there. With no variables
 * or observable fields, the dirty flag only tracks whether a rebind is pending.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontTextView;

public class FragmentShoppingBagBindingImpl extends FragmentShoppingBagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tool_bar, 2);
        FragmentShoppingBagBindingImpl.sViewsWithIds.put(R.id.rvShoppingBag, 3);
        FragmentShoppingBagBindingImpl.sViewsWithIds.put(R.id.tvAmount, 4);
        FragmentShoppingBagBindingImpl.sViewsWithIds.put(R.id.tvDiscount, 5);
        FragmentShoppingBagBindingImpl.sViewsWithIds.put(R.id.tvTotal, 6);
        FragmentShoppingBagBindingImpl.sViewsWithIds.put(R.id.tvCheckout, 7);
    }
    
    public FragmentShoppingBagBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 slots cover indices 0 to 7, the largest being tvCheckout's 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, FragmentShoppingBagBindingImpl.sIncludes, FragmentShoppingBagBindingImpl.sViewsWithIds));
    }
    
    private FragmentShoppingBagBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // For example, tvCheckout is mapped to 7 and read from bindings[7] as a FontButton, not a
        // FontTextView.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (RecyclerView)bindings[3], (View)bindings[2], (FontTextView)bindings[4], (FontButton)bindings[7], (FontTextView)bindings[5], (FontTextView)bindings[6]);
        // All bits are set until invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;
        // Clears the tags of the two views without id entries: linearLayout here and the root on
        // the next line.
        this.linearLayout.setTag(null);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs outside the synchronized block, after the flag has been set.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Only resets the flag; no view is updated because nothing is bound.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports success for any variableId and keeps nothing.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed with a local field count of 0, so no change is reported.
        return false;
    }
}
