/*
 * Exposes the eight views of the item_shopping_bag row and the Items object it displays, on top of
 * the data binding library's ViewDataBinding. Each static inflate and bind factory delegates to
 * DataBindingUtil with the item_shopping_bag layout id, using the default binding component if
 * none is given. A subclass must implement setItems to store the object and refresh the views. The
 * expected order is inflate or bind, then setItems; the public view fields such as ibMinus, ibPlus
 * and tvRemove can also be used directly by callers.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.Items;

public abstract class ItemShoppingBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageView ivCatLogo;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvQuantity;

  @NonNull
  public final FontTextView tvRemove;

  @Bindable
  protected Items mItems;

  /**
   * Stores the views located by the subclass; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemShoppingBagBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibMinus, ImageButton ibPlus, ImageView ivCatLogo,
      LinearLayout llCount, LinearLayout llLogo, FontTextView tvPrice, FontTextView tvQuantity,
      FontTextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.ivCatLogo = ivCatLogo;
    this.llCount = llCount;
    this.llLogo = llLogo;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRemove = tvRemove;
  }

  /**
   * Implementations store the value and schedule the views to refresh rather than updating them in
   * place.
   */
  public abstract void setItems(@Nullable Items items);

  @Nullable
  public Items getItems() {
    // Returns the last value set, or null before any, regardless of whether the views show it yet.
    return mItems;
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return DataBindingUtil.<ItemShoppingBagBinding>inflate(inflater, R.layout.item_shopping_bag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the row is inflated detached and without parent layout params.
    return DataBindingUtil.<ItemShoppingBagBinding>inflate(inflater, R.layout.item_shopping_bag, null, false, bindingComponent);
  }

  public static ItemShoppingBagBinding bind(@NonNull View view) {
    // Same as the two-argument bind but with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShoppingBagBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_shopping_bag, since the binding is looked up by
    // that layout id before the cast.
    return (ItemShoppingBagBinding)bind(bindingComponent, view, R.layout.item_shopping_bag);
  }
}
