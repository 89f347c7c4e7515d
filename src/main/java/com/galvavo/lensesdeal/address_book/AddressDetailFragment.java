/*
 * Shows the user's saved addresses in a spinner, fills a form with the chosen one, lets the user
 * edit and save it, and in the checkout flow sends it as the cart's delivery address.
 * onActivityCreated asks ApiController for the address book, and the inner AddressListener builds
 * the address spinner from the result; selecting an entry fills the form through setFieldsData.
 * Coverage areas arrive through onCoverageAreasSuccess and fill the area spinner, whose selection
 * sets mAreaId. The toolbar right button first switches the form to edit mode; the next tap runs
 * preValidation, which fills mSaveAddress for saveAddress. Proceed copies the stored address into
 * a DeliveryAddress and, on success, opens payment selection.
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
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.databinding.FragmentAddressDetailBinding;
import com.galvavo.lensesdeal.model.data.AddressBookData;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CoverageAreasData;
import com.galvavo.lensesdeal.model.post.DeliveryAddress;
import com.galvavo.lensesdeal.model.post.SaveAddress;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.shopping_bag.payment.PaymentSelectionFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the toolbar and form buttons, and as the item-selected
 * listener for both the address spinner and the area spinner; each callback switches on the view
 * id.
 */
public class AddressDetailFragment extends AddressBaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = AddressDetailFragment.class.getCanonicalName();
    /**
     * Static, so it is shared by every instance: it holds whatever the most recent getInstance
     * call passed. onActivityCreated reads it to show or hide Proceed, and it is passed on to
     * SaveAddressFragment.
     */
    private static boolean mIsFromCheckOut = false;
    private Toolbar toolBar;
    private ImageButton actionLeftBtn = null;
    private TextView actionRightBtn = null;
    private Context mContext = null;
    private ApiController mApiController = null;
    /**
     * Registered with ApiController in onViewCreated and removed in onDestroy, so API results
     * reach this fragment only between those two callbacks.
     */
    private AddressListener mAddressListener = new AddressListener();
    private FragmentAddressDetailBinding mBinding;
    private List<AddressBookData> mAddressBookList = null;
    private AddressBookData mAddressBookData = null;
    private List<CoverageAreasData> mCoverageAreasList = null;
    private SaveAddress mSaveAddress = null;
    /**
     * Index into mAddressBookList of the address chosen in the spinner. preValidation uses it to
     * pick the id of the address being updated.
     */
    private int mPosition = 0;
    /**
     * Stays 0 until a real area is chosen in the area spinner; preValidation treats 0 as no area
     * selected.
     */
    private int mAreaId = 0;
    /**
     * Tracks the toolbar mode: false shows Edit with a read-only form, true shows Save with
     * editable fields.
     */
    private boolean isEditable = false;

    /**
     * Stores the flag in the static field before constructing, so the new instance reads it during
     * its lifecycle; nothing is put into fragment arguments.
     */
    public static AddressDetailFragment getInstance(boolean isCheckOutFlow) {
        mIsFromCheckOut = isCheckOutFlow;
        return new AddressDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the container's context for toolBarViews, which runs later in onViewCreated and
        // reads string resources from it.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered before the address book request in onActivityCreated, so the
        // response is never delivered before the listener exists.
        mApiController = ApiController.getInstance();
        mApiController.addListener(mAddressListener);
        toolBarViews(view);
        init(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String userKey = UserPreferences.getInstance(getActivity()).getUserDetails().getUserKey();
        // The request is sent only when a network is available; otherwise the check shows its own
        // message and the spinner is never filled.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getAddressBook(userKey);
        }

        // Proceed only makes sense when a cart is being checked out, so outside that flow it is
        // removed from the layout.
        if(!mIsFromCheckOut) {
            mBinding.tvProceed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and onPause hide the keyboard, so a keyboard left open by another screen
        // or by an edit field does not persist across transitions.
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    private void toolBarViews(View view) {
        // getToolBar, setHeaderText, addLeftBtnView and setEditSaveText come from
        // AddressBaseFragment; setEditSaveText returns the right-hand TextView so a click listener
        // can be attached to it.
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.address_detail));

        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);

        // The form starts read-only, so the right button starts as Edit and isEditable starts
        // false to match.
        actionRightBtn = setEditSaveText(getString(R.string.edit), false);
        actionRightBtn.setOnClickListener(this);
    }

    private void init(View view) {
        // The same listener serves both spinners; onItemSelected tells them apart by parent id.
        mBinding.spAddress.setOnItemSelectedListener(this);
        mBinding.addressFragment.spArea.setOnItemSelectedListener(this);
        mBinding.llAddNewAddress.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvProceed.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spAddress:
                // Each spinner's adapter carries one extra hint entry at index equal to the list
                // size. For 3 addresses the adapter holds 4 strings but getCount returns 3, and
                // the initial setSelection(3) shows the hint. Position 3 fails this check, so the
                // hint never loads an address.
                if(position < mAddressBookList.size()) {
                    mPosition = position;
                    ((TextView) mBinding.spAddress.getSelectedView()).setTextColor(getResources().getColor(R.color.colorWhite));
                    showSelectedAddress();
                }
                break;

            case R.id.spArea:
                try {
                    // The hint entry sits at index equal to the list size, so selecting it leaves
                    // mAreaId at its last value.
                    if(position < mCoverageAreasList.size()) {
                        // mAreaId keeps the server's area id, not the spinner position, because
                        // SaveAddress is sent with the area id.
                        mAreaId = mCoverageAreasList.get(position).getAreaID();
                        ((TextView) mBinding.addressFragment.spArea.getSelectedView()).setTextColor(getResources().getColor(R.color.colorWhite));
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;

            case R.id.rightTxt:
                // The first tap only unlocks the fields and relabels the button to Save. Later
                // taps validate, and preValidation returns true on an error, so the save runs only
                // when it returns false.
                if (!isEditable) {
                    setEditable(true);
                    setEditSaveText(getString(R.string.save), true);
                    isEditable = true;
                } else if (!preValidation()) {
                    saveAddress();
                }
                break;

            case R.id.llAddNewAddress:
                ((MainActivity) getActivity()).changeChildFragment(SaveAddressFragment.getInstance(mIsFromCheckOut));
                break;

            case R.id.tvCancel:
                // Clears only the form widgets; mAddressBookData and mSaveAddress keep their
                // values.
                setFieldsEmpty();
                break;

            case R.id.tvProceed:
                // Proceed is hidden outside checkout, and this check also keeps the delivery
                // update from running there.
                if (mIsFromCheckOut) {
                    updateDeliveryAddress();
                }
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the addListener call in onViewCreated; without it the API
        // controller would keep calling back into a destroyed fragment.
        mApiController.removeListener(mAddressListener);
    }

    /**
     * Called only after onItemSelected has checked mPosition against the list size, so the get
     * call stays in range.
     */
    private void showSelectedAddress() {
        mBinding.llCustomerAddress.setVisibility(View.VISIBLE);

        mAddressBookData = mAddressBookList.get(mPosition);
        setFieldsData(mAddressBookData);
    }

    @Override
    public void onCoverageAreasSuccess(List<CoverageAreasData> coverageAreasList) {
        super.onCoverageAreasSuccess(coverageAreasList);
        mCoverageAreasList = coverageAreasList;

        setAreaAdapter();
    }

    /**
     * Builds the delivery address from the saved record mAddressBookData, not from the form
     * fields, so unsaved edits in the form are not sent. Requires an address to have been
     * selected, which fills mAddressBookData.
     */
    private void updateDeliveryAddress() {
        DeliveryAddress deliveryAddress = new DeliveryAddress();
        deliveryAddress.setAddressType(mAddressBookData.getAddressType());
        deliveryAddress.setFirstName(mAddressBookData.getFirstName());
        deliveryAddress.setLastName(mAddressBookData.getLastName());
        deliveryAddress.setMobile(mAddressBookData.getMobile());
        deliveryAddress.setPhone(mAddressBookData.getPhone());
        deliveryAddress.setAreaID(mAddressBookData.getArea().getiD());
        deliveryAddress.setBlock(mAddressBookData.getBlock());
        deliveryAddress.setStreet(mAddressBookData.getStreet());
        deliveryAddress.setAvenue(mAddressBookData.getAvenue());
        deliveryAddress.setHouse(mAddressBookData.getHouse());
        deliveryAddress.setApartment(mAddressBookData.getApartment());
        deliveryAddress.setFloor(mAddressBookData.getFloor());
        deliveryAddress.setOtherAddress(mAddressBookData.getOtherAddress());

        CartData cartData = LocalStore.getInstance().getCart(getActivity());
        // Without a locally stored cart there is no cart reference to update, so nothing is sent
        // and no dialog is shown.
        if (cartData == null) {
            return;
        }

        String cartRefNo = cartData.getCartReference();
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.updateDeliveryAddress(cartRefNo, deliveryAddress);
        }
    }

    /**
     * Each callback first cancels the progress dialog shown before the matching request, then
     * updates the UI or shows the error as a toast.
     */
    private class AddressListener extends APIListener {
        @Override
        public void onGetAddressBookSuccess(List<AddressBookData> addressBookDataList) {
            super.onGetAddressBookSuccess(addressBookDataList);
            Loaders.cancelProgressDialog();
            // The list is stored before the adapter is built, because setAddressAdapter and later
            // the onItemSelected range check read it from the field.
            mAddressBookList = addressBookDataList;

            setAddressAdapter();
        }

        @Override
        public void onGetAddressBookFail(String errorMessage) {
            super.onGetAddressBookFail(errorMessage);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), errorMessage);
            LogUtil.debug("", "fail called " + errorMessage);
        }

        @Override
        public void onSaveAddressSuccess(List<AddressBookData> addressBookDataList, String successMessage) {
            super.onSaveAddressSuccess(addressBookDataList, successMessage);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), successMessage);
            // Saves from the add-address screen on top arrive here too; that screen goes back itself.
            if (getView() == null) return;

            // Returns the form to read-only view mode in the same three steps as setFieldsData,
            // then leaves the screen.
            setEditSaveText(getString(R.string.edit), true);
            setEditable(false);
            isEditable = false;
            getActivity().onBackPressed();
        }

        @Override
        public void onSaveAddressFail(String errorMessage) {
            super.onSaveAddressFail(errorMessage);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), errorMessage);
            LogUtil.debug("", "fail called " + errorMessage);
        }

        @Override
        public void onUpdateDeliveryAddressSuccess(CartData cartData) {
            super.onUpdateDeliveryAddressSuccess(cartData);
            Loaders.cancelProgressDialog();
            // The server's updated cart replaces the local copy before payment selection opens
            // with it, so later screens read the cart that now has the delivery address.
            LocalStore.getInstance().setCart(getActivity(), cartData);

            ((MainActivity) getActivity()).changeChildFragment(PaymentSelectionFragment.getInstance(cartData));
        }

        @Override
        public void onUpdateDeliveryAddressFail(String errorMessage) {
            super.onUpdateDeliveryAddressFail(errorMessage);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), errorMessage);
            LogUtil.debug("", "fail called " + errorMessage);
        }
    }

    /**
     * Builds the address spinner from mAddressBookList plus one trailing hint string. getCount
     * hides that last string from the dropdown, while setSelection(getCount()) still selects it so
     * the closed spinner shows the hint.
     */
    private void setAddressAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Only the hint position matches here, because real rows run from 0 to getCount
                // minus 1. The row's text is cleared and the hint string is set as its hint, so it
                // appears in hint styling.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHintTextColor(getResources().getColor(R.color.colorWhite));
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you dont display last item. It is used as hint.
            }
        };

        List<String> addressList = new ArrayList<String>();

        // With a null or empty list the no-address panel is shown instead and no adapter is set,
        // so onItemSelected is never called for spAddress.
        if (mAddressBookList != null && mAddressBookList.size() != 0) {
            mBinding.rlSavedAddress.setVisibility(View.VISIBLE);
            mBinding.rlNoAddress.setVisibility(View.GONE);

            for (int i = 0; i < mAddressBookList.size(); i++) {
                addressList.add(mAddressBookList.get(i).getAddressName());
            }
            // Added last so its index equals the number of addresses, which onItemSelected relies
            // on to ignore it.
            addressList.add(getResources().getString(R.string.select_address));

            adapter.setDropDownViewResource(R.layout.spinner_item_gray);
            adapter.addAll(addressList);
            mBinding.spAddress.setAdapter(adapter);
            mBinding.spAddress.setSelection(adapter.getCount()); //display hint
        } else {
            mBinding.rlNoAddress.setVisibility(View.VISIBLE);
            mBinding.rlSavedAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Same hint scheme as setAddressAdapter, built from mCoverageAreasList. With no areas loaded
     * no adapter is set, and the spinner keeps whatever it held before.
     */
    private void setAreaAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHintTextColor(getResources().getColor(R.color.colorWhite));
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you dont display last item. It is used as hint.
            }
        };

        List<String> areaList = new ArrayList<String>();

        if (mCoverageAreasList != null && mCoverageAreasList.size() != 0) {
            for (int i = 0; i < mCoverageAreasList.size(); i++) {
                areaList.add(mCoverageAreasList.get(i).getAreaName());
            }
            // Appended after all areas, so the hint's index equals mCoverageAreasList.size() and
            // the range check in onItemSelected skips it.
            areaList.add(getResources().getString(R.string.select_area));

            adapter.setDropDownViewResource(R.layout.spinner_item_gray);
            adapter.addAll(areaList);
            mBinding.addressFragment.spArea.setAdapter(adapter);
            mBinding.addressFragment.spArea.setSelection(adapter.getCount()); //display hint
        }
    }

    /**
     * Both focusable flags are switched together, so read-only fields neither take focus when
     * touched nor through keyboard navigation; the area spinner is disabled as well so it cannot
     * be opened.
     */
    private void setEditable(boolean isEditable) {
        mBinding.addressFragment.edtAddressTitle.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtFName.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtLName.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtPhone.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtMobile.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.spArea.setEnabled(isEditable);
        mBinding.addressFragment.edtStreet.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtBlock.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtFloor.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtAvenue.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtBuildingHouse.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtFlatHouseNumber.setFocusableInTouchMode(isEditable);
        mBinding.addressFragment.edtExtraDirection.setFocusableInTouchMode(isEditable);

        mBinding.addressFragment.edtAddressTitle.setFocusable(isEditable);
        mBinding.addressFragment.edtFName.setFocusable(isEditable);
        mBinding.addressFragment.edtLName.setFocusable(isEditable);
        mBinding.addressFragment.edtPhone.setFocusable(isEditable);
        mBinding.addressFragment.edtMobile.setFocusable(isEditable);
        mBinding.addressFragment.spArea.setFocusable(isEditable);
        mBinding.addressFragment.edtStreet.setFocusable(isEditable);
        mBinding.addressFragment.edtBlock.setFocusable(isEditable);
        mBinding.addressFragment.edtFloor.setFocusable(isEditable);
        mBinding.addressFragment.edtAvenue.setFocusable(isEditable);
        mBinding.addressFragment.edtBuildingHouse.setFocusable(isEditable);
        mBinding.addressFragment.edtFlatHouseNumber.setFocusable(isEditable);
        mBinding.addressFragment.edtExtraDirection.setFocusable(isEditable);
    }

    private void setFieldsEmpty() {
        mBinding.addressFragment.edtAddressTitle.setText("");
        mBinding.addressFragment.edtFName.setText("");
        mBinding.addressFragment.edtLName.setText("");
        mBinding.addressFragment.edtPhone.setText("");
        mBinding.addressFragment.edtMobile.setText("");
        // Rebuilding the area adapter moves the spinner back to the hint. That position is ignored
        // by onItemSelected, so mAreaId is not reset here.
        setAreaAdapter();
        mBinding.addressFragment.edtStreet.setText("");
        mBinding.addressFragment.edtBlock.setText("");
        mBinding.addressFragment.edtFloor.setText("");
        mBinding.addressFragment.edtAvenue.setText("");
        mBinding.addressFragment.edtBuildingHouse.setText("");
        mBinding.addressFragment.edtFlatHouseNumber.setText("");
        mBinding.addressFragment.edtExtraDirection.setText("");
    }

    private void setFieldsData(AddressBookData addressBookData) {
        // The spinner label and the editable title field both come from the address name.
        mBinding.addressFragment.edtAddressTitle.setText(addressBookData.getAddressName());
        mBinding.addressFragment.edtFName.setText(addressBookData.getFirstName());
        mBinding.addressFragment.edtLName.setText(addressBookData.getLastName());
        // The stored numbers include the country code, which the form hides; preValidation adds it
        // back before saving. For example, a stored mobile equal to the country code followed by
        // 12345678 shows as 12345678.
        String phoneNumber = addressBookData.getPhone().replace(getString(R.string.country_code), "");
        mBinding.addressFragment.edtPhone.setText(phoneNumber);
        String mobileNumber = addressBookData.getMobile().replace(getString(R.string.country_code), "");
        mBinding.addressFragment.edtMobile.setText(mobileNumber);
        // Order matters: rebuilding the adapter selects the hint, and setArea then moves to the
        // matching area. Each selection goes through onItemSelected, which updates mAreaId.
        setAreaAdapter();
        setArea(addressBookData);
        mBinding.addressFragment.edtStreet.setText(addressBookData.getStreet());
        mBinding.addressFragment.edtBlock.setText(addressBookData.getBlock());
        mBinding.addressFragment.edtFloor.setText(addressBookData.getFloor());
        mBinding.addressFragment.edtAvenue.setText(addressBookData.getAvenue());
        mBinding.addressFragment.edtBuildingHouse.setText(addressBookData.getApartment());
        mBinding.addressFragment.edtFlatHouseNumber.setText(addressBookData.getHouse());
        mBinding.addressFragment.edtExtraDirection.setText(addressBookData.getOtherAddress());

        // Loading an address always resets the form to read-only with an Edit button, discarding
        // any edit mode left from the previously selected address.
        isEditable = false;
        setEditable(isEditable);
        actionRightBtn = setEditSaveText(getString(R.string.edit), true);
    }

    /**
     * Selects the spinner row whose area id matches the address's area; if several rows match, the
     * last one wins. If none matches, the spinner stays on the hint set by setAreaAdapter. Needs
     * mCoverageAreasList to be loaded.
     */
    private void setArea(AddressBookData addressBookData) {
        for (int i = 0; i < mCoverageAreasList.size(); i++) {
            if (mCoverageAreasList.get(i).getAreaID() == addressBookData.getArea().getiD()) {
                mBinding.addressFragment.spArea.setSelection(i);
            }
        }
    }

    /**
     * Returns true when a field fails a check. It marks the first failing field with an error or,
     * for the area, shows a toast, and stops there. Only when every check passes does it fill
     * mSaveAddress and return false, so saveAddress must run only after a false result.
     */
    private boolean preValidation() {
        String addressTitle = mBinding.addressFragment.edtAddressTitle.getText().toString();
        String fName = mBinding.addressFragment.edtFName.getText().toString();
        String lName = mBinding.addressFragment.edtLName.getText().toString();
        String phone = mBinding.addressFragment.edtPhone.getText().toString();
        String mobile = mBinding.addressFragment.edtMobile.getText().toString();
        String street = mBinding.addressFragment.edtStreet.getText().toString();
        String block = mBinding.addressFragment.edtBlock.getText().toString();
        String floor = mBinding.addressFragment.edtFloor.getText().toString();
        String avenue = mBinding.addressFragment.edtAvenue.getText().toString();
        String buildingHouse = mBinding.addressFragment.edtBuildingHouse.getText().toString();
        String flatHouseNumber = mBinding.addressFragment.edtFlatHouseNumber.getText().toString();
        String extraDirection = mBinding.addressFragment.edtExtraDirection.getText().toString();

        if (Validation.isNullOrEmptyString(addressTitle)) {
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

        // The mobile number is required and must have at least 8 characters: a 7-digit entry fails
        // here and 8 digits pass.
        if (Validation.isNullOrEmptyString(mobile)) {
            mBinding.addressFragment.edtMobile.setError(getActivity().getString(R.string.enter_mobile_number));
            return true;
        } else if (mobile.length() < 8) {
            mBinding.addressFragment.edtMobile.setError(getActivity().getString(R.string.digits_8));
            return true;
        }

        // 0 means no real area has been selected, since the hint position never sets mAreaId.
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

        if (Validation.isNullOrEmptyString(flatHouseNumber)) {
            mBinding.addressFragment.edtFlatHouseNumber.setError(getActivity().getString(R.string.enter_flat_house));
            return true;
        }

        // Phone is optional: empty passes, but any value shorter than 8 characters is rejected.
        if (!Validation.isNullOrEmptyString(phone) && phone.length() < 8) {
            mBinding.addressFragment.edtPhone.setError(getActivity().getString(R.string.digits_8));
            return true;
        }

        // Created once and reused for later saves; every field is overwritten below, so no values
        // from an earlier save carry over.
        if (mSaveAddress == null) {
            mSaveAddress = new SaveAddress();
        }
        // The id comes from the selected address book entry, so the save updates that address
        // instead of creating a new one.
        mSaveAddress.setiD(mAddressBookList.get(mPosition).getiD());
        mSaveAddress.setAddressName(addressTitle);
        mSaveAddress.setFirstName(fName);
        mSaveAddress.setLastName(lName);
        String tempPhone = phone;

        // The country code is added only when a phone is given, so an empty phone is sent as the
        // empty string. The mobile is required and always gets the prefix.
        if (!Validation.isNullOrEmptyString(phone)) {
            tempPhone = getString(R.string.country_code) + phone;
        }
        mSaveAddress.setPhone(tempPhone);
        tempPhone = getString(R.string.country_code) + mobile;
        mSaveAddress.setMobile(tempPhone);
        mSaveAddress.setAreaID(mAreaId);
        mSaveAddress.setStreet(street);
        mSaveAddress.setBlock(block);
        mSaveAddress.setFloor(floor);
        mSaveAddress.setAvenue(avenue);
        // The field mapping mirrors setFieldsData: the building/house field goes to apartment and
        // the flat/house number goes to house, so saved and reloaded values land in the same
        // fields.
        mSaveAddress.setApartment(buildingHouse);
        mSaveAddress.setHouse(flatHouseNumber);
        mSaveAddress.setOtherAddress(extraDirection);

        return false;
    }

    private void saveAddress() {
        String userKey = UserPreferences.getInstance(getActivity()).getUserDetails().getUserKey();
        Util.hideSoftKeyboard(getActivity());
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            // Sends the mSaveAddress built by the last successful preValidation. The result
            // arrives in onSaveAddressSuccess or onSaveAddressFail, which close the progress
            // dialog shown here.
            mApiController.saveAddress(userKey, mSaveAddress, getString(R.string.address_updates));
        }
    }
}
