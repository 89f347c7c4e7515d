/*
 * Abstract typed view holder over the fragment_categories layout, exposing its RecyclerView as a
 * final field. Every inflate and bind overload ends in DataBindingUtil with that layout id, which
 * creates the concrete subclass. Overloads without a component pass the default one.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;

/**
 * Typed view holder for R.layout.fragment_categories: the list of all categories.
 */
public abstract class FragmentCategoriesBinding extends android.databinding.ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass found.
     */
    @NonNull
    public final RecyclerView rvCategoriesAll;

    /**
     * localFieldCount is the number of observables the subclass tracks;
     * FragmentCategoriesBindingImpl passes 0.
     */
    protected FragmentCategoriesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rvCategoriesAll) {
        super(bindingComponent, root, localFieldCount);
        this.rvCategoriesAll = rvCategoriesAll;
    }
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set app-wide through DataBindingUtil, or null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentCategoriesBinding>inflate(inflater, R.layout.fragment_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view comes back detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCategoriesBinding>inflate(inflater, R.layout.fragment_categories, null, false, bindingComponent);
    }
    public static FragmentCategoriesBinding bind(@NonNull View view) {
        // Unlike inflate, bind creates no views; it wraps a hierarchy that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_categories layout.
        return (FragmentCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_categories);
    }
}
