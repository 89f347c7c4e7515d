/*
 * Gives typed access to the layout_select_left_eye_lens layout. Every public entry point resolves
 * to one of two calls into DataBindingUtil: inflate with this layout id, or bind with this layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. The single-argument inflate goes through the form that
 * uses no parent and attachToRoot false.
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
 * Typed view holder for R.layout.layout_select_left_eye_lens, the prompt that fragment_product_choices
 * includes in llSelectLeftEye. It holds no view fields.
 */
public abstract class LayoutSelectLeftEyeLensBinding extends android.databinding.ViewDataBinding {
    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because it
     * tracks no observable fields.
     */
    protected LayoutSelectLeftEyeLensBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static LayoutSelectLeftEyeLensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component installed through
        // DataBindingUtil.setDefaultComponent applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSelectLeftEyeLensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<LayoutSelectLeftEyeLensBinding>inflate(inflater, R.layout.layout_select_left_eye_lens, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSelectLeftEyeLensBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSelectLeftEyeLensBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned root is unattached; the caller adds it to a container, and the root's
        // layout_* attributes take effect only then.
        return DataBindingUtil.<LayoutSelectLeftEyeLensBinding>inflate(inflater, R.layout.layout_select_left_eye_lens, null, false, bindingComponent);
    }
    public static LayoutSelectLeftEyeLensBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectLeftEyeLensBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated layout_select_left_eye_lens layout.
        return (LayoutSelectLeftEyeLensBinding)bind(bindingComponent, view, R.layout.layout_select_left_eye_lens);
    }
}
