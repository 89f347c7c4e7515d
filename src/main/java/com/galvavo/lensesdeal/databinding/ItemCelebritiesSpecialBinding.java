/*
 * Declares the typed binding for the item_celebrities_special layout, holding a CelebrityData
 * variable and the single ImageView the layout exposes. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call DataBindingUtil with the layout id.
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
import android.widget.ImageView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.CelebrityData;

public abstract class ItemCelebritiesSpecialBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CelebrityData mCelebrity;

    @NonNull
    public final ImageView ivPicture;

    /**
     * The picture view arrives already resolved from the bindings array, so this constructor only
     * stores it.
     */
    protected ItemCelebritiesSpecialBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivPicture
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPicture = ivPicture;
    }
    public abstract void setCelebrity(@Nullable CelebrityData Celebrity);
    @Nullable
    public CelebrityData getCelebrity() {
        return mCelebrity;
    }
    @NonNull
    public static ItemCelebritiesSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which can be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCelebritiesSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the returned binding's root has been added to root.
        return DataBindingUtil.<ItemCelebritiesSpecialBinding>inflate(inflater, R.layout.item_celebrities_special, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCelebritiesSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCelebritiesSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no LayoutParams from one.
        return DataBindingUtil.<ItemCelebritiesSpecialBinding>inflate(inflater, R.layout.item_celebrities_special, null, false, bindingComponent);
    }
    public static ItemCelebritiesSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCelebritiesSpecialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to have been inflated from item_celebrities_special. The library
        // picks the binding class from the layout id.
        return (ItemCelebritiesSpecialBinding)bind(bindingComponent, view, R.layout.item_celebrities_special);
    }
}
