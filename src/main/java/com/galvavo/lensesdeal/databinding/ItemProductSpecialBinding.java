/*
 * Holds the seven views of the item_product_special card and the ItemData it shows, extending the
 * data binding library's ViewDataBinding. Every static inflate and bind factory calls
 * DataBindingUtil with the item_product_special layout id, using the default binding component
 * when none is passed. The subclass ItemProductSpecialBindingImpl implements setItem and copies
 * the item's data into the views. Callers inflate or bind, then set the item, and the views
 * refresh on the next binding pass.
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
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.ItemData;

public abstract class ItemProductSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCatLogo;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Declared as an ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final FontTextView tvCatName;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPromotion;

  @Bindable
  protected ItemData mItem;

  /**
   * Receives the child views the subclass already found; _localFieldCount goes straight to the
   * base class.
   */
  protected ItemProductSpecialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCatLogo, LinearLayout llItem, ImageView tvAdd,
      FontTextView tvCatName, FontTextView tvDiscount, FontTextView tvPrice,
      FontTextView tvPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCatLogo = ivCatLogo;
    this.llItem = llItem;
    this.tvAdd = tvAdd;
    this.tvCatName = tvCatName;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
  }

  /**
   * Implementations store the item and mark the binding dirty rather than writing the views
   * immediately.
   */
  public abstract void setItem(@Nullable ItemData item);

  @Nullable
  public ItemData getItem() {
    // Returns the most recent item set, or null, even before the views show it.
    return mItem;
  }

  @NonNull
  public static ItemProductSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot false lets root supply layout params without the card being added to it.
    return DataBindingUtil.<ItemProductSpecialBinding>inflate(inflater, R.layout.item_product_special, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the card is inflated detached.
    return DataBindingUtil.<ItemProductSpecialBinding>inflate(inflater, R.layout.item_product_special, null, false, bindingComponent);
  }

  public static ItemProductSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductSpecialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_product_special for the lookup by layout id to succeed.
    return (ItemProductSpecialBinding)bind(bindingComponent, view, R.layout.item_product_special);
  }
}
