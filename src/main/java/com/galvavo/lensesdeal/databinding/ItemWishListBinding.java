/*
 * Base type for the wish-list row layout. It holds the row's view references and its
 * FavoriteItemsData variable and offers static factories. Every inflate overload ends in
 * DataBindingUtil with R.layout.item_wish_list; the overloads without a component use the default
 * component. bind attaches to a view that has already been inflated. Subclasses decide what
 * setFavoriteItem does beyond storing the value, and getFavoriteItem simply returns the last
 * stored value, which may be null.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.model.data.FavoriteItemsData;

public abstract class ItemWishListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FavoriteItemsData mFavoriteItem;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view references are public
     * finals, so each instance keeps the same views for its whole life.
     */
    protected ItemWishListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCatLogo
        , android.widget.ImageView tvAdd
        , com.galvavo.lensesdeal.customfontview.FontTextView tvPrice
        , com.galvavo.lensesdeal.customfontview.FontTextView tvRemove
        , android.widget.LinearLayout viewForeground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCatLogo = ivCatLogo;
        this.tvAdd = tvAdd;
        this.tvPrice = tvPrice;
        this.tvRemove = tvRemove;
        this.viewForeground = viewForeground;
    }

    /**
     * This returns null until setFavoriteItem has been called with a non-null value.
     */
    public @Nullable FavoriteItemsData getFavoriteItem() {
        return mFavoriteItem;
    }

    /**
     * This method is abstract so that the implementing class can mark the binding dirty and
     * schedule a rebind along with storing the value.
     */
    public abstract void setFavoriteItem(@Nullable FavoriteItemsData favoriteItem);

    // views
    @NonNull
    public final android.widget.ImageView ivCatLogo;
    @NonNull
    public final android.widget.ImageView tvAdd;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvPrice;
    @NonNull
    public final com.galvavo.lensesdeal.customfontview.FontTextView tvRemove;
    @NonNull
    public final android.widget.LinearLayout viewForeground;

    @NonNull
    public static ItemWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload fills in the default binding component and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies the layout parameters.
        return android.databinding.DataBindingUtil.<ItemWishListBinding>inflate(inflater, com.galvavo.lensesdeal.R.layout.item_wish_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWishListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view to a container itself.
        return android.databinding.DataBindingUtil.<ItemWishListBinding>inflate(inflater, com.galvavo.lensesdeal.R.layout.item_wish_list, null, false, bindingComponent);
    }
    public static ItemWishListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWishListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view passed in is expected to come from item_wish_list, and the result of the base
        // bind is cast to this type.
        return (ItemWishListBinding) bind(bindingComponent, view, com.galvavo.lensesdeal.R.layout.item_wish_list);
    }
}
