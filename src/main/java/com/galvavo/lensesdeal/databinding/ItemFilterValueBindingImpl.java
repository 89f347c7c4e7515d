/*
 * Shows one attribute as a row: the attribute's name goes into a text view, and its selected flag
 * picks the checkbox background, either checked_box or unchecked_box. setAttribute and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings takes
 * and clears the bits, and when either bit is set it reads the attribute once and updates both
 * views.
 */
package com.galvavo.lensesdeal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galvavo.lensesdeal.R;

public class ItemFilterValueBindingImpl extends ItemFilterValueBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: attribute changed, bit 1: full rebind
    private long mDirtyFlags = -1L;


    public ItemFilterValueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are three bound views: index 0 is the root LinearLayout, index 1 the FontCheckBox
        // and index 2 the FontTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFilterValueBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvavo.lensesdeal.customfontview.FontCheckBox) bindings[1]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2]
            );
        // initialize
        this.cbFilterValue.setTag(null);
        this.mboundView0 = ( android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterValue.setTag(null);
        setRootTag(root);
        // The views start with only the full-rebind bit set, so they are filled on the first pass
        // even if setAttribute is never called.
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
        // 8 is the variable id of "attribute"
        if (8 == variableId) {
            setAttribute((com.galvavo.lensesdeal.model.data.Attribute) variable);
        }
        else {
            // Any id other than 8 returns false, which signals that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(@Nullable com.galvavo.lensesdeal.model.data.Attribute Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // The OR keeps an already pending full rebind, so after construction the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setAttribute that arrives mid-pass
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.galvavo.lensesdeal.model.data.Attribute attribute = mAttribute;
        boolean attributeSelected = false;
        android.graphics.drawable.Drawable attributeSelectedCbFilterValueAndroidDrawableCheckedBoxCbFilterValueAndroidDrawableUncheckedBox = null;
        java.lang.String attributeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attribute, selected stays false and the name stays null, so the row
                // gets unchecked_box and null text.
                if (attribute != null) {
                    // read attribute.selected
                    attributeSelected = attribute.isSelected();
                    // read attribute.name
                    attributeName = attribute.getName();
                }


                // read attribute.selected ? @drawable/checked_box : @drawable/unchecked_box
                attributeSelectedCbFilterValueAndroidDrawableCheckedBoxCbFilterValueAndroidDrawableUncheckedBox = ((attributeSelected) ? (getDrawableFromResource(cbFilterValue, R.drawable.checked_box)) : (getDrawableFromResource(cbFilterValue, R.drawable.unchecked_box)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is set as the checkbox background, and it is loaded from resources
            // through cbFilterValue on every pass that reaches this point.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.cbFilterValue, attributeSelectedCbFilterValueAndroidDrawableCheckedBoxCbFilterValueAndroidDrawableUncheckedBox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterValue, attributeName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. In-place changes to the attribute therefore show only
        // after another setAttribute or invalidateAll.
        return false;
    }

}
