/*
 * Binds a payment-selection row by showing the picture, name and choicesString of a nullable Items
 * value in ivCatLogo, tvCatName and mboundView3. The six mapped slots are the root at 0, ivCatLogo
 * at 1, tvCatName at 2, mboundView3 at 3, and llLogo and tvPrice at 4 and 5, which are found by
 * id. setItems and setVariable(11, …) raise bit 0x1 and invalidateAll raises 0x2. executeBindings
 * takes and clears both bits under the object lock, and runs the reads and view updates if either
 * bit was set.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public class ItemPaymentSelectionBindingImpl extends ItemPaymentSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLogo, 4);
        // llLogo and tvPrice come only from this table and receive no values in executeBindings.
        sViewsWithIds.put(R.id.tvPrice, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView3;

    public ItemPaymentSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size; the highest slot read is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPaymentSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is ivCatLogo, llLogo, tvCatName, tvPrice, which maps to slots 1, 4,
        // 2, 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2]
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[5]
        );
        this.ivCatLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCatName.setTag(null);
        setRootTag(root);
        // This is last so that every view field is set before the flags become 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment clears a pending 0x1, but 0x2 by itself still triggers a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 11; a non-Items value with id 11 fails at the cast.
        boolean variableSet = true;
        // 11 is the id of the "items" variable
        if (11 == variableId) {
            setItems((com.galvavo.lensesdeal.model.data.Items) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable com.galvavo.lensesdeal.model.data.Items Items) {
        // The value is written outside the lock and only the flag bit is synchronized.
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setItems from
            // being lost, because its bit causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsChoicesString = null;
        java.lang.String itemsName = null;
        java.lang.String itemsPicture = null;
        com.galvavo.lensesdeal.model.data.Items items = mItems;

        if ((dirtyFlags & 0x3L) != 0) {


            // If items is null, all three strings stay null, so both texts are cleared and
            // loadImage gets a null picture.
            if (items != null) {
                // read items.choicesString
                itemsChoicesString = items.getChoicesString();
                // read items.name
                itemsName = items.getName();
                // read items.picture
                itemsPicture = items.getPicture();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder_product_list drawable is passed on every pass along with the picture
            // string. For example, after construction the flags are 0x2 and the picture is null.
            com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivCatLogo, itemsPicture, getDrawableFromResource(ivCatLogo, R.drawable.placeholder_product_list));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemsChoicesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatName, itemsName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
