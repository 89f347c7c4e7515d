/*
 * Binds one shopping-bag row to an Items object. The constructor maps the inflated view tree into
 * an 11-slot array. It passes the id-tagged views to the superclass, keeps the three untagged
 * bound views itself and then marks the whole binding dirty. setItems, or setVariable with id 11,
 * stores the item, sets dirty bit 0x1 and schedules a rebind. executeBindings then takes and
 * clears the dirty bits under the lock and pushes the item's name, choices, quantity and thumbnail
 * into the views. Because onFieldChange always returns false, edits made inside an Items object
 * appear only after another setItems or invalidateAll.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public class ItemShoppingBagBindingImpl extends ItemShoppingBagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that carry an id but no bound value are registered here so mapBindings puts them
        // in fixed slots 5 to 10. Slots 0 to 4 hold the views the constructor treats as bound and
        // whose tags it clears.
        sViewsWithIds.put(R.id.llLogo, 5);
        sViewsWithIds.put(R.id.tvRemove, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.llCount, 8);
        sViewsWithIds.put(R.id.ibPlus, 9);
        sViewsWithIds.put(R.id.ibMinus, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView2;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView3;

    public ItemShoppingBagBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the highest slot index, 10, plus one. A smaller count would leave the
        // casts below reading past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShoppingBagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The casts take
        // slots 10, 9, 1, 8, 5, 7, 4, 6 in the order the superclass constructor lists its
        // parameters, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[7]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[4]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[6]
            );
        // The tags on these views were only used to find them while mapping, so each one is
        // cleared once the view is captured.
        this.ivCatLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvQuantity.setTag(null);
        // This stores the binding on the root view so that later bind lookups on the same view
        // return this instance.
        setRootTag(root);
        // The constructor ends with a full invalidation so the first pass fills every view even if
        // no item is ever set. With a null item the texts are set to null and the quantity shows
        // "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits. executeBindings tests the mask 0x3, so
                // this bit alone forces every view to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any dirty bit is set, including the all-ones starting value
            // of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: binding id of the items variable
        if (11 == variableId) {
            setItems((com.galvavo.lensesdeal.model.data.Items) variable);
        }
        else {
            // Returning false tells the caller that the variable id does not belong to this
            // layout, so nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable com.galvavo.lensesdeal.model.data.Items Items) {
        // The field is written before the lock is taken, so a rebind that is already running may
        // read either the old or the new item. The 0x1 bit set next makes sure another pass
        // follows.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 11 are told first, and only then is the view update scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setItems call that arrives
        // during this pass sets the bits again and causes one more pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemsQuantity = null;
        java.lang.String itemsChoicesString = null;
        java.lang.String itemsThumb1 = null;
        java.lang.String itemsName = null;
        int itemsQuantity = 0;
        com.galvavo.lensesdeal.model.data.Items items = mItems;

        // The mask 0x3 matches both a changed item (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (items != null) {
                    // read items.choicesString
                    itemsChoicesString = items.getChoicesString();
                    // read items.Quantity
                    itemsQuantity = items.getQuantity();
                    // read items.Thumb1
                    itemsThumb1 = items.getThumb1();
                    // read items.Name
                    itemsName = items.getName();
                }
            // String.valueOf runs even when items is null, so the quantity view shows "0" in that
            // case. A quantity of 3 shows "3".
            stringValueOfItemsQuantity = java.lang.String.valueOf(itemsQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail URL may be null here. The placeholder drawable is resolved from the
            // image view's own resources and passed along with it.
            com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivCatLogo, itemsThumb1, getDrawableFromResource(this.ivCatLogo, R.drawable.placeholder_product_list));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemsChoicesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, stringValueOfItemsQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
