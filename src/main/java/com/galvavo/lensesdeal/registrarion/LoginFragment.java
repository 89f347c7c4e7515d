/*
 * Shows the login screen for email and password, plus buttons for Facebook, Google, forgot
 * password and continue as guest, which hand off to RegistrationActivity. When the activity is
 * created, it shows or hides the checkout section from RegistrationFragment.mIsCheckOut. It then
 * hides ten views and fades them back in group by group through nine handler and runnable pairs.
 * The login button fills a reused LogIn object, validates it and sends it through the shared
 * ApiController. A private listener saves the login flag and user details on success, or shows the
 * error on failure.
 */
package com.galvavo.lensesdeal.registrarion;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.address_book.GuestAddressFragment;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentLoginBinding;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.post.LogIn;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

/**
 * @implementNote : Fragment class for User login with email address and Password
 */

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    //Binding
    public FragmentLoginBinding mBinding;

    // LOGIN object. Used for passing data thru webService
    private LogIn mLogIn = null;

    //TAG fragment
    public static final String TAG = LoginFragment.class.getSimpleName();

    //Variables
    private Context mContext = null;
    //APi listener
    private ApiController mApiController = null;
    /**
     * Same instance is passed to addListener in onViewCreated and removeListener in onDestroy, so
     * the reference must not change.
     */
    private LoginListener mLoginListener = new LoginListener();

    private android.view.animation.Animation fadeInAnimation;

    /**
     * Each no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * each one posts and cancels only its own runnable.
     */
    private android.os.Handler handler1 = new android.os.Handler();
    private android.os.Handler handler2 = new android.os.Handler();
    private android.os.Handler handler3 = new android.os.Handler();
    private android.os.Handler handler4 = new android.os.Handler();
    private android.os.Handler handler5 = new android.os.Handler();
    private android.os.Handler handler6 = new android.os.Handler();
    private android.os.Handler handler7 = new android.os.Handler();
    private android.os.Handler handler8 = new android.os.Handler();
    private android.os.Handler handler9 = new android.os.Handler();

    /**
     * First reveal happens 500 ms after showAnimation, then each next group 200 ms later;
     * runnable9 fires at 500 + 200 * 8 = 2100 ms.
     */
    private int TIME_DELAY = 500;
    private int TIME_DELAY_NEXT = 200;

    /**
     * Each runnable reveals one group of views; all of them read mBinding, so they must only run
     * while the binding exists.
     */
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.llUserName);
        }
    };

    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.llPassword);
        }
    };

    private Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.tvValidation);
        }
    };

    private Runnable runnable4 = new Runnable() {
        @Override
        public void run() {
            // Login button and forgot-password link appear together, at 500 + 200 * 3 = 1100 ms.
            fadeInAnimation(mBinding.btnLogin);
            fadeInAnimation(mBinding.tvForgetPassword);
        }
    };

    private Runnable runnable5 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.llOR);
        }
    };

    private Runnable runnable6 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.tvFbLogin);
        }
    };

    private Runnable runnable7 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.tvGoogleLogin);
        }
    };

    private Runnable runnable8 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.tvNotMember);
        }
    };
    private Runnable runnable9 = new Runnable() {
        @Override
        public void run() {
            fadeInAnimation(mBinding.btnContinueGuest);
        }
    };

    // This methods used to get instances of this fragment
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //API Listener
        mApiController = ApiController.getInstance();
        mApiController.addListener(mLoginListener);

        // Set onclick Listeners
        mBinding.tvFbLogin.setOnClickListener(this);
        mBinding.tvGoogleLogin.setOnClickListener(this);
        mBinding.tvForgetPassword.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.btnContinueGuest.setOnClickListener(this);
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Static flag read from RegistrationFragment; the checkout section is shown only when it
        // is true.
        if (RegistrationFragment.mIsCheckOut) {
            mBinding.llCheckOutLogin.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCheckOutLogin.setVisibility(View.GONE);
        }

        // Runs here because mBinding is already set by onCreateView and hideAllViews needs it.
        showAnimation();

    }


    /**
     * Method to show the view with a fade-in animation
     */

    private void fadeInAnimation(View view) {

        // Visibility is set first because hideAllViews left the view INVISIBLE; without this the
        // fade would play on a hidden view.
        view.setVisibility(View.VISIBLE);

        // Opacity goes from 0 to 1 over 200 ms and slows near the end.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(200L);


        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(200L);
        fadeOut.setDuration(200L);

        // Passing false lets each child keep its own interpolator; only the fade-in is added to
        // the set.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        // setAnimation sets the animation to run when the view is next drawn, which the visibility
        // change above prompts, rather than starting it at once.
        view.setAnimation(animation);
    }


    /**
     * hideAllViews first cancels any pending reveals, so calling this again restarts the sequence
     * instead of stacking a second set of posts.
     */
    public void showAnimation() {
        hideAllViews();
        handler1.postDelayed(runnable1, TIME_DELAY);
        handler2.postDelayed(runnable2, TIME_DELAY + TIME_DELAY_NEXT);
        handler3.postDelayed(runnable3, TIME_DELAY + TIME_DELAY_NEXT * 2);
        handler4.postDelayed(runnable4, TIME_DELAY + TIME_DELAY_NEXT * 3);
        handler5.postDelayed(runnable5, TIME_DELAY + TIME_DELAY_NEXT * 4);
        handler6.postDelayed(runnable6, TIME_DELAY + TIME_DELAY_NEXT * 5);
        handler7.postDelayed(runnable7, TIME_DELAY + TIME_DELAY_NEXT * 6);
        handler8.postDelayed(runnable8, TIME_DELAY + TIME_DELAY_NEXT * 7);
        handler9.postDelayed(runnable9, TIME_DELAY + TIME_DELAY_NEXT * 8);
    }

    public void hideAllViews() {
        handler1.removeCallbacks(runnable1);
        handler2.removeCallbacks(runnable2);
        handler3.removeCallbacks(runnable3);
        handler4.removeCallbacks(runnable4);
        handler5.removeCallbacks(runnable5);
        handler6.removeCallbacks(runnable6);
        handler7.removeCallbacks(runnable7);
        handler8.removeCallbacks(runnable8);
        handler9.removeCallbacks(runnable9);

        // INVISIBLE keeps each view's layout space, so the screen does not shift as views fade in
        // one by one.
        mBinding.llUserName.setVisibility(View.INVISIBLE);
        mBinding.llPassword.setVisibility(View.INVISIBLE);
        mBinding.tvValidation.setVisibility(View.INVISIBLE);
        mBinding.btnLogin.setVisibility(View.INVISIBLE);
        mBinding.tvForgetPassword.setVisibility(View.INVISIBLE);
        mBinding.llOR.setVisibility(View.INVISIBLE);
        mBinding.tvFbLogin.setVisibility(View.INVISIBLE);
        mBinding.tvGoogleLogin.setVisibility(View.INVISIBLE);
        mBinding.tvNotMember.setVisibility(View.INVISIBLE);
        mBinding.btnContinueGuest.setVisibility(View.INVISIBLE);
    }


    // Login API
    private void login() {
        LogUtil.debug(TAG, "Sign in");
        // Hide keyboard
        Util.hideSoftKeyboard(getActivity());
        // With no network, no dialog is shown and no login request is sent.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            // mLogIn holds the values just written by preValidation.
            mApiController.userLogin(mLogIn);
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.tvForgetPassword:
                ((RegistrationActivity) getActivity()).replaceFragment(ForgotPasswordFragment.getInstance());
                break;

            case R.id.tvFbLogin:
                ((RegistrationActivity) getActivity()).onFacebookClick();
                break;

            case R.id.tvGoogleLogin:

                ((RegistrationActivity) getActivity()).onGoogleClick();
                break;

            case R.id.btnLogin:

                // Pre-validation to check empty and validate fields
                if (preValidation())
                    return;

                // Reached only when preValidation returned false, meaning all four checks passed.
                login();
                break;
            case R.id.btnContinueGuest:
                ((RegistrationActivity) getActivity()).replaceFragment(GuestAddressFragment.getInstance());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with addListener in onViewCreated so the controller stops calling back into a
        // destroyed fragment.
        mApiController.removeListener(mLoginListener);
    }

    private void setFieldsEmpty() {
        mBinding.edtUserEmail.setText("");
        mBinding.edtPassword.setText("");
    }

    /**
     * Pre-Validation for input fields "user name", "password".
     */
    private boolean preValidation() {
        // Both inputs are trimmed, so " pass1234 " counts as 8 characters.
        String userEmailStr = mBinding.edtUserEmail.getText().toString().trim();
        String userPassword = mBinding.edtPassword.getText().toString().trim();
        // One LogIn object is reused across taps. Its fields are overwritten before validation, so
        // they hold the last input even when validation fails.
        if (mLogIn == null) {
            mLogIn = new LogIn();
        }
        mLogIn.setEmail(userEmailStr);
        mLogIn.setPassword(userPassword);
        // Social account id is cleared to "" and social media id to 0 for the email and password
        // login.
        mLogIn.setSocialMediaAccountID("");
        mLogIn.setSocialMediaID(0);

        // Checks run in order: empty email, email format, empty password, then password length.
        // The first failure sets an error on its field and returns true.
        if (Validation.isNullOrEmptyString(userEmailStr)) {
            mBinding.edtUserEmail.setError(getActivity().getString(R.string.enter_email));
            return true;
        } else if (Validation.isInValidEmailAddress(userEmailStr)) {
            mBinding.edtUserEmail.setError(getActivity().getString(R.string.enter_email_valid_address));
            return true;
        } else if (Validation.isNullOrEmptyString(userPassword)) {
            mBinding.edtPassword.setError(getActivity().getString(R.string.enter_password));

            return true;
        } else if (!(userPassword.length() >= 8)) {
            mBinding.edtPassword.setError(getActivity().getString(R.string.character_8));

            return true;
        }
        return false;
    }


    /**
     * This class is used for associate any ApI Listener
     */
    private class LoginListener extends APIListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public void onLoginSuccess(CustomerData customerData) {
            super.onLoginSuccess(customerData);
            Loaders.cancelProgressDialog();
            // Flag to check if user is logged in or not
            UserPreferences.getInstance(getContext()).saveBoolean(UserPreferences.PREF_USER_IS_LOGIN, true);
            // Saves the returned customer data through LocalStore right after the logged-in flag
            // is set to true.
            LocalStore.getInstance().setUserDetails(getActivity(), customerData);
            //make all fields empty in login fragment
            setFieldsEmpty();
            // Leaves this screen after a successful login, once the fields above have been
            // cleared.
            getActivity().onBackPressed();
        }

        @Override
        public void onLoginFail(String error) {
            super.onLoginFail(error);
            Loaders.cancelProgressDialog();
            // Dialog is cancelled before the toast, so the user can retry with the fields still
            // filled.
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + error);
        }
    }

}
