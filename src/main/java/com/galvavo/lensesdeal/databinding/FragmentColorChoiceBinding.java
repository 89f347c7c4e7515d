/*
 * Abstract typed view holder over the fragment_color_choice layout, holding four views as final
 * fields that the concrete subclass passes to the constructor. The static inflate and bind
 * overloads all reach DataBindingUtil with that layout id, which builds the concrete binding. The
 * overloads without a component pass the default one.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;
import com.galvavo.lensesdeal.customfontview.FontTextView;

/**
 * Typed view holder for R.layout.fragment_color_choice: the colour preview, its zoom hint, the
 * colour list and the done button.
 */
public abstract class FragmentColorChoiceBinding extends android.databinding.ViewDataBinding {
    /**
     * Final, so none of these references can change after construction.
     */
    @NonNull
    public final FontButton btnDone;
    @NonNull
    public final ImageView ivColor;
    /**
     * A FontTextView, not an ImageView, so only text view methods apply to it.
     */
    @NonNull
    public final FontTextView ivZoom;
    @NonNull
    public final RecyclerView rvProductChoice;

    /**
     * Views must come in this order: btnDone, ivColor, ivZoom, rvProductChoice. The subclass feeds
     * them from slots 4, 1, 2 and 3, which is not slot order.
     */
    protected FragmentColorChoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontButton btnDone
            , ImageView ivColor
            , FontTextView ivZoom
            , RecyclerView rvProductChoice) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.ivColor = ivColor;
        this.ivZoom = ivZoom;
        this.rvProductChoice = rvProductChoice;
    }
    @NonNull
    public static FragmentColorChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one set app-wide through DataBindingUtil, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentColorChoiceBinding>inflate(inflater, R.layout.fragment_color_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentColorChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentColorChoiceBinding>inflate(inflater, R.layout.fragment_color_choice, null, false, bindingComponent);
    }
    public static FragmentColorChoiceBinding bind(@NonNull View view) {
        // bind wraps views that already exist rather than inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentColorChoiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_color_choice layout.
        return (FragmentColorChoiceBinding)bind(bindingComponent, view, R.layout.fragment_color_choice);
    }
}
