/*
 * Holds typed references to the views of the fragment_shopping_bag layout: a RecyclerView, three
 * FontTextViews, a FontButton, a toolbar view and a LinearLayout. The inflate overloads build a
 * tree from R.layout.fragment_shopping_bag, and the bind overloads wrap one that already exists.
 * Each overload falls back to DataBindingUtil.getDefaultComponent() when no DataBindingComponent
 * is given. The fields are final and set once by the constructor.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontTextView;

public abstract class FragmentShoppingBagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView rvShoppingBag;
    @NonNull
    public final View toolBar;
    @NonNull
    public final FontTextView tvAmount;
    @NonNull
    public final FontButton tvCheckout;
    @NonNull
    public final FontTextView tvDiscount;
    @NonNull
    public final FontTextView tvTotal;
    
    /**
     * Arguments follow field order. tvAmount, tvDiscount and tvTotal share a type, so a subclass
     * must keep each in its own position; a mix-up would still compile.
     */
    protected FragmentShoppingBagBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final LinearLayout linearLayout, final RecyclerView rvShoppingBag, final View toolBar, final FontTextView tvAmount, final FontButton tvCheckout, final FontTextView tvDiscount, final FontTextView tvTotal) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.rvShoppingBag = rvShoppingBag;
        this.toolBar = toolBar;
        this.tvAmount = tvAmount;
        this.tvCheckout = tvCheckout;
        this.tvDiscount = tvDiscount;
        this.tvTotal = tvTotal;
    }
    
    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Supplies the default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, this behaves like the two-argument overload
        // below.
        return DataBindingUtil.<FragmentShoppingBagBinding>inflate(inflater, R.layout.fragment_shopping_bag, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Returns the inflated tree unattached and without parent layout params.
        return DataBindingUtil.<FragmentShoppingBagBinding>inflate(inflater, R.layout.fragment_shopping_bag, null, false, bindingComponent);
    }
    
    public static FragmentShoppingBagBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentShoppingBagBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from fragment_shopping_bag. The layout id
        // selects the binding class, and the result is cast to this type.
        return (FragmentShoppingBagBinding)bind(bindingComponent, view, R.layout.fragment_shopping_bag);
    }
}
