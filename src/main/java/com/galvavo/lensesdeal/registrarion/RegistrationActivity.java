package com.galvavo.lensesdeal.registrarion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.address_book.GuestAddressFragment;
import com.galvavo.lensesdeal.base.BaseActivity;
import com.galvavo.lensesdeal.model.post.LogIn;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.WebClientService;
import com.galvavo.lensesdeal.stubs.signin.SocialSignIn;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

/**
 * Login and sign-up (RegistrationFragment), forgot password and, when started for checkout, the
 * guest address and payment screens, all in R.id.container.
 */
public class RegistrationActivity extends BaseActivity {

    private static final String TAG = RegistrationActivity.class.getCanonicalName();
    public static final String IS_CHECK_OUT = "IS_CHECK_OUT";

    /**
     * SocialMediaID values sent with a social login.
     */
    public static final int FACEBOOK = 1;
    public static final int GOOGLE = 2;

    /**
     * Starts the activity; isCheckOut offers the guest checkout on the login page.
     */
    public static void start(Activity activity, boolean isCheckOut) {
        Intent intent = new Intent(activity, RegistrationActivity.class);
        intent.putExtra(IS_CHECK_OUT, isCheckOut);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WebClientService(getApplicationContext());
        MainActivity.applyLanguage(this);
        setContentView(R.layout.activity_registration);

        // Read by LoginFragment when its view is set up.
        RegistrationFragment.mIsCheckOut = getIntent().getBooleanExtra(IS_CHECK_OUT, false);
        if (savedInstanceState == null) {
            replaceFragment(RegistrationFragment.getInstance());
        }
    }

    /**
     * Opens a screen in place of the current one; Back returns to it.
     */
    public void changeChildFragment(Fragment fragment) {
        replaceWithStackFragment(fragment);
    }

    /**
     * Back returns from a screen opened with changeChildFragment, and from forgot password
     * or the guest address to the login page; anywhere else it closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof ForgotPasswordFragment || fragment instanceof GuestAddressFragment) {
            replaceFragment(RegistrationFragment.getInstance());
        } else {
            finish();
        }
    }

    public void onFacebookClick() {
        socialLogin(FACEBOOK, SocialSignIn.getAccount(SocialSignIn.Provider.FACEBOOK));
    }

    public void onGoogleClick() {
        socialLogin(GOOGLE, SocialSignIn.getAccount(SocialSignIn.Provider.GOOGLE));
    }

    /**
     * Logs in with the account signed in with the provider; the login page's listener takes the
     * reply as for a login by password. Nothing happens while no account is signed in.
     */
    private void socialLogin(int socialMediaId, String accountId) {
        if (accountId == null) {
            return;
        }
        LogIn logIn = new LogIn();
        logIn.setEmail("");
        logIn.setPassword("");
        logIn.setSocialMediaID(socialMediaId);
        logIn.setSocialMediaAccountID(accountId);

        if (Validation.isNetworkAvailableWithMessage(this)) {
            Loaders.showProgressDialog(this, Util.loadingMessage(this));
            ApiController.getInstance().userLogin(logIn);
        }
    }
}
