/*
 * Declares the typed binding for the item_filter_by layout, holding a FiltersData variable and one
 * FontTextView. Its inflate and bind overloads pass the layout id to DataBindingUtil and use the
 * default component when none is given. setFilter is left for a subclass to implement.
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

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.FiltersData;

public abstract class ItemFilterByBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FiltersData mFilter;

    @NonNull
    public final FontTextView tvFilterBy;

    /**
     * The text view is supplied already found, so this constructor only stores it next to the base
     * state.
     */
    protected ItemFilterByBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FontTextView tvFilterBy
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvFilterBy = tvFilterBy;
    }
    public abstract void setFilter(@Nullable FiltersData filter);
    @Nullable
    public FiltersData getFilter() {
        return mFilter;
    }
    @NonNull
    public static ItemFilterByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the caller adds the returned root to a parent itself.
        return DataBindingUtil.<ItemFilterByBinding>inflate(inflater, R.layout.item_filter_by, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFilterByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterByBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent view is given, so no parent LayoutParams are applied.
        return DataBindingUtil.<ItemFilterByBinding>inflate(inflater, R.layout.item_filter_by, null, false, bindingComponent);
    }
    public static ItemFilterByBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterByBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to have been inflated from item_filter_by.
        return (ItemFilterByBinding)bind(bindingComponent, view, R.layout.item_filter_by);
    }
}
