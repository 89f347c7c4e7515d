/*
 * Abstract typed holder over the fragment_color_preview layout that exposes only the root through
 * the base class. Each inflate or bind overload reaches DataBindingUtil with that layout id, which
 * builds the concrete binding. The shorter overloads fill in the default component.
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
 * Typed view holder for R.layout.fragment_color_preview. The fragment finds its PhotoView by id,
 * so the binding holds no view fields.
 */
public abstract class FragmentColorPreviewBinding extends android.databinding.ViewDataBinding {
    /**
     * Only the local field count is passed on; there are no child view fields to fill.
     */
    protected FragmentColorPreviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FragmentColorPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentColorPreviewBinding>inflate(inflater, R.layout.fragment_color_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentColorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // false is required here, since a null parent leaves nothing to attach to.
        return DataBindingUtil.<FragmentColorPreviewBinding>inflate(inflater, R.layout.fragment_color_preview, null, false, bindingComponent);
    }
    public static FragmentColorPreviewBinding bind(@NonNull View view) {
        // Creates no views; it wraps an already inflated hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentColorPreviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_color_preview layout.
        return (FragmentColorPreviewBinding)bind(bindingComponent, view, R.layout.fragment_color_preview);
    }
}
