/*
 * Keeps an order-detail row's root layout, image and two text views in step with one nullable
 * Items value. The constructor maps the view tree into an eight-slot array, passes five slots to
 * the superclass, keeps the other three, and then marks everything dirty. setItems and setVariable
 * store the value and raise bit 0x1 in mDirtyFlags. executeBindings later takes and clears the
 * bits under the object lock and, if either of the two bits is set, writes the picture, name and
 * description into the views.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in slots 4 to 7 of the mapped array: llLogo, llReOrder,
        // btnReOrder and tvPrice. Slots 0 to 3 hold the root and the views that receive values.
        sViewsWithIds.put(R.id.llLogo, 4);
        sViewsWithIds.put(R.id.llReOrder, 5);
        sViewsWithIds.put(R.id.btnReOrder, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView2;
    @NonNull
    private final com.galvavo.lensesdeal.customfontview.FontTextView mboundView3;

    public ItemOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each mapped view; the highest index read below is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its five views in its own parameter order (slots 6, 1, 4, 5, 7),
        // and localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[7]
        );
        this.ivCatLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs last so the first pass finds every view field assigned; it leaves the flags at
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped, but 0x2 alone still
            // passes the 0x3 test and all three views are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 11 returns false and leaves mItems untouched; with id 11, an object
        // that is not an Items fails at the cast.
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
        // The field is written outside the lock and only the flag update is synchronized; null is
        // accepted and blanks the views on the next pass.
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that property 11 changed before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field-change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setItems call made during binding sets
        // a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsDescription = null;
        java.lang.String itemsPicture = null;
        java.lang.String itemsName = null;
        com.galvavo.lensesdeal.model.data.Items items = mItems;

        // The 0x3 mask covers both bits, which are 0x1 after setItems and 0x2 after invalidateAll.
        // If items is null, the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (items != null) {
                // read items.description
                itemsDescription = items.getDescription();
                // read items.picture
                itemsPicture = items.getPicture();
                // read items.name
                itemsName = items.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the picture string, possibly null, together with the
            // placeholder_product_list drawable; mboundView2 gets the name and mboundView3 the
            // description.
            com.galvavo.lensesdeal.binding.CustomBindingAdapter.loadImage(this.ivCatLogo, itemsPicture, getDrawableFromResource(ivCatLogo, R.drawable.placeholder_product_list));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemsDescription);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
