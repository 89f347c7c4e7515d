/*
 * Collects a delivery address in a form, checks it, copies it into a SaveAddress, and then sends
 * it through the shared ApiController. If the save toggle is on, the address goes to the user's
 * address book. If the toggle is off and the screen was opened from checkout, it is set as the
 * current cart's delivery address instead. The fragment registers its own AddressListener with the
 * controller while its view exists, and the save results come back through it. Coverage areas
 * passed to onCoverageAreasSuccess fill the area spinner, and picking an area sets mAreaId, which
 * validation requires before anything is sent.
 */
package com.galvavo.lensesdeal.address_book;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.FragmentSaveAddressBinding;
import com.galvavo.lensesdeal.model.data.AddressBookData;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CoverageAreasData;
import com.galvavo.lensesdeal.model.post.DeliveryAddress;
import com.galvavo.lensesdeal.model.post.SaveAddress;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own click, spinner-selection and toggle listener. The wiring happens in init and
 * toolBarViews, and onClick tells the sources apart by view id.
 */
public class SaveAddressFragment extends AddressBaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = SaveAddressFragment.class.getCanonicalName();
    /**
     * Bundle key for the checkout flag that getInstance writes and onCreate reads back.
     */
    private static final String IS_FROM_CHECK_OUT = "IS_FROM_CHECK_OUT";
    /**
     * Taken in onCreate from the arguments that getInstance sets, so a restored instance keeps it.
     */
    private boolean mIsFromCheckOut = false;
    private FragmentSaveAddressBinding mBinding;
    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    private Context mContext = null;
    private ApiController mApiController = null;
    /**
     * Registered in onViewCreated and removed in onDestroyView, so API callbacks reach it only
     * between those two points.
     */
    private AddressListener mAddressListener = new AddressListener();
    /**
     * Stays null until onCoverageAreasSuccess runs. Its indexes match the spinner positions, and
     * the prompt entry sits one past its last element.
     */
    private List<CoverageAreasData> mCoverageAreasList = null;
    /**
     * Created on the first successful validation and reused after that. Each later successful
     * preValidation overwrites every field it sets.
     */
    private SaveAddress mSaveAddress = null;
    /**
     * Zero means no area has been picked yet. preValidation refuses to continue while it is zero.
     */
    private int mAreaId = 0;
    /**
     * Mirrors the tbSave toggle through onCheckedChanged and decides which path saveAddress takes.
     */
    private boolean mIsSave = false;
    private Toolbar toolBar;

    public SaveAddressFragment() {
    }

    /**
     * Puts the flag in the arguments bundle rather than a field, so onCreate can read it again
     * whenever the fragment is recreated.
     */
    public static SaveAddressFragment getInstance(boolean isFromCheckOut) {
        SaveAddressFragment fragment = new SaveAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_CHECK_OUT, isFromCheckOut);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsFromCheckOut = getArguments().getBoolean(IS_FROM_CHECK_OUT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept for toolBarViews, which reads the header string through it after the view is
        // inflated.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_save_address, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mApiController = ApiController.getInstance();
        // Paired with removeListener in onDestroyView. Each registration here has a matching
        // removal, so a recreated view does not leave a second listener behind.
        mApiController.addListener(mAddressListener);
        // Runs after onCreateView, which is what sets mContext; toolBarViews depends on it.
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
        // The keyboard is hidden both on resume and on pause, so it never carries over between
        // screens.
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    private void toolBarViews(View v) {
        toolBar = getToolBar(v);
        setHeaderText(mContext.getResources().getString(R.string.add_new_address));
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
    }

    private void init(View view) {
        mBinding.btnDone.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.tbSave.setOnCheckedChangeListener(this);
        mBinding.addressFragment.spArea.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Done runs validation and stops on the first failure. Cancel clears the form. leftBtn is
        // the back arrow that toolBarViews adds to the toolbar.
        switch (v.getId()) {
            case R.id.btnDone:
                // preValidation returns true when a check fails, so true here means stop without
                // saving.
                if (preValidation())
                    return;
                saveAddress();
                break;
            case R.id.btnCancel:
                setFieldsEmpty();
                break;
            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Resets the form, including rebuilding the spinner back to its prompt and mAreaId to none.
     * Unchecking the toggle also resets mIsSave through onCheckedChanged.
     */
    private void setFieldsEmpty() {
        mBinding.addressFragment.edtAddressTitle.setText("");
        mBinding.addressFragment.edtFName.setText("");
        mBinding.addressFragment.edtLName.setText("");
        mBinding.addressFragment.edtPhone.setText("");
        mBinding.addressFragment.edtMobile.setText("");
        // Rebuilds the spinner so it shows the prompt again. If no areas are loaded,
        // setAreaAdapter returns early and leaves the current adapter in place, but mAreaId is
        // still cleared on the next line.
        setAreaAdapter();
        mAreaId = 0;
        mBinding.addressFragment.edtStreet.setText("");
        mBinding.addressFragment.edtBlock.setText("");
        mBinding.addressFragment.edtFloor.setText("");
        mBinding.addressFragment.edtAvenue.setText("");
        mBinding.addressFragment.edtBuildingHouse.setText("");
        mBinding.addressFragment.edtFlatHouseNumber.setText("");
        mBinding.addressFragment.edtExtraDirection.setText("");
        mBinding.tbSave.setChecked(false);
    }

    /**
     * Runs the checks in a fixed order and returns true at the first failure. A failure marks that
     * field with an error, or shows a toast for the area, so only one problem is shown at a time.
     * When every check passes, it fills mSaveAddress and returns false. Avenue and extra
     * directions are never required.
     */
    private boolean preValidation() {
        String title = mBinding.addressFragment.edtAddressTitle.getText().toString();
        String fName = mBinding.addressFragment.edtFName.getText().toString();
        String lName = mBinding.addressFragment.edtLName.getText().toString();
        String phone = mBinding.addressFragment.edtPhone.getText().toString();
        String mobile = mBinding.addressFragment.edtMobile.getText().toString();
        String street = mBinding.addressFragment.edtStreet.getText().toString();
        String block = mBinding.addressFragment.edtBlock.getText().toString();
        String floor = mBinding.addressFragment.edtFloor.getText().toString();
        String avenue = mBinding.addressFragment.edtAvenue.getText().toString();
        String buildingHouse = mBinding.addressFragment.edtBuildingHouse.getText().toString();
        String flatHouseNo = mBinding.addressFragment.edtFlatHouseNumber.getText().toString();
        String extraDirections = mBinding.addressFragment.edtExtraDirection.getText().toString();
        if (Validation.isNullOrEmptyString(title)) {
            mBinding.addressFragment.edtAddressTitle.setError(getActivity().getString(R.string.enter_address_tittle));
            return true;
        }
        if (Validation.isNullOrEmptyString(fName)) {
            mBinding.addressFragment.edtFName.setError(getActivity().getString(R.string.enter_first_name));
            return true;
        }
        if (Validation.isNullOrEmptyString(lName)) {
            mBinding.addressFragment.edtLName.setError(getActivity().getString(R.string.enter_last_name));
            return true;
        }
        if (Validation.isNullOrEmptyString(mobile)) {
            mBinding.addressFragment.edtMobile.setError(getActivity().getString(R.string.enter_mobile_number));
            return true;
        }
        // Counts characters, not digits. For example, "1234567" has length 7 and fails, while
        // "12345678" passes.
        if(mobile.length()<8){
            mBinding.addressFragment.edtMobile.setError(getActivity().getString(R.string.digits_8));
            return true;
        }
        // Checked after the name and mobile fields, so a missing area is reported only once those
        // are filled.
        if (mAreaId == 0) {
            Util.showToastMsg(getActivity(), getActivity().getString(R.string.select_area));
            return true;
        }
        if (Validation.isNullOrEmptyString(street)) {
            mBinding.addressFragment.edtStreet.setError(getActivity().getString(R.string.enter_street));
            return true;
        }
        if (Validation.isNullOrEmptyString(block)) {
            mBinding.addressFragment.edtBlock.setError(getActivity().getString(R.string.enter_block));
            return true;
        }
        if (Validation.isNullOrEmptyString(floor)) {
            mBinding.addressFragment.edtFloor.setError(getActivity().getString(R.string.enter_floor));
            return true;
        }
        if (Validation.isNullOrEmptyString(buildingHouse)) {
            mBinding.addressFragment.edtBuildingHouse.setError(getActivity().getString(R.string.enter_building_house));
            return true;
        }
        if (Validation.isNullOrEmptyString(flatHouseNo)) {
            mBinding.addressFragment.edtFlatHouseNumber.setError(getActivity().getString(R.string.enter_flat_house));
            return true;
        }
        // Phone is optional. An empty value skips this check, and a non-empty one must have at
        // least 8 characters.
        if(!Validation.isNullOrEmptyString(phone) && phone.length()<8){
            mBinding.addressFragment.edtPhone.setError(getActivity().getString(R.string.digits_8));
            return true;
        }
        if (mSaveAddress == null)
            mSaveAddress = new SaveAddress();

        mSaveAddress.setAddressName(title);
        mSaveAddress.setFirstName(fName);
        mSaveAddress.setLastName(lName);

        // Only a non-empty phone gets the country code prefix, so an empty phone is stored as an
        // empty string.
        if(!Validation.isNullOrEmptyString(phone))
            phone = getString(R.string.country_code)+phone;

        mSaveAddress.setPhone(phone);

        // Mobile always gets the country code prefix. For example, "12345678" is stored as the
        // country_code string followed by "12345678".
        mobile = getString(R.string.country_code)+mobile;
        mSaveAddress.setMobile(mobile);
        mSaveAddress.setAreaID(mAreaId);

        mSaveAddress.setStreet(street);
        mSaveAddress.setBlock(block);
        mSaveAddress.setFloor(floor);
        mSaveAddress.setAvenue(avenue);
        mSaveAddress.setApartment(buildingHouse);
        mSaveAddress.setHouse(flatHouseNo);
        mSaveAddress.setOtherAddress(extraDirections);

        return false;
    }

    /**
     * With the toggle on, the address is saved to the address book whether or not the screen came
     * from checkout. With the toggle off and from checkout, it takes the guest path. With the
     * toggle off and not from checkout, nothing happens after validation.
     */
    private void saveAddress() {
        if (mIsSave) {
            String accessToken =
                    UserPreferences.getInstance(getActivity()).getUserDetails().getUserKey();
            Util.hideSoftKeyboard(getActivity());
            // The progress dialog and the request start only when a network is available. The
            // AddressListener callbacks close the dialog afterwards.
            if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                // Uses the user key stored in UserPreferences as the access token, and passes the
                // success string along with the request.
                mApiController.saveAddress(accessToken, mSaveAddress, getString(R.string.address_saved));
            }
        } else if (mIsFromCheckOut) {
            proceedAsGuest();
        }
    }

    /**
     * Copies the validated fields into a delivery address for the current cart. The area comes
     * from mAreaId, which preValidation has already checked.
     */
    private void proceedAsGuest() {
        DeliveryAddress address = new DeliveryAddress();
        address.setAddressType(mSaveAddress.getAddressType());
        address.setFirstName(mSaveAddress.getFirstName());
        address.setLastName(mSaveAddress.getLastName());
        address.setMobile(mSaveAddress.getMobile());
        address.setPhone(mSaveAddress.getPhone());
        // Takes the area from mAreaId directly, which holds the same value that preValidation
        // copied into mSaveAddress.
        address.setAreaID(mAreaId);
        address.setBlock(mSaveAddress.getBlock());
        address.setStreet(mSaveAddress.getStreet());
        address.setAvenue(mSaveAddress.getAvenue());
        address.setHouse(mSaveAddress.getHouse());
        address.setApartment(mSaveAddress.getApartment());
        address.setFloor(mSaveAddress.getFloor());
        address.setOtherAddress(mSaveAddress.getOtherAddress());
        CartData cartData = LocalStore.getInstance().getCart(getActivity());

        // Without a stored cart, it returns quietly and sends no request.
        if (cartData == null)
            return;

        String cartID = cartData.getCartReference();
        Util.hideSoftKeyboard(getActivity());
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            // Sends the address against the cart reference rather than the user key, so this path
            // does not need a saved user login.
            mApiController.updateDeliveryAddress(cartID, address);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters so that callbacks after the view is destroyed do not touch mBinding or
        // getActivity.
        mApiController.removeListener(mAddressListener);
    }

    @Override
    public void onCoverageAreasSuccess(List<CoverageAreasData> coverageAreasList) {
        super.onCoverageAreasSuccess(coverageAreasList);
        // Keeps the list so onItemSelected can turn a spinner position into an area id.
        this.mCoverageAreasList = coverageAreasList;
        setAreaAdapter();
    }

    private void setAreaAdapter() {
        // The last item is the "select area" prompt, hidden from the list and shown as a hint
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_dropdown_item) {
            @Override
            public int getCount() {
                return super.getCount() - 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Index getCount() is the prompt. For example, with 3 areas the adapter holds 4
                // items, getCount returns 3, and position 3 shows empty text with the prompt as
                // its hint.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHintTextColor(getResources().getColor(R.color.colorWhite));
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }
                return v;
            }
        };
        List<String> areaList = new ArrayList<>();
        // With no areas, it returns before setAdapter, so the spinner keeps whatever adapter it
        // had before.
        if (mCoverageAreasList == null || mCoverageAreasList.size() == 0) {
            return;
        } else {
            for (int i = 0; i < mCoverageAreasList.size(); i++) {
                areaList.add(mCoverageAreasList.get(i).getAreaName());
            }
        }

        // Appended last so the prompt's index equals the number of real areas.
        areaList.add(getResources().getString(R.string.select_area));
        areaAdapter.setDropDownViewResource(R.layout.spinner_item_gray);
        areaAdapter.addAll(areaList);
        mBinding.addressFragment.spArea.setAdapter(areaAdapter);
        // Selects index getCount(), which is the prompt, so the spinner starts out showing the
        // hint and mAreaId is not set by this selection.
        mBinding.addressFragment.spArea.setSelection(areaAdapter.getCount());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skips the prompt position, which is past the last real area, so mAreaId keeps its value
        // and stays 0 until a real area is picked.
        if (position < mCoverageAreasList.size()) {
            // Positions map one to one onto mCoverageAreasList because the adapter was filled from
            // it in the same order.
            mAreaId = mCoverageAreasList.get(position).getAreaID();
            ((TextView) mBinding.addressFragment.spArea.getSelectedView()).setTextColor(this.getResources().getColor(R.color.colorWhite));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This also runs when setFieldsEmpty unchecks the toggle, which turns the save path off.
        mIsSave = isChecked;
    }

    /**
     * Handles the ApiController's results for saveAddress. Each callback closes the progress
     * dialog that saveAddress opened.
     */
    private class AddressListener extends APIListener {
        @Override
        public void onSaveAddressSuccess(List<AddressBookData> addressBookData, String successMsg) {
            super.onSaveAddressSuccess(addressBookData, successMsg);
            Loaders.cancelProgressDialog();
            // Clears the form before leaving, then goes back to the previous screen.
            setFieldsEmpty();
            getActivity().onBackPressed();
        }

        @Override
        public void onSaveAddressFail(String error) {
            super.onSaveAddressFail(error);
            Loaders.cancelProgressDialog();
            // Shows the error text received from the API as a toast, and the form keeps its
            // entries so the user can try again.
            Util.showToastMsg(getActivity(), error);
            LogUtil.debug("", "fail called " + error);
        }
    }
}
