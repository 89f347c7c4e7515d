/*
 * Declares the view handles and the attribute variable for the item_filter_value layout, and
 * provides the ways to create that binding. Every inflate overload ends in DataBindingUtil.inflate
 * with this layout id, and the overloads without a component pass the default one. bind attaches
 * to a view that is already inflated. Subclasses implement setAttribute, which stores the value
 * that getAttribute returns.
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

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.Attribute;

public abstract class ItemFilterValueBinding extends ViewDataBinding {
  @NonNull
  public final com.galvavo.lensesdeal.customfontview.FontCheckBox cbFilterValue;
  @NonNull
  public final com.galvavo.lensesdeal.customfontview.FontTextView tvFilterValue;
  @Bindable
  protected Attribute mAttribute;

  protected ItemFilterValueBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.galvavo.lensesdeal.customfontview.FontCheckBox cbFilterValue,
      com.galvavo.lensesdeal.customfontview.FontTextView tvFilterValue) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilterValue = cbFilterValue;
    this.tvFilterValue = tvFilterValue;
  }

  public abstract void setAttribute(@Nullable Attribute attribute);

  @Nullable
  public Attribute getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent from DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemFilterValueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_filter_value, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view itself.
    return (ItemFilterValueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_filter_value, null, false, bindingComponent);
  }

  public static ItemFilterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterValueBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from item_filter_value.
    return (ItemFilterValueBinding)bind(bindingComponent, view, R.layout.item_filter_value);
  }
}
