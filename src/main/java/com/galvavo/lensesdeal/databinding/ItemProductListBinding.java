/*
 * Exposes the four views of the item_product_list row and the ItemData it shows, extending the
 * data binding library's ViewDataBinding. Its static inflate and bind factories all delegate to
 * DataBindingUtil with the item_product_list layout id, using the default binding component when
 * none is supplied. ItemProductListBindingImpl implements setItem and writes the item's data into
 * the views. The usual order is inflate or bind, then setItem, after which the views refresh on
 * the next binding pass.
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

public abstract class ItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivItemDetail;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final FontTextView tvPrice;

  @Bindable
  protected ItemData mItem;

  /**
   * Takes the already-located child views from the subclass; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected ItemProductListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFavourite, ImageView ivItemDetail, LinearLayout llItem,
      FontTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivItemDetail = ivItemDetail;
    this.llItem = llItem;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the item and schedule the views to refresh instead of writing them
   * directly.
   */
  public abstract void setItem(@Nullable ItemData item);

  @Nullable
  public ItemData getItem() {
    // Gives back the last item set, or null, whether or not the views have caught up yet.
    return mItem;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot false still lets root supply layout params without adding the view to it.
    return DataBindingUtil.<ItemProductListBinding>inflate(inflater, R.layout.item_product_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row has no parent layout params.
    return DataBindingUtil.<ItemProductListBinding>inflate(inflater, R.layout.item_product_list, null, false, bindingComponent);
  }

  public static ItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Fails unless the view was inflated from item_product_list, since the binding is matched by
    // that layout id.
    return (ItemProductListBinding)bind(bindingComponent, view, R.layout.item_product_list);
  }
}
