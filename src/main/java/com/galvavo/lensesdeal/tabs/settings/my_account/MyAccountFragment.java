/*
 * Lets a logged-in user edit their name, email and mobile number and change their password. On
 * resume, fields are filled from the customer details cached in LocalStore. Save and
 * change-password first check the inputs, then build an UpdateProfile or UpdatePassword and send
 * it through ApiController with the user key from UserPreferences. AccountListener handles the
 * replies: it closes the progress dialog, shows a toast and, on success, goes back. A successful
 * profile update also refreshes the cached customer. The listener is added to the shared
 * ApiController in onViewCreated and removed in onDestroy.
 */
package com.galvavo.lensesdeal.tabs.settings.my_account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.address_book.AddressDetailFragment;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentMyAccountBinding;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.post.UpdatePassword;
import com.galvavo.lensesdeal.model.post.UpdateProfile;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

public class MyAccountFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = MyAccountFragment.class.getCanonicalName();
    private Context mContext = null;
    private FragmentMyAccountBinding mBinding;
    private Toolbar toolBar;
    private ImageButton actionLeftBtn = null;
    private CustomerData userData = null;
    private UpdateProfile mUpdateProfile = null;
    private UpdatePassword mUpdatePassword = null;
    private ApiController mApiController = null;
    /**
     * Created with the fragment so that the same instance can be added in onViewCreated and
     * removed in onDestroy.
     */
    private AccountListener mAccountListener = new AccountListener();

    public static MyAccountFragment getInstance() {
        return new MyAccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // ApiController is shared, so it holds this listener until onDestroy removes it.
        mApiController.addListener(mAccountListener);
        toolBarViews(view);
        init(view);
    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.my_account_detail));
        // The back arrow's clicks come to onClick under R.id.leftBtn, where they call the
        // activity's back handling.
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
    }

    private void init(View view) {
        mBinding.tvSaveDetail.setOnClickListener(this);
        mBinding.llManageAccount.setOnClickListener(this);
        mBinding.tvChangePassword.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(getActivity());
        // The fields are filled again on every resume, from the cache that onUpdateProfileSuccess
        // refreshes.
        setUserData();
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    private void setUserData() {
        CustomerData customerData = LocalStore.getInstance().getUserDetails(getActivity());
        // If the user is logged out or has no cached details, the fields keep whatever they
        // already held.
        if (UserPreferences.getInstance(getActivity()).getBoolean(UserPreferences.PREF_USER_IS_LOGIN, false) && customerData != null) {
            mBinding.edtFName.setText(customerData.getFirstName());
            mBinding.edtLName.setText(customerData.getLastName());
            mBinding.edtEmail.setText(customerData.getEmail());
            String mobile = customerData.getMobile();
            // The country code string is taken out, so the field shows only the local digits.
            // preValidation adds the same prefix back before sending.
            mobile = mobile.replace(getString(R.string.country_code), "");
            mBinding.edtMobile.setText(mobile);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSaveDetail:
                updateProfile();
                break;
            case R.id.llManageAccount:
                ((MainActivity) getActivity()).changeChildFragment(
                        AddressDetailFragment.getInstance(false));
                break;
            case R.id.leftBtn:
                // Goes back through the activity's back handling rather than replacing the
                // fragment.
                getActivity().onBackPressed();
                break;
            case R.id.tvChangePassword:
                changePassword();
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
        // Pairs with addListener in onViewCreated.
        mApiController.removeListener(mAccountListener);
    }


    /**
     * API Listener Account Fragment Data
     */

    private class AccountListener extends APIListener {

        public AccountListener() {
            super();
        }

        @Override
        public void onUpdateProfileSuccess(CustomerData customerData) {
            super.onUpdateProfileSuccess(customerData);
            // Closes the dialog opened in updateProfile. The returned customer is cached so
            // SettingsFragment and setUserData show the new values, then the screen goes back.
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), getString(R.string.profile_updated));
            LocalStore.getInstance().setUserDetails(getActivity(), customerData);
            getActivity().onBackPressed();
        }

        @Override
        public void onUpdateProfileFail(String failMsg) {
            super.onUpdateProfileFail(failMsg);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), failMsg, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + failMsg);
        }

        @Override
        public void onUpdatePasswordSuccess(String successMessage) {
            super.onUpdatePasswordSuccess(successMessage);
            Loaders.cancelProgressDialog();
            // The "" + makes a null message print as "null" instead of failing.
            Util.showToastMsg(getActivity(), "" + successMessage);
            getActivity().onBackPressed();
        }

        @Override
        public void onUpdatePasswordFail(String failMsg) {
            super.onUpdatePasswordFail(failMsg);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), failMsg, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + failMsg);
        }
    }

    /**
     * Returns true when input is invalid, so callers stop. Checks run in order and stop at the
     * first failure, leaving one error on its field. Only after every check passes is
     * mUpdateProfile filled.
     */
    private boolean preValidation() {

        String fName = mBinding.edtFName.getText().toString().trim();
        String lName = mBinding.edtLName.getText().toString().trim();
        String email = mBinding.edtEmail.getText().toString().trim();
        String mobile = mBinding.edtMobile.getText().toString().trim();

        if (Validation.isNullOrEmptyString(fName)) {
            mBinding.edtFName.setError(getActivity().getString(R.string.enter_first_name));
            return true;
        }
        if (Validation.isNullOrEmptyString(lName)) {
            mBinding.edtLName.setError(getActivity().getString(R.string.enter_last_name));
            return true;
        }

        if (Validation.isNullOrEmptyString(mobile)) {
            mBinding.edtMobile.setError(getActivity().getString(R.string.enter_mobile_number));
            return true;
        }

        // The length is that of the trimmed local digits, before the prefix is added. For example,
        // "1234567" is rejected and "12345678" is accepted.
        if (mobile.length() < 8) {
            mBinding.edtMobile.setError(getActivity().getString(R.string.digits_8));
            return true;
        }

        // The same request object is reused across saves, and each field is overwritten every
        // time.
        if (mUpdateProfile == null) {
            mUpdateProfile = new UpdateProfile();
        }
        mUpdateProfile.setFirstName(fName);
        mUpdateProfile.setLastName(lName);
        // The email is sent trimmed but is not checked, so an empty email still passes.
        mUpdateProfile.setEmail(email);
        // The mobile is sent as the country code followed by the local digits, the reverse of
        // setUserData.
        mobile = getString(R.string.country_code) + "" + mobile;
        mUpdateProfile.setMobile(mobile);
        //Default not updating password
        mUpdateProfile.setPassword("");
        return false;
    }

    private boolean passwordValidation() {

        String currentPassword = mBinding.edtCurrentPassword.getText().toString().trim();
        String newPassword = mBinding.edtNewPassword.getText().toString().trim();

        // The request is filled before the checks run, so it holds the typed values even when
        // validation then fails.
        if (mUpdatePassword == null) {
            mUpdatePassword = new UpdatePassword();
        }
        mUpdatePassword.setPassword(currentPassword);
        mUpdatePassword.setNewPassword(newPassword);

        // Emptiness is checked before length, so an empty field gets the "enter" message rather
        // than the 8-character one. Both fields need at least 8 characters after trimming.
        if (Validation.isNullOrEmptyString(currentPassword)) {
            mBinding.edtCurrentPassword.setError(getActivity().getString(R.string.enter_current_password));
            return true;
        }
        if (Validation.isNullOrEmptyString(newPassword)) {
            mBinding.edtNewPassword.setError(getActivity().getString(R.string.enter_new_password));
            return true;
        }
        if (currentPassword.length() < 8) {
            mBinding.edtCurrentPassword.setError(getActivity().getString(R.string.character_8));
            return true;
        }
        if (newPassword.length() < 8) {
            mBinding.edtNewPassword.setError(getActivity().getString(R.string.character_8));
            return true;
        }
        return false;
    }

    private void updateProfile() {
        // Nothing is sent while preValidation reports an invalid field.
        if (preValidation()) return;
        //getKey
        String userKey = getUserKey();
        // A null key means UserPreferences has no user details, for example after logout, so the
        // request is not sent.
        if (userKey == null) {
            Util.showToastMsg(getActivity(), getString(R.string.not_login));
            return;
        }
        // The progress dialog opens only when a request is actually made; AccountListener closes
        // it on success or failure.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.updateProfile(userKey, mUpdateProfile);
        }
    }

    private void changePassword() {
        if (passwordValidation()) return;
        //getKey
        String userKey = getUserKey();
        if (userKey == null) {
            Util.showToastMsg(getActivity(), getString(R.string.not_login));
            return;
        }
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.updatePassword(userKey, mUpdatePassword);
        }
    }

    private String getUserKey() {
        // The key comes from UserPreferences, while the shown details come from LocalStore; logout
        // clears both.
        CustomerData customerData = UserPreferences.getInstance(getActivity()).getUserDetails();
        if (customerData != null) {
            return customerData.getUserKey();
        }
        return null;
    }

}
