/*
 * Collects a guest's delivery address from a form, checks it, and posts it to the server as the
 * cart's delivery address before moving on to payment selection. onViewCreated registers an API
 * listener with the shared ApiController, and onDestroy removes it. Coverage areas arrive through
 * onCoverageAreasSuccess and fill the area spinner, which ends with a hidden hint item. Tapping
 * proceed runs preValidation, which stops at the first bad field or else fills mSaveAddress.
 * proceedAsGuest then copies that into a DeliveryAddress and posts it with the stored cart
 * reference. On success the returned cart is stored and the payment fragment is shown; on failure
 * the message is toasted.
 */
package com.galvavo.lensesdeal.address_book;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.FragmentGuestAddressBinding;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CoverageAreasData;
import com.galvavo.lensesdeal.model.post.DeliveryAddress;
import com.galvavo.lensesdeal.model.post.SaveAddress;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.registrarion.RegistrationActivity;
import com.galvavo.lensesdeal.shopping_bag.payment.PaymentSelectionFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens both for its own button clicks and for selections in the area spinner.
 */
public class GuestAddressFragment extends AddressBaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = GuestAddressFragment.class.getCanonicalName();

    private FragmentGuestAddressBinding mBinding;
    private Toolbar toolBar;
    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    private Context mContext = null;
    /**
     * Created on the first successful validation and reused after that; proceedAsGuest reads it,
     * so it must only run after preValidation has returned false.
     */
    private SaveAddress mSaveAddress = null;
    /**
     * Zero means no area has been chosen, and preValidation rejects the form while it stays zero.
     */
    private int mAreaId = 0;
    /**
     * Spinner position i maps to element i of this list; the extra hint item sits just past its
     * end.
     */
    private List<CoverageAreasData> mCoverageAreasList = null;
    private ApiController mApiController = null;
    /**
     * The same instance is added in onViewCreated and removed in onDestroy, so removal finds the
     * registered listener.
     */
    private AddressListener mAddressListener = new AddressListener();

    public static GuestAddressFragment getInstance() {
        return new GuestAddressFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The container must be non-null here, because this context is later used to load strings
        // in toolBarViews.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_address, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mApiController = ApiController.getInstance();
        mApiController.addListener(mAddressListener);

        // Must run after onCreateView, since it reads mContext and the binding set there.
        toolBarViews(view);
        init(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    private void toolBarViews(View v) {
        toolBar = getToolBar(v);
        setHeaderText(mContext.getResources().getString(R.string.order_as_guest));
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
    }

    private void init(View view) {
        mBinding.addressFragment.spArea.setOnItemSelectedListener(this);
        mBinding.tvProceedAsGuest.setOnClickListener(this);
        // Guests do not name their addresses, so the title row is hidden and preValidation stores
        // an empty address name.
        mBinding.addressFragment.llAddressTitle.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;
            case R.id.tvProceedAsGuest:
                // preValidation returns true when a field is invalid, so the request is skipped
                // and the error stays shown on the form.
                if (preValidation()) return;
                proceedAsGuest();
                break;
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApiController.removeListener(mAddressListener);
    }

    //set area spinner
    @Override
    public void onCoverageAreasSuccess(List<CoverageAreasData> coverageAreasList) {
        super.onCoverageAreasSuccess(coverageAreasList);
        this.mCoverageAreasList = coverageAreasList;
        setAreaAdapter();
    }

    /**
     * Returns true on the first failing check and marks only that field, in this order: first
     * name, last name, mobile (required, at least 8 characters), area, street, block, floor,
     * building, flat, then phone. Phone is optional, but if it is given it needs at least 8
     * characters. For example, mobile "1234567" has 7 characters and gets the digits_8 error.
     * Avenue and extra directions are never checked. On success it returns false and copies the
     * values into mSaveAddress.
     */
    private boolean preValidation() {
        String fName = mBinding.addressFragment.edtFName.getText().toString();
        String lName = mBinding.addressFragment.edtLName.getText().toString();
        String phone = mBinding.addressFragment.edtPhone.getText().toString();
        String mobile = mBinding.addressFragment.edtMobile.getText().toString();
        String street = mBinding.addressFragment.edtStreet.getText().toString();
        String block = mBinding.addressFragment.edtBlock.getText().toString();
        String avenue = mBinding.addressFragment.edtAvenue.getText().toString();
        String floor = mBinding.addressFragment.edtFloor.getText().toString();
        String houseApartmentNum = mBinding.addressFragment.edtBuildingHouse.getText().toString();
        String flat = mBinding.addressFragment.edtFlatHouseNumber.getText().toString();
        String extraDirection = mBinding.addressFragment.edtExtraDirection.getText().toString();

        if (Validation.isNullOrEmptyString(fName)) {
            mBinding.addressFragment.edtFName.setError(getActivity().getString(R.string.enter_first_name));
            return true;
        } else if (Validation.isNullOrEmptyString(lName)) {
            mBinding.addressFragment.edtLName.setError(getActivity().getString(R.string.enter_last_name));
            return true;
        } else if (Validation.isNullOrEmptyString(mobile)) {
            mBinding.addressFragment.edtMobile.setError(getActivity().getString(R.string.enter_mobile_number));
            return true;
        } else if (mobile.length() < 8) {
            mBinding.addressFragment.edtMobile.setError(getActivity().getString(R.string.digits_8));
            return true;
        } else if (mAreaId == 0) {
            Util.showToastMsg(getActivity(), getActivity().getString(R.string.select_area));
            return true;
        } else if (Validation.isNullOrEmptyString(street)) {
            mBinding.addressFragment.edtStreet.setError(getActivity().getString(R.string.enter_street));
            return true;
        } else if (Validation.isNullOrEmptyString(block)) {
            mBinding.addressFragment.edtBlock.setError(getActivity().getString(R.string.enter_block));
            return true;
        } else if (Validation.isNullOrEmptyString(floor)) {
            mBinding.addressFragment.edtFloor.setError(getActivity().getString(R.string.enter_floor));
            return true;
        } else if (Validation.isNullOrEmptyString(houseApartmentNum)) {
            mBinding.addressFragment.edtBuildingHouse.setError(getActivity().getString(R.string.enter_building_house));
            return true;
        } else if (Validation.isNullOrEmptyString(flat)) {
            mBinding.addressFragment.edtFlatHouseNumber.setError(getActivity().getString(R.string.enter_flat_house));
            return true;
        } else if (!Validation.isNullOrEmptyString(phone) && phone.length() < 8) {
            mBinding.addressFragment.edtPhone.setError(getActivity().getString(R.string.digits_8));
            return true;
        }
        // Reusing the same object means a second tap overwrites every field it sets rather than
        // building a new one.
        if (mSaveAddress == null) {
            mSaveAddress = new SaveAddress();
        }
        mSaveAddress.setAddressName("");
        mSaveAddress.setFirstName(fName);
        mSaveAddress.setLastName(lName);
        // The country code is added to the phone only when one was entered, so an empty phone
        // stays empty instead of becoming a bare prefix.
        if (!Validation.isNullOrEmptyString(phone)) {
            phone = getString(R.string.country_code) + phone;
        }
        mSaveAddress.setPhone(phone);

        // Mobile is always non-empty by this point, so it is always prefixed; "12345678" is sent
        // as the country_code string followed by "12345678".
        mobile = getString(R.string.country_code) + mobile;
        mSaveAddress.setMobile(mobile);
        mSaveAddress.setAreaID(mAreaId);
        mSaveAddress.setStreet(street);
        mSaveAddress.setBlock(block);
        mSaveAddress.setFloor(floor);
        mSaveAddress.setAvenue(avenue);
        mSaveAddress.setApartment(houseApartmentNum);
        mSaveAddress.setHouse(flat);
        mSaveAddress.setOtherAddress(extraDirection);
        return false;
    }

    private void setAreaAdapter() {
        // The hint is added as the last item, and these overrides keep it out of the dropdown
        // while still letting it show as the closed spinner's text.
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_dropdown_item) {
            // The last item is the hint and is hidden from the list
            @Override
            public int getCount() {
                // With 3 areas plus the hint the adapter holds 4 items but reports 3, so the
                // dropdown lists only the areas and index 3 is left for the hint.
                return super.getCount() - 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                // Only the hint position matches, because getCount is one less than the number of
                // stored items; its text is cleared and the hint string is shown as hint text
                // instead.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHintTextColor(getResources().getColor(R.color.colorWhite));
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                }

                return v;
            }
        };
        List<String> areaList = new ArrayList<>();

        // With a null or empty area list no adapter is set, so no area can be picked and mAreaId
        // stays 0, which blocks validation.
        if (mCoverageAreasList != null && mCoverageAreasList.size() != 0) {
            for (int i = 0; i < mCoverageAreasList.size(); i++) {
                areaList.add(mCoverageAreasList.get(i).getAreaName());
            }

            // Appended after every area name so that it lands at the index getCount reports.
            areaList.add(getResources().getString(R.string.select_area));

            areaAdapter.setDropDownViewResource(R.layout.spinner_item_gray);
            areaAdapter.addAll(areaList);
            mBinding.addressFragment.spArea.setAdapter(areaAdapter);
            // Selecting index getCount shows the hint at first; the onItemSelected call this
            // causes is ignored because that index equals the list size.
            mBinding.addressFragment.spArea.setSelection(areaAdapter.getCount());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the area count are the hint, so mAreaId keeps its previous value. It
        // stays 0 until a real area is picked. The listener can only fire once an adapter exists,
        // and that requires a non-empty list.
        if (position < mCoverageAreasList.size()) {
            // Positions map straight onto the area list because the area names were added in list
            // order.
            mAreaId = mCoverageAreasList.get(position).getAreaID();
            TextView spinnerText = (TextView) mBinding.addressFragment.spArea.getSelectedView();
            spinnerText.setTextColor(getResources().getColor(R.color.colorWhite));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs on the shared ApiController's callbacks, which come after the progress dialog is shown
     * in proceedAsGuest; both paths close that dialog.
     */
    private class AddressListener extends APIListener {
        @Override
        public void onUpdateDeliveryAddressSuccess(CartData data) {
            super.onUpdateDeliveryAddressSuccess(data);
            Loaders.cancelProgressDialog();
            // The cart the server returns replaces the stored one before the host activity, cast
            // to RegistrationActivity, swaps in payment selection for that cart.
            LocalStore.getInstance().setCart(getActivity(), data);
            ((RegistrationActivity) getActivity()).changeChildFragment(PaymentSelectionFragment.getInstance(data));
        }

        @Override
        public void onUpdateDeliveryAddressFail(String msg) {
            super.onUpdateDeliveryAddressFail(msg);
            Loaders.cancelProgressDialog();
            // The server's message is shown as it is and the form stays filled, so the user can
            // fix it and tap proceed again.
            Util.showToastMsg(getActivity(), msg);
            LogUtil.debug("", "fail called " + msg);
        }

    }

    /**
     * Relies on preValidation having just filled mSaveAddress. The area comes from mAreaId
     * directly, which matches the value that preValidation copied.
     */
    private void proceedAsGuest() {
        DeliveryAddress deliveryAddress = new DeliveryAddress();
        deliveryAddress.setAddressType(mSaveAddress.getAddressType());
        deliveryAddress.setFirstName(mSaveAddress.getFirstName());
        deliveryAddress.setLastName(mSaveAddress.getLastName());
        deliveryAddress.setMobile(mSaveAddress.getMobile());
        deliveryAddress.setPhone(mSaveAddress.getPhone());
        deliveryAddress.setAreaID(mAreaId);
        deliveryAddress.setBlock(mSaveAddress.getBlock());
        deliveryAddress.setStreet(mSaveAddress.getStreet());
        deliveryAddress.setAvenue(mSaveAddress.getAvenue());
        deliveryAddress.setHouse(mSaveAddress.getHouse());
        deliveryAddress.setApartment(mSaveAddress.getApartment());
        deliveryAddress.setFloor(mSaveAddress.getFloor());
        deliveryAddress.setOtherAddress(mSaveAddress.getOtherAddress());
        CartData cartData = LocalStore.getInstance().getCart(getActivity());
        // With no stored cart there is nothing to attach the address to, so it returns without any
        // request or message.
        if (cartData == null) return;
        String cartRef = cartData.getCartReference();
        Util.hideSoftKeyboard(getActivity());
        // The request is only sent when the network is available, so the progress dialog is only
        // shown when a listener callback will close it.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.updateDeliveryAddress(cartRef, deliveryAddress);
        }
    }

}
