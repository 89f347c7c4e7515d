/*
 * Exposes the fourteen views of the address form as final fields: the name fields, the phone and
 * mobile prefix fields, the area spinner and the street-level fields. A subclass looks the views
 * up in the inflated tree and hands them to the protected constructor. The static inflate and bind
 * methods go through DataBindingUtil, which asks the mapper chain in
 * android.databinding.DataBinderMapperImpl for the binding of R.layout.address_screen. The
 * including layouts reach this form through their own bindings' addressFragment field rather than
 * inflating it alone.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.customfontview.FontEditText;
import com.galvavo.lensesdeal.customfontview.PrefixEditText;

/**
 * Typed view holder for R.layout.address_screen, the address form that fragment_save_address,
 * fragment_address_detail and fragment_guest_address include as addressFragment.
 */
public abstract class AddressScreenBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field is set once, in the constructor, from the array the subclass filled. The
     * non-null promise holds only while the layout keeps a view with every one of these ids.
     */
    @NonNull
    public final FontEditText edtAddressTitle;
    @NonNull
    public final FontEditText edtAvenue;
    @NonNull
    public final FontEditText edtBlock;
    @NonNull
    public final FontEditText edtBuildingHouse;
    @NonNull
    public final FontEditText edtExtraDirection;
    @NonNull
    public final FontEditText edtFName;
    @NonNull
    public final FontEditText edtFlatHouseNumber;
    @NonNull
    public final FontEditText edtFloor;
    @NonNull
    public final FontEditText edtLName;
    @NonNull
    public final PrefixEditText edtMobile;
    @NonNull
    public final PrefixEditText edtPhone;
    @NonNull
    public final FontEditText edtStreet;
    @NonNull
    public final LinearLayout llAddressTitle;
    @NonNull
    public final Spinner spArea;

    /**
     * localFieldCount is the number of observable objects the base class tracks. The views arrive
     * in the superclass's parameter order, which is not the order of their slots in the subclass.
     */
    protected AddressScreenBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FontEditText edtAddressTitle
            , FontEditText edtAvenue
            , FontEditText edtBlock
            , FontEditText edtBuildingHouse
            , FontEditText edtExtraDirection
            , FontEditText edtFName
            , FontEditText edtFlatHouseNumber
            , FontEditText edtFloor
            , FontEditText edtLName
            , PrefixEditText edtMobile
            , PrefixEditText edtPhone
            , FontEditText edtStreet
            , LinearLayout llAddressTitle
            , Spinner spArea) {
        // The base constructor runs first and keeps the component and root. The fields below are
        // only readable after it returns.
        super(bindingComponent, root, localFieldCount);
        this.edtAddressTitle = edtAddressTitle;
        this.edtAvenue = edtAvenue;
        this.edtBlock = edtBlock;
        this.edtBuildingHouse = edtBuildingHouse;
        this.edtExtraDirection = edtExtraDirection;
        this.edtFName = edtFName;
        this.edtFlatHouseNumber = edtFlatHouseNumber;
        this.edtFloor = edtFloor;
        this.edtLName = edtLName;
        this.edtMobile = edtMobile;
        this.edtPhone = edtPhone;
        this.edtStreet = edtStreet;
        this.llAddressTitle = llAddressTitle;
        this.spArea = spArea;
    }
    /**
     * Uses the process-wide default component. That is null unless the app sets one through
     * DataBindingUtil.
     */
    @NonNull
    public static AddressScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<AddressScreenBinding>inflate(inflater, R.layout.address_screen, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root's layout_ attributes have no params to resolve against until
     * the caller adds the view to a parent.
     */
    @NonNull
    public static AddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddressScreenBinding>inflate(inflater, R.layout.address_screen, null, false, bindingComponent);
    }
    /**
     * Unlike inflate, this binds a view that already exists, using the default component.
     */
    public static AddressScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated address_screen layout.
        return (AddressScreenBinding)bind(bindingComponent, view, R.layout.address_screen);
    }
}
