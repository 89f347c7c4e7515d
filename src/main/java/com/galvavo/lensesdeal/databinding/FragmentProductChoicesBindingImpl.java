/*
 * Fills in the product choices binding. A static table gives the position of each included layout
 * and each id-found view in a 14-slot array. mapBindings walks the root view to fill that array,
 * and the private constructor casts each slot into the inherited fields. The binding has no
 * variables of its own: it forwards work to five included bindings (the left, right and both-eye
 * choice layouts plus the two eye-lens selector layouts), which it invalidates, checks, gives the
 * lifecycle owner and executes in one fixed order. A long of dirty flags, guarded by synchronizing
 * on this, uses bits 0 to 2 for changes from the three choice includes and bit 3 for a full
 * invalidation.
 */
package com.galvavo.lensesdeal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.R;

public class FragmentProductChoicesBindingImpl extends FragmentProductChoicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names a container slot, the include's layout and the slot its
        // binding lands in. For example, the view in slot 4 hosts layout_select_right_eye_lens,
        // whose binding is stored at slot 10 and becomes mboundView4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[] {"layout_select_right_eye_lens"}, new int[] {10}, new int[] {R.layout.layout_select_right_eye_lens});
        sIncludes.setIncludes(5, new String[] {"layout_product_choice_both"}, new int[] {11}, new int[] {R.layout.layout_product_choice_both});
        sIncludes.setIncludes(2, new String[] {"layout_select_left_eye_lens"}, new int[] {8}, new int[] {R.layout.layout_select_left_eye_lens});
        sIncludes.setIncludes(3, new String[] {"layout_product_choice_right"}, new int[] {9}, new int[] {R.layout.layout_product_choice_right});
        sIncludes.setIncludes(1, new String[] {"layout_product_choice_left"}, new int[] {7}, new int[] {R.layout.layout_product_choice_left});
        // These views are found by resource id rather than by tag. Their slots (6, 12, 13) are the
        // ones whose tags the constructor leaves alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.llLeftRightEye, 12);
        sViewsWithIds.put(R.id.btnAddToCart, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the left eye-lens selector include, stored in slot 8 and hosted in
     * llSelectLeftEye (slot 2). It is kept only in this private field, and mboundView4 does the
     * same for the right side.
     */
    @Nullable
    private final com.galvavo.lensesdeal.databinding.LayoutSelectLeftEyeLensBinding mboundView2;
    @Nullable
    private final com.galvavo.lensesdeal.databinding.LayoutSelectRightEyeLensBinding mboundView4;

    public FragmentProductChoicesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because every field comes from the
        // array it returns. The count 14 matches the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProductChoicesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of local fields, one for each choice include, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.galvavo.lensesdeal.databinding.LayoutProductChoiceBothBinding) bindings[11]
            , (com.galvavo.lensesdeal.customfontview.FontButton) bindings[13]
            , (com.galvavo.lensesdeal.databinding.LayoutProductChoiceLeftBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galvavo.lensesdeal.databinding.LayoutProductChoiceRightBinding) bindings[9]
            , (View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so each view's tag is free
        // afterward. Only the views found by tag, not by id, get this.
        this.llBotheyes.setTag(null);
        this.llLeftEye.setTag(null);
        this.llRightEye.setTag(null);
        this.llSelectLeftEye.setTag(null);
        this.llSelectRightEye.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galvavo.lensesdeal.databinding.LayoutSelectLeftEyeLensBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (com.galvavo.lensesdeal.databinding.LayoutSelectRightEyeLensBinding) bindings[10];
        setContainedBinding(this.mboundView4);
        // Stores this binding on the root view. invalidateAll then schedules the first pass, so
        // the nested layouts are bound before they are shown.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, so any earlier change bits
                // collapse into the single full-invalidation bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, because executeBindings here only runs the
        // includes' own pending work.
        leftEye.invalidateAll();
        mboundView2.invalidateAll();
        rightEye.invalidateAll();
        mboundView4.invalidateAll();
        bothEyes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks the includes in the same order
            // as invalidateAll. It returns on the first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftEye.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (rightEye.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (bothEyes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include, so observers in the nested layouts use the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leftEye.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        rightEye.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        bothEyes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index: 0 is left, 1 is right and 2 is both. Any other index
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftEye((com.galvavo.lensesdeal.databinding.LayoutProductChoiceLeftBinding) object, fieldId);
            case 1 :
                return onChangeRightEye((com.galvavo.lensesdeal.databinding.LayoutProductChoiceRightBinding) object, fieldId);
            case 2 :
                return onChangeBothEyes((com.galvavo.lensesdeal.databinding.LayoutProductChoiceBothBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftEye(LayoutProductChoiceLeftBinding LeftEye, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Other field ids from the left include
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightEye(LayoutProductChoiceRightBinding RightEye, int fieldId) {
        // Follows the same rule as the left include and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBothEyes(LayoutProductChoiceBothBinding BothEyes, int fieldId) {
        // Follows the same rule and sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change that arrives during the
        // pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass runs the pending bindings of all five includes in this order, whatever bits
        // were captured.
        executeBindingsOn(leftEye);
        executeBindingsOn(mboundView2);
        executeBindingsOn(rightEye);
        executeBindingsOn(mboundView4);
        executeBindingsOn(bothEyes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LeftEye
        flag 1 (0x2L): RightEye
        flag 2 (0x4L): BothEyes
        flag 3 (0x8L): null
    flag mapping end*/
}
