/*
 * Shows the name of one ChoiceData in the color-name text. setChoices and invalidateAll mark bits
 * in a shared flag word under a lock and request a rebind. executeBindings takes and clears the
 * flags, reads the name when either bit is set, and writes it to the text view.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvavo.lensesdeal.model.data.ChoiceData;

public class ItemColorChoiceBindingImpl extends ItemColorChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public ItemColorChoiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemColorChoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rlItem and slot 1 becomes tvColorName. No separate root field is kept,
        // unlike the other item bindings.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[1]
            );
        this.rlItem.setTag(null);
        this.tvColorName.setTag(null);
        setRootTag(root);
        // Moves from the all-ones starting flags to 0x2 and schedules a pass that sets the name to
        // null.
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
        // Only variable id 9 is accepted. Other ids return false and are ignored.
        if (9 == variableId) {
            setChoices((ChoiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoices(@Nullable ChoiceData choices) {
        this.mChoices = choices;
        synchronized(this) {
            // The flag is raised on every call, even when the same ChoiceData is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset before the views are updated, so a setChoices that arrives
            // mid-pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvavo.lensesdeal.model.data.ChoiceData choices = mChoices;
        java.lang.String choicesName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null choices, choicesName stays null and that null is written to the text
                // view.
                if (choices != null) {
                    // read choices.name
                    choicesName = choices.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorName, choicesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choices
        flag 1 (0x2L): null
    flag mapping end*/
}
