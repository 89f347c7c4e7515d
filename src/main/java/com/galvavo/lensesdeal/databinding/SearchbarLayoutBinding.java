/*
 * Holds the search bar layout's edtFilter field and offers static ways to inflate that layout, or
 * to bind one already inflated, through DataBindingUtil. Overloads without a DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent() and pass to the overload that takes one. Every
 * inflate therefore ends in DataBindingUtil.inflate with R.layout.searchbar_layout. A subclass
 * passes the looked-up field to the constructor, which keeps it for the binding's lifetime.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontEditText;

/**
 * Typed view holder for R.layout.searchbar_layout, the search field that fragment_home includes
 * as searchBar.
 */
public abstract class SearchbarLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned.
     */
    @NonNull
    public final FontEditText edtFilter;

    /**
     * localFieldCount tells the base class how many observable fields to track; the shown subclass
     * passes 0.
     */
    protected SearchbarLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontEditText edtFilter) {
        super(bindingComponent, root, localFieldCount);
        this.edtFilter = edtFilter;
    }
    @NonNull
    public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<SearchbarLayoutBinding>inflate(inflater, R.layout.searchbar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root carries no layout
     * params from a parent until it is added to one.
     */
    @NonNull
    public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchbarLayoutBinding>inflate(inflater, R.layout.searchbar_layout, null, false, bindingComponent);
    }
    public static SearchbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchbarLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated searchbar_layout layout.
        return (SearchbarLayoutBinding)bind(bindingComponent, view, R.layout.searchbar_layout);
    }
}
