/*
 * Fills the category main row from a CategoriesDataWithAllItems object, showing only the category
 * name in the see-all text. setCategory marks bit 0x1 and invalidateAll marks bit 0x2, and both
 * schedule executeBindings. executeBindings clears the flags under a lock, then reads the name
 * once. The RecyclerView is located but never written here.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.CategoriesDataWithAllItems;

public class ItemCategoriesMainBindingImpl extends ItemCategoriesMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvBrands has no binding expression, so it is found by its id and placed in slot 2. Slot
        // 0 is the root layout and slot 1 is the see-all text.
        sViewsWithIds.put(R.id.rvBrands, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCategoriesMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rvBrands and slot 1 becomes tvSeeAll, in the parent constructor's order.
        // There are no observable fields, hence the 0.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a pass, so the text is set
        // to null once before any category arrives.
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
        // Only variable id 10 is handled. Other ids leave the binding untouched and return false.
        if (10 == variableId) {
            setCategory((CategoriesDataWithAllItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoriesDataWithAllItems Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 is ORed in without comparing to the old value, so setting the same category
            // again still redraws.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are snapshotted and cleared under the lock, a setCategory that
            // arrives during the update sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvavo.lensesdeal.model.data.CategoriesDataWithAllItems category = mCategory;
        java.lang.String categoryName = null;

        // Either bit of mask 0x3 triggers the read. For example, flags of 0x1 after setCategory or
        // 0x2 after invalidateAll both give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves categoryName null, and that null is what goes to the
                // see-all text.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeAll, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
