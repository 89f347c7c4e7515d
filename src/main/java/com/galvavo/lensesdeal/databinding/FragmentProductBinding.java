/*
 * Declares the typed handle for the product-list layout: six view fields and one nested binding,
 * productsFilter, for the included filter panel. The constructor stores each argument and
 * registers productsFilter as a contained binding, so rebind requests from the panel go through
 * this parent. The static inflate and bind overloads that lack a component fill in
 * DataBindingUtil's default one and delegate to those that take it, which inflate or bind
 * R.layout.fragment_product.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontEditText;

/**
 * Typed view holder for R.layout.fragment_product: the search field, filter and grid/list
 * buttons, the product list and the included filter panel.
 */
public abstract class FragmentProductBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FontEditText edtFilter;
    @NonNull
    public final FontButton ibFilter;
    @NonNull
    public final ImageButton ibGridList;
    /**
     * Container that holds the included panel; the subclass takes it from tagged slot 1 rather
     * than by id.
     */
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llProducts;
    /**
     * A whole binding rather than a view: callers reach the panel's own views through it, for
     * example productsFilter.getRoot() for its top view.
     */
    @NonNull
    public final DialogProductsFilterBinding productsFilter;
    @NonNull
    public final RecyclerView rvProducts;

    /**
     * The subclass passes 1 here, so productsFilter is watched as local field 0.
     */
    protected FragmentProductBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontEditText edtFilter
            , FontButton ibFilter
            , ImageButton ibGridList
            , LinearLayout llFilter
            , LinearLayout llProducts
            , DialogProductsFilterBinding productsFilter
            , RecyclerView rvProducts) {
        super(bindingComponent, root, localFieldCount);
        this.edtFilter = edtFilter;
        this.ibFilter = ibFilter;
        this.ibGridList = ibGridList;
        this.llFilter = llFilter;
        this.llProducts = llProducts;
        this.productsFilter = productsFilter;
        // setContainedBinding reads this.productsFilter, so it must follow the assignment. Once
        // linked, a rebind request from the panel is forwarded here, and the subclass's
        // executeBindings runs the panel's work; without the link the panel would schedule its own
        // passes separately.
        setContainedBinding(this.productsFilter);
        this.rvProducts = rvProducts;
    }
    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentProductBinding>inflate(inflater, R.layout.fragment_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate: null parent and attachToRoot false, so the caller adds getRoot() to a
        // container itself.
        return DataBindingUtil.<FragmentProductBinding>inflate(inflater, R.layout.fragment_product, null, false, bindingComponent);
    }
    public static FragmentProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_product layout.
        return (FragmentProductBinding)bind(bindingComponent, view, R.layout.fragment_product);
    }
}
