/*
 * Writes the string from choiceSelection.showChoice() into the text view of a RelativeLayout row.
 * setChoiceSelection and invalidateAll mark dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits and sets the text whenever either bit is set.
 */
package com.galvavo.lensesdeal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ItemNoChoiceLeftRightBindingImpl extends ItemNoChoiceLeftRightBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: choiceSelection changed, bit 1: full rebind
    private long mDirtyFlags = -1L;


    public ItemNoChoiceLeftRightBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings finds two views: index 0 is the root RelativeLayout, kept as llChoices
        // rather than in a separate field, and index 1 is tvChoice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNoChoiceLeftRightBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[1]
            );
        // initialize
        this.llChoices.setTag(null);
        this.tvChoice.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set here, so the first pass writes the text even if no
        // choiceSelection is ever given.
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
        // 12 is the variable id of "choiceSelection"
        if (12 == variableId) {
            setChoiceSelection((com.galvavo.lensesdeal.model.data.ChoiceSectionData) variable);
        }
        else {
            // An id other than 12 yields false, which tells the caller this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoiceSelection(@Nullable com.galvavo.lensesdeal.model.data.ChoiceSectionData ChoiceSelection) {
        this.mChoiceSelection = ChoiceSelection;
        synchronized(this) {
            // The OR preserves a pending full rebind, so after construction 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setter call made mid-pass
            // schedules a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.galvavo.lensesdeal.model.data.ChoiceSectionData choiceSelection = mChoiceSelection;
        java.lang.String choiceSelectionShowChoice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // showChoice() runs only during a pass. If choiceSelection is null, the text stays
                // null.
                if (choiceSelection != null) {
                    // read choiceSelection.showChoice()
                    choiceSelectionShowChoice = choiceSelection.showChoice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoice, choiceSelectionShowChoice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the object show only after
        // setChoiceSelection or invalidateAll.
        return false;
    }

}
