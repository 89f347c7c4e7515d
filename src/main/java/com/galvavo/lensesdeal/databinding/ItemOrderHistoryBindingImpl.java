/*
 * Binds an order-history row by writing the order date and order number of a nullable OrdersData
 * into tvDate and tvOrderId. Of the five mapped slots, 0 is the root, 1 and 2 hold tvOrderId and
 * tvDate, and 3 and 4 hold tvAmount and tvReOrder, which are found by id. setOrder and
 * setVariable(13, …) store the value and set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * consumes both bits under the object lock before it touches any view.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 3);
        // Only slots 3 and 4 come from this table; executeBindings gives their views no values.
        sViewsWithIds.put(R.id.tvReOrder, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOrderHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is tvAmount, tvDate, tvOrderId, tvReOrder, so the slots are passed
        // as 3, 2, 1, 4 rather than in ascending order.
        super(bindingComponent, root, 0
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[3]
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[2]
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[1]
                , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvOrderId.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned and leaves the flags at 0x2, so the first pass
        // rewrites both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 discards a pending 0x1, but the 0x3 mask still lets the
            // pass run.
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
        // Any id other than 13 returns false and leaves mOrder as it is.
        boolean variableSet = true;
        // 13 is the id of the "order" variable
        if (13 == variableId) {
            setOrder((com.galvavo.lensesdeal.model.data.OrdersData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.galvavo.lensesdeal.model.data.OrdersData Order) {
        // The value is stored before the bit is raised, so the pass that the bit schedules reads
        // this order.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // notifyPropertyChanged(13) reaches listeners first; the rebind itself is requested
        // afterward.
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
            // Copying and zeroing under the lock means a setOrder call made during the pass sets a
            // new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderDate = null;
        java.lang.String orderOrderNumber = null;
        com.galvavo.lensesdeal.model.data.OrdersData order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null order leaves both strings null, so tvDate and tvOrderId are cleared.
            if (order != null) {
                // read order.orderDate
                orderOrderDate = order.getOrderDate();
                // read order.orderNumber
                orderOrderNumber = order.getOrderNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written whenever 0x1 or 0x2 was pending. For example, flags of 0x2
            // right after construction write nulls until an order is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, orderOrderDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderOrderNumber);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
