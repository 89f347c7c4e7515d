/*
 * Holds the view handles and the choiceSelection variable for the item_no_choice_both layout,
 * where llChoices is a RelativeLayout and tvChoice is a FontTextView. Every inflate overload ends
 * in DataBindingUtil.inflate with this layout id, and the overloads without a component fall back
 * to the default one. bind wraps a view that is already inflated from the layout. Subclasses
 * implement setChoiceSelection, which stores what getChoiceSelection returns.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;

public abstract class ItemNoChoiceBothBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llChoices;
  @NonNull
  public final com.galvavo.lensesdeal.customfontview.FontTextView tvChoice;
  @Bindable
  protected ChoiceSectionData mChoiceSelection;

  protected ItemNoChoiceBothBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llChoices,
      com.galvavo.lensesdeal.customfontview.FontTextView tvChoice) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChoices = llChoices;
    this.tvChoice = tvChoice;
  }

  public abstract void setChoiceSelection(@Nullable ChoiceSectionData choiceSelection);

  @Nullable
  public ChoiceSectionData getChoiceSelection() {
    return mChoiceSelection;
  }

  @NonNull
  public static ItemNoChoiceBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This takes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoChoiceBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemNoChoiceBothBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_no_choice_both, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNoChoiceBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoChoiceBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout has no parent and is not attached, so the caller must place the returned root
    // view.
    return (ItemNoChoiceBothBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_no_choice_both, null, false, bindingComponent);
  }

  public static ItemNoChoiceBothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoChoiceBothBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This cast holds only for a view inflated from item_no_choice_both.
    return (ItemNoChoiceBothBinding)bind(bindingComponent, view, R.layout.item_no_choice_both);
  }
}
