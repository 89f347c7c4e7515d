/*
 * Shows a password-reset screen where the user enters an email and sends it to the server. Tapping
 * the send button trims and checks the email, puts it in a one-entry map under "Email" and, if the
 * network check passes, shows a progress dialog and calls forgotPassword on the shared
 * ApiController. A private listener is added to the controller in onViewCreated and removed in
 * onDestroy. It closes the dialog and shows the server's text as a toast on success or failure.
 * The toolbar's left button goes back through the activity's back handling.
 */
package com.galvavo.lensesdeal.registrarion;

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
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentForgetPasswordBinding;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @implementNote :  This Fragment is used for forget password
 */

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {


    private FragmentForgetPasswordBinding mBinding;

    //TAG
    public static final String TAG = "ForgotPasswordFragment";

    //Toolbar
    private Toolbar toolBar;

    // Variables
    private Context mContext = null;

    // Views
    private ImageButton actionLeftBtn = null;

    //API call
    private ApiController mApiController = null;
    /**
     * Created once per fragment so the same reference is added in onViewCreated and removed in
     * onDestroy; removal only works with this exact instance.
     */
    private ForgotPasswordListener mForgotPasswordListener = new ForgotPasswordListener();
    /**
     * Filled by preValidation with the trimmed email; sendRequest reads it only after validation
     * has passed, so validation must run first.
     */
    private String userEmailStr = "";


    // Method to get Instance of ForgotPasswordFragment
    public static ForgotPasswordFragment getInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //API
        mApiController = ApiController.getInstance();
        // The listener stays registered until onDestroy, so replies that arrive while this
        // fragment is alive reach it.
        mApiController.addListener(mForgotPasswordListener);
        toolBarViews(view);
        init();

    }

    //Toolbar configurations
    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        // Reads resources through mContext, which is set in onCreateView, so this must run after
        // the view is inflated.
        setHeaderText(mContext.getResources().getString(R.string.forgot_password_));
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);

    }

    // initialise
    private void init() {
        mBinding.btnSendRequest.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hide keyboard
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hide keyboard
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Method for click events for all views of forgot password fragment
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendRequest:
                sendRequest();
                break;

            case R.id.leftBtn:
                // leftBtn is the id of the toolbar button added by addLeftBtnView above.
                getActivity().onBackPressed();
                break;
        }
    }

    private void sendRequest() {

        // preValidation returns true when the input is bad, so true means stop here; the field
        // already shows the error.
        if (preValidation())
            return;

        Map<String, String> map = new LinkedHashMap<>();
        map.put("Email", userEmailStr);
        Util.hideSoftKeyboard(getActivity());
        // When the check fails, no dialog is shown and no request is sent.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            // The dialog stays up until one of the listener callbacks below cancels it.
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.forgotPassword(map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //API
        mApiController.removeListener(mForgotPasswordListener);
    }


    private boolean preValidation() {
        userEmailStr = mBinding.edtUserEmail.getText().toString().trim();
        if (Validation.isNullOrEmptyString(userEmailStr)) {
            mBinding.edtUserEmail.setError(getActivity().getString(R.string.enter_email));
            return true;
        } else if (Validation.isInValidEmailAddress(userEmailStr)) {
            mBinding.edtUserEmail.setError(getActivity().getString(R.string.enter_email_valid_address));
            return true;
        }
        return false;
    }


    /**
     * This class is used for associate any ApI Listener
     */
    private class ForgotPasswordListener extends APIListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public void onForgotPasswordSuccess(String message) {
            super.onForgotPasswordSuccess(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message + " ", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onForgotPasswordFail(String error) {
            super.onForgotPasswordFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + error);
        }

    }
}
