/*
 * Gives the home layout a typed binding. Every inflate overload ends in DataBindingUtil with
 * R.layout.fragment_home, using the default component unless one is passed, and bind casts an
 * existing view's binding to this type. The object returned is a concrete subclass, which fills
 * searchBar through the constructor.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;

/**
 * Typed view holder for R.layout.fragment_home. The fragment finds the pager, lists and shimmer
 * containers by id; the binding holds the included search bar.
 */
public abstract class FragmentHomeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final SearchbarLayoutBinding searchBar;

    /**
     * The subclass passes 1 here, so searchBar is watched as local field 0.
     */
    protected FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , SearchbarLayoutBinding searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        // Registers searchBar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.searchBar);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one set app-wide with DataBindingUtil.setDefaultComponent,
        // if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is not attached, so the caller must add it and give it
        // layout parameters.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_home layout.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
