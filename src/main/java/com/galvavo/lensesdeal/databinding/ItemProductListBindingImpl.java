/*
 * Shows an ItemData in the product list row: a heart background for the favourite state, a
 * thumbnail image and the name. executeBindings reads isFavorite, thumb1 and name from the item,
 * picks heart_selected or heart_unselected, and applies all three whenever bit 0x1 (new item) or
 * 0x2 (full invalidation) is set. tvPrice and ivItemDetail are reached by id only and receive no
 * data here. setItem, or setVariable with id 3, marks the item dirty and requests a rebind; the
 * constructor invalidates so the first pass always runs.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.binding.CustomBindingAdapter;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.ItemData;

public class ItemProductListBindingImpl extends ItemProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no binding expression are found by id and stored in slots 4 and 5,
    // after the tagged views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPrice, 4);
    sViewsWithIds.put(R.id.ivItemDetail, 5);
  }

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final FontTextView mboundView2;

  private long mDirtyFlags = -1;

  public ItemProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots in all: 0 to 3 come from binding tags, 4 and 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: ivFavourite is slot 3, ivItemDetail 5, the root
    // llItem 0 and tvPrice 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (FontTextView) bindings[4]
        );
    this.ivFavourite.setTag(null);
    this.llItem.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FontTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Ensures the heart, image and name are set on the first pass even if no item is ever
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 test, so it refreshes every view.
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
    // 3 is the id for item; other ids return false and leave the state as it was.
    if (3 == variableId) {
      setItem((ItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ItemData item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for property 3 before the view refresh is queued.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during the update raise new bits and
      // trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable itemIsFavoriteHeartSelectedHeartUnselected = null;
    boolean itemIsFavorite = false;
    String itemThumb1 = null;
    String itemName = null;
    ItemData item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves itemIsFavorite false and the thumbnail and name null.
      if (item != null) {
        // read item.isFavorite
        itemIsFavorite = item.isFavorite();
        // read item.thumb1
        itemThumb1 = item.getThumb1();
        // read item.name
        itemName = item.getName();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemIsFavorite) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // Example: a null item or one with isFavorite false yields heart_unselected; only isFavorite
      // true yields heart_selected.
      if (itemIsFavorite) {
        itemIsFavoriteHeartSelectedHeartUnselected = getDrawableFromResource(ivFavourite, R.drawable.heart_selected);
      }
      else {
        itemIsFavoriteHeartSelectedHeartUnselected = getDrawableFromResource(ivFavourite, R.drawable.heart_unselected);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The heart is applied as the view background, not as its image source.
      ViewBindingAdapter.setBackground(this.ivFavourite, itemIsFavoriteHeartSelectedHeartUnselected);
      // The placeholder drawable is resolved on every pass and handed with the thumb1 string to
      // CustomBindingAdapter.loadImage.
      CustomBindingAdapter.loadImage(this.mboundView1, itemThumb1, getDrawableFromResource(mboundView1, R.drawable.placeholder_product_list));
      TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so field changes never request a rebind.
    return false;
  }

}
