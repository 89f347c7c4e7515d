/*
 * Binds an ItemData to the product detail layout. setItem, or setVariable with id 3, stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the name,
 * description and first thumbnail from the item into two text views and the product image. Views
 * are located once through an 8-slot mapBindings array, four of them by id. Dirty bits live in one
 * long guarded by the instance lock, with bit 0x2 meaning a full invalidation; either bit triggers
 * the same full update.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.ItemData;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings needs only the id table, and slots 0 to 3 are
        // found by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.llDetail, 6);
        sViewsWithIds.put(R.id.btnAddToCart, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the item name, while mboundView3 below shows its description.
     */
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView2;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView3;

    public FragmentProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing nested is observed, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (com.galvavo.lensesdeal.customfontview.FontButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (View) bindings[4]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[5]
            );
        // Clears the tags on the views found by tag: the image, the root and both text views.
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, so a pending item bit is dropped. The pass
                // still updates everything, because its mask covers both bits.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setItem((ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemData Item) {
        // Writes the field before setting the bit, so the pass scheduled by requestRebind sees the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the same id 3 that setVariable matches, then schedules
        // the pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemDescription = null;
        String itemThumb1 = null;
        String itemName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so the whole pass uses one reference even if setItem
        // runs again.
        com.galvavo.lensesdeal.model.data.ItemData item = mItem;

        // Mask 0x3 covers both the item bit and the full-invalidation bit. For example, after
        // setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read and written. A null
        // item leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                    // read item.getThumb1()
                    itemThumb1 = item.getThumb1();
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the first thumbnail and the color_choice drawable to the image adapter.
                // With a null item the thumbnail argument is null and both texts are set to null.
                com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivProduct, itemThumb1, getDrawableFromResource(ivProduct, R.drawable.color_choice));
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
