/*
 * Typed binding for item_product_choice_left_right that holds handles to its root RelativeLayout
 * and a Spinner, along with one bindable choiceSelection value. It is created through an inflate
 * overload, which gives the layout id to DataBindingUtil, or through bind on a root view inflated
 * elsewhere. The constructor sets the handles once; choiceSelection is the only state that changes
 * later, through the abstract setter.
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
import android.widget.Spinner;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;

/**
 * Typed view holder for the item_product_choice_left_right layout. The adapter fills spChoices
 * itself; subclasses must implement setChoiceSelection, and getChoiceSelection only returns the
 * stored field.
 */
public abstract class ItemProductChoiceLeftRightBinding extends ViewDataBinding {
  /**
   * Both handles are final and annotated non-null, so callers can use them without checks once
   * construction is done.
   */
  @NonNull
  public final RelativeLayout llChoices;

  @NonNull
  public final Spinner spChoices;

  @Bindable
  protected ChoiceSectionData mChoiceSelection;

  /**
   * _localFieldCount goes to the superclass as the number of observed fields; the views arrive
   * already found and cast, so they are only stored.
   */
  protected ItemProductChoiceLeftRightBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout llChoices, Spinner spChoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChoices = llChoices;
    this.spChoices = spChoices;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setChoiceSelection(@Nullable ChoiceSectionData choiceSelection);

  @Nullable
  public ChoiceSectionData getChoiceSelection() {
    return mChoiceSelection;
  }

  @NonNull
  public static ItemProductChoiceLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any binding adapters registered globally through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductChoiceLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root, as LayoutInflater does.
    return DataBindingUtil.<ItemProductChoiceLeftRightBinding>inflate(inflater, R.layout.item_product_choice_left_right, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductChoiceLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductChoiceLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the returned root has no parent, and the caller must add it to a
    // container.
    return DataBindingUtil.<ItemProductChoiceLeftRightBinding>inflate(inflater, R.layout.item_product_choice_left_right, null, false, bindingComponent);
  }

  public static ItemProductChoiceLeftRightBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductChoiceLeftRightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of item_product_choice_left_right, or the cast has nothing valid to
    // return.
    return (ItemProductChoiceLeftRightBinding)bind(bindingComponent, view, R.layout.item_product_choice_left_right);
  }
}
