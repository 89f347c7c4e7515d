/*
 * Binds one ItemByIdData to this row: setItemData or invalidateAll sets a bit in mDirtyFlags and
 * asks for a rebind, and executeBindings later takes and clears those bits, then writes the name
 * to the text view and passes the thumb to CustomBindingAdapter.loadImage. mDirtyFlags is shared
 * between the setters and the binding pass, so every read and write of it is synchronized. Views
 * found by id go to the base class, while the three bound views (slots 0 to 2) stay here.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

/**
 * Shows the item name and its thumb image for the right eye, with the color_choice drawable as the
 * placeholder. The remove button, choice list and price are left to other code.
 */
public class LayoutProductChoiceRightBindingImpl extends LayoutProductChoiceRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 hold views found by id and passed to the base class; slots 0 to 2 are the
        // views the layout tags for binding.
        sViewsWithIds.put(R.id.ibRemoveRight, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.rvProductChoice, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutProductChoiceRightBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, 0 to 5. Raise this if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductChoiceRightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's binding tags are only needed to locate these views in mapBindings, so each
        // is cleared once the view is kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds even before any itemData is set; the name then
        // shows empty and the image gets the placeholder drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 covers every binding, so a pending 0x1 adds
                // nothing, and the initial all-ones value is replaced.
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
        // 7: binding id of the itemData variable
        if (7 == variableId) {
            // A value of another type fails here with a ClassCastException.
            setItemData((com.galvavo.lensesdeal.model.data.ItemByIdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.galvavo.lensesdeal.model.data.ItemByIdData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // ORs, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so changes inside the ItemByIdData after it is set do
        // not rebind; setItemData must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItemData that runs during this
            // pass sets a fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvavo.lensesdeal.model.data.ItemByIdData itemData = mItemData;
        java.lang.String itemDataName = null;
        java.lang.String itemDataThumb = null;

        // Mask 0x3 matches either bit; after setItemData the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the name and thumb are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                    // read itemData.thumb
                    itemDataThumb = itemData.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.mboundView2, itemDataThumb, getDrawableFromResource(this.mboundView2, R.drawable.color_choice));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
