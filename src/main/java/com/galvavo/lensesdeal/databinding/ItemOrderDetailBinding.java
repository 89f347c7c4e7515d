/*
 * Holds the five view handles and the Items variable for the item_order_detail layout: the
 * FontTextViews btnReOrder and tvPrice, the ImageView ivCatLogo, and the LinearLayouts llLogo and
 * llReOrder. The inflate overloads all reach DataBindingUtil.inflate with this layout id and use
 * the default component when none is given. bind wraps a view that is already inflated from the
 * layout. Subclasses must implement setItems, whose stored value getItems returns.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.Items;

public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.galvavo.lensesdeal.customfontview.FontTextView btnReOrder;
  @NonNull
  public final ImageView ivCatLogo;
  @NonNull
  public final LinearLayout llLogo;
  @NonNull
  public final LinearLayout llReOrder;
  @NonNull
  public final com.galvavo.lensesdeal.customfontview.FontTextView tvPrice;
  @Bindable
  protected Items mItems;

  protected ItemOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.galvavo.lensesdeal.customfontview.FontTextView btnReOrder, ImageView ivCatLogo,
      LinearLayout llLogo, LinearLayout llReOrder,
      com.galvavo.lensesdeal.customfontview.FontTextView tvPrice) {
    // The subclass passes in the views it has located; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReOrder = btnReOrder;
    this.ivCatLogo = ivCatLogo;
    this.llLogo = llLogo;
    this.llReOrder = llReOrder;
    this.tvPrice = tvPrice;
  }

  public abstract void setItems(@Nullable Items items);

  @Nullable
  public Items getItems() {
    return mItems;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This relies on DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout has no parent and is not attached, so the caller is responsible for adding the
    // returned root view.
    return (ItemOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_order_detail, null, false, bindingComponent);
  }

  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from item_order_detail.
    return (ItemOrderDetailBinding)bind(bindingComponent, view, R.layout.item_order_detail);
  }
}
