/*
 * Binds one BrandData to an item_brands row: its picture goes through
 * CustomBindingAdapter.loadImage with the brand placeholder, and its name becomes the second
 * view's text. setBrands sets flag 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request. executeBindings takes a snapshot of the flags, clears them and, if either bit is set,
 * reads the brand and writes both views. The layout has no includes or id-only views, so both
 * lookup tables are null.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.BrandData;

public class ItemBrandsBindingImpl extends ItemBrandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView2;

    public ItemBrandsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, ivPicture at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and invalidateAll here replaces it with 0x2. So the first
        // pass writes both views even with no brand set: a null picture with the brand placeholder
        // and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending brand bit 0x1 is dropped; the pass still
                // runs, because 0x2 alone passes the 0x3 test.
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
        // 4 is the variable id for brands, matching notifyPropertyChanged(4). Other ids return
        // false.
        if (4 == variableId) {
            setBrands((BrandData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrands(@Nullable BrandData Brands) {
        this.mBrands = Brands;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 4 changed, before the views are
        // updated.
        notifyPropertyChanged(4);
        // requestRebind defers executeBindings, so several setBrands calls before the pass
        // collapse into one pass with the last brand.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvavo.lensesdeal.model.data.BrandData brands = mBrands;
        java.lang.String brandsPicture = null;
        java.lang.String brandsName = null;

        // 0x3 covers both flags: setBrands alone gives 0x1, invalidateAll alone gives 0x2, and
        // both lead to the same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null brand leaves the picture and the name null.
                if (brands != null) {
                    // read brands.picture
                    brandsPicture = brands.getPicture();
                    // read brands.name
                    brandsName = brands.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The placeholder drawable is resolved against ivPicture, and the adapter receives
                // a null URL when the brand or its picture is null.
                com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivPicture, brandsPicture, getDrawableFromResource(this.ivPicture, R.drawable.placeholder_only_brand));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, brandsName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. A change inside the brand shows only after setBrands
        // or invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brands
        flag 1 (0x2L): null
    flag mapping end*/
}
