/*
 * Typed binding for item_product_choice_both_color that exposes its root RelativeLayout and a
 * FontTextView, plus one bindable choiceSelection value. An instance comes from an inflate
 * overload, which inflates the layout through DataBindingUtil, or from bind on a root view that
 * already exists. The views are fixed at construction; only choiceSelection changes afterward,
 * through the abstract setter a subclass supplies.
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
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;

/**
 * Typed view holder for the item_product_choice_both_color layout. Subclasses must implement
 * setChoiceSelection; getChoiceSelection only returns the stored field.
 */
public abstract class ItemProductChoiceBothColorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llChoices;

  /**
   * A text view that a subclass may fill from choiceSelection; this class never writes to it.
   */
  @NonNull
  public final FontTextView tvColor;

  @Bindable
  protected ChoiceSectionData mChoiceSelection;

  /**
   * The constructor only keeps references to views already found and cast, and passes
   * _localFieldCount up as the number of observed fields.
   */
  protected ItemProductChoiceBothColorBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout llChoices, FontTextView tvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChoices = llChoices;
    this.tvColor = tvColor;
  }

  /**
   * The annotation allows null; a subclass decides how the new value reaches tvColor.
   */
  public abstract void setChoiceSelection(@Nullable ChoiceSectionData choiceSelection);

  @Nullable
  public ChoiceSectionData getChoiceSelection() {
    return mChoiceSelection;
  }

  @NonNull
  public static ItemProductChoiceBothColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductChoiceBothColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated view
    // is added to root.
    return DataBindingUtil.<ItemProductChoiceBothColorBinding>inflate(inflater, R.layout.item_product_choice_both_color, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductChoiceBothColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductChoiceBothColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return DataBindingUtil.<ItemProductChoiceBothColorBinding>inflate(inflater, R.layout.item_product_choice_both_color, null, false, bindingComponent);
  }

  public static ItemProductChoiceBothColorBinding bind(@NonNull View view) {
    // For a view inflated some other way; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductChoiceBothColorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of item_product_choice_both_color, or the cast has nothing
    // valid to return.
    return (ItemProductChoiceBothColorBinding)bind(bindingComponent, view, R.layout.item_product_choice_both_color);
  }
}
