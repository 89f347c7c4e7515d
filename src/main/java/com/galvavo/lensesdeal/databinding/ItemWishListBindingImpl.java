/*
 * Binds one wish-list row to a FavoriteItemsData object. The layout is mapped into 7 slots. The
 * root LinearLayout, slot 0, is handed to the superclass as viewForeground, so there is no
 * separate root field here. setFavoriteItem, or setVariable with id 2, stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings reads the thumbnail, name and description and
 * writes them to the image and the two text views. tvRemove, tvPrice and tvAdd receive no values
 * from this class.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public class ItemWishListBindingImpl extends ItemWishListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These id-only views go into slots 4 to 6. Slots 0 to 3 are the bound views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.tvRemove, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvAdd, 6);
    }
    // views
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView2;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView3;

    public ItemWishListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWishListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. ivCatLogo comes from slot 1, tvAdd
        // from 6, tvPrice from 5, tvRemove from 4 and viewForeground from 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[5]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivCatLogo.setTag(null);
        this.mboundView2 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        // viewForeground is the root view, so its mapping tag is cleared like those of the other
        // bound views.
        this.viewForeground.setTag(null);
        setRootTag(root);
        // The first pass fills the views even when no item has been set. In that case all three
        // values passed on are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites the other bits. The 0x3 test in executeBindings still
                // triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending work whenever any dirty bit remains, starting from the all-ones
            // value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: binding id of the favoriteItem variable
        if (2 == variableId) {
            setFavoriteItem((com.galvavo.lensesdeal.model.data.FavoriteItemsData) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteItem(@Nullable com.galvavo.lensesdeal.model.data.FavoriteItemsData FavoriteItem) {
        // The value is stored before the lock is taken. A pass already running may use either
        // value, but the bit set below guarantees another pass follows.
        this.mFavoriteItem = FavoriteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 2 listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a change that arrives mid-pass sets them
            // again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favoriteItemThumb1 = null;
        java.lang.String favoriteItemName = null;
        java.lang.String favoriteItemDescription = null;
        com.galvavo.lensesdeal.model.data.FavoriteItemsData favoriteItem = mFavoriteItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // When favoriteItem is null, the thumbnail, name and description all stay null and
                // are passed to the views as null.
                if (favoriteItem != null) {
                    // read favoriteItem.Thumb1
                    favoriteItemThumb1 = favoriteItem.getThumb1();
                    // read favoriteItem.Name
                    favoriteItemName = favoriteItem.getName();
                    // read favoriteItem.description
                    favoriteItemDescription = favoriteItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder_product_list drawable is passed with the possibly null thumbnail URL
            // to the shared image loader.
            com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivCatLogo, favoriteItemThumb1, getDrawableFromResource(this.ivCatLogo, R.drawable.placeholder_product_list));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, favoriteItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, favoriteItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteItem
        flag 1 (0x2L): null
    flag mapping end*/
}
