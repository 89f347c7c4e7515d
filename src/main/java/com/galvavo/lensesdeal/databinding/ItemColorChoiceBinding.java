/*
 * Declares the typed binding for the item_color_choice layout, with a ChoiceData variable, a
 * RelativeLayout and the color-name FontTextView. All inflate and bind overloads end in
 * DataBindingUtil calls that use the item_color_choice layout id. ItemColorChoiceBindingImpl
 * implements setChoices.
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
import android.widget.RelativeLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontTextView;
import com.galvavo.lensesdeal.model.data.ChoiceData;

public abstract class ItemColorChoiceBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ChoiceData mChoices;

    /**
     * Filled from slot 0 of the bindings array by the subclass.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final FontTextView tvColorName;

    /**
     * Stores views the subclass has already located and cast; nothing is looked up here.
     */
    protected ItemColorChoiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rlItem
        , FontTextView tvColorName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rlItem = rlItem;
        this.tvColorName = tvColorName;
    }
    public abstract void setChoices(@Nullable ChoiceData choices);
    @Nullable
    public ChoiceData getChoices() {
        return mChoices;
    }
    @NonNull
    public static ItemColorChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemColorChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the LayoutParams. When attachToRoot is false, the caller must add the view
        // itself.
        return DataBindingUtil.<ItemColorChoiceBinding>inflate(inflater, R.layout.item_color_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemColorChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemColorChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view has no parent-derived LayoutParams.
        return DataBindingUtil.<ItemColorChoiceBinding>inflate(inflater, R.layout.item_color_choice, null, false, bindingComponent);
    }
    public static ItemColorChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemColorChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_color_choice; the library returns the binding that
        // matches that layout id.
        return (ItemColorChoiceBinding)bind(bindingComponent, view, R.layout.item_color_choice);
    }
}
