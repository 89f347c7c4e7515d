/*
 * Maps the views of fragment_my_account into the base class fields and runs an empty binding
 * cycle. mapBindings fills a 10-entry array using sViewsWithIds. The private constructor then
 * casts each slot to its field type in base-constructor order, retags the root and marks
 * everything dirty. With no variables or observables, the only moving part is the flag word, which
 * invalidateAll sets and executeBindings clears under synchronized(this).
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

/**
 * Binding with no variables or expressions. Views are only looked up, never updated.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 10 slots: 0 is the root, 1-9 are views found by id.
        sIncludes = null;
        // Slots follow this map; for example, R.id.edtMobile goes to slot 4, which the constructor
        // casts to PrefixEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtFName, 1);
        sViewsWithIds.put(R.id.edtLName, 2);
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.edtMobile, 4);
        sViewsWithIds.put(R.id.tvSaveDetail, 5);
        sViewsWithIds.put(R.id.llManageAccount, 6);
        sViewsWithIds.put(R.id.edtCurrentPassword, 7);
        sViewsWithIds.put(R.id.edtNewPassword, 8);
        sViewsWithIds.put(R.id.tvChangePassword, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9; setting it below the highest slot plus one would break the
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[7]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[3]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[1]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[2]
            , (com.galvavo.lensesdeal.customfontview.PrefixEditText) bindings[4]
            , (com.galvavo.lensesdeal.customfontview.FontEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[9]
            , (com.galvavo.lensesdeal.customfontview.FontTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all fields are set, so the first rebind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 replaces the all-ones initial value; after executeBindings the word is 0
                // and hasPendingBindings returns false.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to bind: clearing the flags is the whole pass.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
