/*
 * Declares the typed view holder for the fragment_product_choices layout, where each public final
 * field refers to one view or one nested include binding and is fixed once in the constructor.
 * Callers get an instance through an inflate overload, which inflates the layout resource, or
 * through bind, which wraps a root view of that layout that is already inflated. Overloads without
 * a DataBindingComponent fall back to DataBindingUtil's default component. The three choice
 * includes are registered as contained bindings, so their rebind requests are routed through this
 * binding.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontButton;

public abstract class FragmentProductChoicesBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the binding of the layout included for both eyes, as leftEye and rightEye do for their
     * sides. It is a binding object rather than a plain view, so its own views are reached through
     * its fields.
     */
    @NonNull
    public final LayoutProductChoiceBothBinding bothEyes;
    @NonNull
    public final FontButton btnAddToCart;
    @NonNull
    public final LayoutProductChoiceLeftBinding leftEye;
    @NonNull
    public final LinearLayout llBotheyes;
    @NonNull
    public final LinearLayout llLeftEye;
    @NonNull
    public final LinearLayout llLeftRightEye;
    @NonNull
    public final LinearLayout llRightEye;
    @NonNull
    public final LinearLayout llSelectLeftEye;
    @NonNull
    public final LinearLayout llSelectRightEye;
    @NonNull
    public final LayoutProductChoiceRightBinding rightEye;
    @NonNull
    public final View toolBar;

    /**
     * Receives views the subclass has already located. localFieldCount sizes the slots the base
     * class keeps for observed local fields.
     */
    protected FragmentProductChoicesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , LayoutProductChoiceBothBinding bothEyes
            , FontButton btnAddToCart
            , LayoutProductChoiceLeftBinding leftEye
            , LinearLayout llBotheyes
            , LinearLayout llLeftEye
            , LinearLayout llLeftRightEye
            , LinearLayout llRightEye
            , LinearLayout llSelectLeftEye
            , LinearLayout llSelectRightEye
            , LayoutProductChoiceRightBinding rightEye
            , View toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.bothEyes = bothEyes;
        // Registers the include just stored, so that a rebind it requests is forwarded to this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.bothEyes);
        this.btnAddToCart = btnAddToCart;
        this.leftEye = leftEye;
        setContainedBinding(this.leftEye);
        this.llBotheyes = llBotheyes;
        this.llLeftEye = llLeftEye;
        this.llLeftRightEye = llLeftRightEye;
        this.llRightEye = llRightEye;
        this.llSelectLeftEye = llSelectLeftEye;
        this.llSelectRightEye = llSelectRightEye;
        this.rightEye = rightEye;
        setContainedBinding(this.rightEye);
        this.toolBar = toolBar;
    }
    @NonNull
    public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProductChoicesBinding>inflate(inflater, R.layout.fragment_product_choices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProductChoicesBinding>inflate(inflater, R.layout.fragment_product_choices, null, false, bindingComponent);
    }
    public static FragmentProductChoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_product_choices layout, because the cast assumes the
     * binding found for it is this type.
     */
    public static FragmentProductChoicesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProductChoicesBinding)bind(bindingComponent, view, R.layout.fragment_product_choices);
    }
}
