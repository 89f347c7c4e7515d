package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.ItemData;

/**
 * Binds one ItemData, held in mItem, to a product grid cell: picture, name, discount and promotion
 * tags and the favourite heart.
 */
public class ItemProductBindingImpl extends ItemProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 6 to 8 in the bindings array;
        // the root and the bound views fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.ivItemDetail, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
    }

    public ItemProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size. It must cover the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[8]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[4]
            );
        // The layout tag is cleared once the view is captured in its slot.
        this.ivCatLogo.setTag(null);
        this.ivFavourite.setTag(null);
        this.llItem.setTag(null);
        this.tvCatName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPromotion.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so all views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 means rebind everything, and executeBindings
                // tests both bits through the mask 0x3.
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
        // 3 is the variable id for item, the same id passed to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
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
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a set made during this pass raises a
            // new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDiscountTag = null;
        java.lang.String itemThumb1 = null;
        int itemDiscountVisibility = 0;
        com.galvavo.lensesdeal.model.data.ItemData item = mItem;
        java.lang.String itemPromotionTag = null;
        int itemPromotionVisibility = 0;
        java.lang.String itemName = null;
        boolean itemIsFavorite = false;
        android.graphics.drawable.Drawable itemIsFavoriteHeartSelectedHeartUnselected = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the texts become null, both visibilities stay 0, which is
                // View.VISIBLE, and the unselected heart is shown.
                if (item != null) {
                    // read item.discountTag
                    itemDiscountTag = item.getDiscountTag();
                    // read item.thumb1
                    itemThumb1 = item.getThumb1();
                    // read item.discountVisibility
                    itemDiscountVisibility = item.getDiscountVisibility();
                    // read item.promotionTag
                    itemPromotionTag = item.getPromotionTag();
                    // read item.promotionVisibility
                    itemPromotionVisibility = item.getPromotionVisibility();
                    // read item.name
                    itemName = item.getName();
                    // read item.isFavorite
                    itemIsFavorite = item.isFavorite();
                }
                if (itemIsFavorite) {
                    itemIsFavoriteHeartSelectedHeartUnselected = getDrawableFromResource(this.ivFavourite, R.drawable.heart_selected);
                }
                else {
                    itemIsFavoriteHeartSelectedHeartUnselected = getDrawableFromResource(this.ivFavourite, R.drawable.heart_unselected);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The picture goes through the progress-bar variant of loadImage, with progressBar
                // as its LinearLayout.
                com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivCatLogo, itemThumb1, getDrawableFromResource(this.ivCatLogo, R.drawable.placeholder_product_list), this.progressBar);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFavourite, itemIsFavoriteHeartSelectedHeartUnselected);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatName, itemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemDiscountTag);
                this.tvDiscount.setVisibility(itemDiscountVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotion, itemPromotionTag);
                this.tvPromotion.setVisibility(itemPromotionVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
