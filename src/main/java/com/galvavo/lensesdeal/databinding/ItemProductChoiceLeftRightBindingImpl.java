/*
 * Maps the root RelativeLayout and the Spinner of item_product_choice_left_right into two slots
 * and tracks choiceSelection through a dirty-flag word. invalidateAll and setChoiceSelection set
 * bits and request a rebind. executeBindings takes and zeroes the word under a lock but writes
 * nothing to the views. hasPendingBindings reports whether any bit is still set.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;

public class ItemProductChoiceLeftRightBindingImpl extends ItemProductChoiceLeftRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // spChoices has an id but no expression, so it takes the slot after the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spChoices, 1);
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces the word with 0x2.
   */
  private long mDirtyFlags = -1;
  public ItemProductChoiceLeftRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: bindings[0] is the root RelativeLayout and bindings[1] is spChoices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProductChoiceLeftRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (Spinner) bindings[1]
        );
    // The root is matched without the id table, so its tag is cleared; spChoices is matched by id,
    // and its tag is left alone.
    this.llChoices.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, so a pending 0x1 is dropped: 0x3 becomes 0x2.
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
    // Returns false for any other id; a value of the wrong type under id 12 throws
    // ClassCastException at the cast.
    if (12 == variableId) {
      setChoiceSelection((ChoiceSectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChoiceSelection(@Nullable ChoiceSectionData choiceSelection) {
    this.mChoiceSelection = choiceSelection;
    synchronized(this) {
      // Sets 0x1 under the lock that executeBindings uses, so the bit is not lost between that
      // method's read and its reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing in one block means hasPendingBindings turns false after this, until the
      // next setter call or invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No view of this layout reads choiceSelection: the adapter fills spChoices and its hint.
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (the super call passes 0), so this never asks for a rebind.
    return false;
  }

}
