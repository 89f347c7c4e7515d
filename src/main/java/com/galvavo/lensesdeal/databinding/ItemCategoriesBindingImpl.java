/*
 * Binds one ItemData object to a category item row: its name, thumbnail, discount tag and
 * promotion tag, plus the visibilities of the last two. setItemAll stores the object, sets a dirty
 * bit and calls requestRebind, and invalidateAll marks everything stale the same way.
 * executeBindings then takes the flags, reads the six ItemData getters once and pushes the values
 * into the views. The dirty flags are shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and they are only read or written inside synchronized(this) blocks.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.ItemData;

public class ItemCategoriesBindingImpl extends ItemCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and placed at fixed slots 5, 6
        // and 7 of the bindings array. The views that do carry expressions are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.ivCart, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCategoriesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy under root into an array of 8 slots, which
        // matches the indices 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects, in that constructor's
        // parameter order. Slots 5, 6 and 7 come from sViewsWithIds and are the item layout, the
        // price text and the cart image. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[4]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[6]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.ivCatLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCatName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPromotion.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same root can
        // find it.
        setRootTag(root);
        // The flags start with every bit set. invalidateAll narrows them to 0x2 and schedules the
        // first pass, so the views are filled once with null data even if setItemAll is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so a pending 0x1 from setItemAll is replaced.
                // executeBindings treats both bits alike, so this changes nothing in the result.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id stores nothing and returns false. A
        // non-ItemData object passed under id 5 throws ClassCastException.
        if (5 == variableId) {
            setItemAll((ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAll(@Nullable ItemData ItemAll) {
        this.mItemAll = ItemAll;
        synchronized(this) {
            // Bit 0x1 is set without comparing against the old mItemAll, so setting the same
            // object again still triggers a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // view updates sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDiscountTag = null;
        java.lang.String itemThumb1 = null;
        int itemDiscountVisibility = 0;
        com.galvavo.lensesdeal.model.data.ItemData itemAll = mItemAll;
        java.lang.String itemPromotionTag = null;
        int itemPromotionVisibility = 0;
        java.lang.String itemName = null;

        // Mask 0x3 covers both bits, so flags of 0x1, 0x2 or 0x3 all read the data. With flags at
        // 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // When itemAll is null, every text stays null and both visibilities stay 0, which
                // is View.VISIBLE. The discount and promotion views are then shown with no text.
                if (itemAll != null) {
                    // read itemAll.discountTag
                    itemDiscountTag = itemAll.getDiscountTag();
                    // read itemAll.thumb1
                    itemThumb1 = itemAll.getThumb1();
                    // read itemAll.discountVisibility
                    itemDiscountVisibility = itemAll.getDiscountVisibility();
                    // read itemAll.promotionTag
                    itemPromotionTag = itemAll.getPromotionTag();
                    // read itemAll.promotionVisibility
                    itemPromotionVisibility = itemAll.getPromotionVisibility();
                    // read itemAll.name
                    itemName = itemAll.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The thumbnail value, which may be null, is passed to loadImage together with the
                // categories placeholder drawable.
                com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivCatLogo, itemThumb1, getDrawableFromResource(this.ivCatLogo, R.drawable.placeholder_catagories));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatName, itemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemDiscountTag);
                // The visibility ints go straight from ItemData into setVisibility, so they need
                // to be View.VISIBLE, INVISIBLE or GONE.
                this.tvDiscount.setVisibility(itemDiscountVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotion, itemPromotionTag);
                this.tvPromotion.setVisibility(itemPromotionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAll
        flag 1 (0x2L): null
    flag mapping end*/
}
