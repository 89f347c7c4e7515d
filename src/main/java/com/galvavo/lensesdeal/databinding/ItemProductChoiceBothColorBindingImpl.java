/*
 * Writes the name of the current choiceSelection into tvColor. invalidateAll and
 * setChoiceSelection set bits in a dirty word and request a rebind. executeBindings takes and
 * clears that word under a lock, then updates the text only if a bit was set.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;

public class ItemProductChoiceBothColorBindingImpl extends ItemProductChoiceBothColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id table is used, so both slots are matched another way and both views have their tags
    // cleared in the constructor.
    sViewsWithIds = null;
  }

  /**
   * All bits are set at first; the constructor's invalidateAll narrows the word to 0x2.
   */
  private long mDirtyFlags = -1;
  public ItemProductChoiceBothColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProductChoiceBothColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (FontTextView) bindings[1]
        );
    this.llChoices.setTag(null);
    this.tvColor.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; 0x2 alone still passes the 0x3 test in executeBindings.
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
    // Other ids return false; setChoiceSelection reports this same 12 through
    // notifyPropertyChanged.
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
      // Sets 0x1 on top of any pending bit, so 0x2 becomes 0x3, and both values pass the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String choiceSelectionName = null;
    com.galvavo.lensesdeal.model.data.ChoiceSectionData choiceSelection = mChoiceSelection;

    // A null selection leaves the name null; for example, after invalidateAll with no selection
    // set, tvColor is given null text.
    if ((dirtyFlags & 0x3L) != 0 && choiceSelection != null) {
      // read choiceSelection.name
      choiceSelectionName = choiceSelection.getName();
    }
    // Skipped only when the taken flags were 0, so a rebind with nothing pending leaves tvColor
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvColor, choiceSelectionName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passed 0 local fields, so nothing is observed and this never triggers a
    // rebind.
    return false;
  }

}
