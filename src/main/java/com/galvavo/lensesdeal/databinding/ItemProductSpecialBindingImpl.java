/*
 * Fills the special product card from an ItemData: thumbnail into ivCatLogo with a placeholder,
 * name into tvCatName, and discount and promotion tags into their text views, whose visibilities
 * also come from the item. Pending work is kept in a bit mask, 0x1 for a new item and 0x2 for full
 * invalidation, and either bit refreshes all six outputs together. llItem, tvPrice and tvAdd are
 * found by id and get no data here. setItem, or setVariable with id 3, flags a change and requests
 * a rebind.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class ItemProductSpecialBindingImpl extends ItemProductSpecialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views fill slots 5 to 7, after the tagged views in slots 0 to 4.
    sViewsWithIds.put(R.id.llItem, 5);
    sViewsWithIds.put(R.id.tvPrice, 6);
    sViewsWithIds.put(R.id.tvAdd, 7);
  }

  /**
   * The root card layout at slot 0, which is a different view from llItem at slot 5.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as dirty before invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemProductSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemProductSpecialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: ivCatLogo 1, llItem 5, tvAdd 7, tvCatName 4, tvDiscount 3, tvPrice 6,
    // tvPromotion 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[7]
        , (FontTextView) bindings[4]
        , (FontTextView) bindings[3]
        , (FontTextView) bindings[6]
        , (FontTextView) bindings[2]
        );
    this.ivCatLogo.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCatName.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvPromotion.setTag(null);
    setRootTag(root);
    // Forces a first pass so every bound view is set even without an item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which alone passes the 0x3 test and refreshes every view.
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
    // 3 is the id for item; any other id returns false and changes nothing.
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
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a set made during the update triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both visibilities default to 0, which is View.VISIBLE: with a null item the discount and
    // promotion views stay shown with null text.
    int itemPromotionVisibility = 0;
    java.lang.String itemDiscountTag = null;
    int itemDiscountVisibility = 0;
    java.lang.String itemThumb1 = null;
    java.lang.String itemName = null;
    java.lang.String itemPromotionTag = null;
    ItemData item = mItem;

    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      // read item.promotionVisibility
      itemPromotionVisibility = item.getPromotionVisibility();
      // read item.discountTag
      itemDiscountTag = item.getDiscountTag();
      // read item.discountVisibility
      itemDiscountVisibility = item.getDiscountVisibility();
      // read item.promotionTag
      itemPromotionTag = item.getPromotionTag();
      // read item.thumb1
      itemThumb1 = item.getThumb1();
      // read item.name
      itemName = item.getName();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The placeholder is resolved each pass and passed with thumb1 to
      // CustomBindingAdapter.loadImage.
      CustomBindingAdapter.loadImage(this.ivCatLogo, itemThumb1, getDrawableFromResource(ivCatLogo, R.drawable.home_placeholder_shopby_product));
      TextViewBindingAdapter.setText(this.tvCatName, itemName);
      TextViewBindingAdapter.setText(this.tvDiscount, itemDiscountTag);
      // The value goes straight to setVisibility, so getDiscountVisibility should return
      // View.VISIBLE, INVISIBLE or GONE; the same holds for the promotion value below.
      this.tvDiscount.setVisibility(itemDiscountVisibility);
      TextViewBindingAdapter.setText(this.tvPromotion, itemPromotionTag);
      this.tvPromotion.setVisibility(itemPromotionVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

}
