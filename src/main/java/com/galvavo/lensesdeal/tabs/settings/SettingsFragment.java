/*
 * Builds the settings screen, whose entries open account pages, order history, the address book,
 * web pages, a language picker and a logout dialog. The pages list comes from the cache in
 * LocalStore, or, when the cache returns null, from ApiController. SettingsListener receives that
 * result, keeps it in mPagesList and writes it back to the cache. The listener is added to the
 * shared ApiController in onViewCreated and removed in onDestroy. Whether the user counts as
 * logged in is read again on every resume and after logout. That state decides whether the login
 * section shows and whether the My Account row opens registration.
 */
package com.galvavo.lensesdeal.tabs.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.address_book.AddressDetailFragment;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentSettingsBinding;
import com.galvavo.lensesdeal.dialog.LanguageDialogFragment;
import com.galvavo.lensesdeal.dialog.LogoutDialogFragment;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.PagesData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.WebClientService;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.registrarion.RegistrationActivity;
import com.galvavo.lensesdeal.tabs.settings.my_account.MyAccountFragment;
import com.galvavo.lensesdeal.tabs.settings.orders.OrdersHistoryFragment;
import com.galvavo.lensesdeal.tabs.settings.web.WebViewFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = SettingsFragment.class.getCanonicalName();
    private Context mContext = null;
    private FragmentSettingsBinding mBinding;
    private Toolbar toolBar;
    private CustomerData userData = null;
    /**
     * Mirrors the login state set by updateView. True means the logged-in section is shown, so
     * tapping My Account does nothing.
     */
    private boolean isVisibleView = false;
    private ApiController mApiController = null;
    private SettingsListener mSettingsListener = new SettingsListener();
    /**
     * Web page links, read by position in openWebPage. It may be null when the cache is empty and
     * the fetch has not yet succeeded.
     */
    List<PagesData> mPagesList = new ArrayList<>();

    public static SettingsFragment getInstance() {
        return new SettingsFragment();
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // ApiController is a shared instance, so this listener must be removed in onDestroy.
        // Otherwise the controller keeps calling back into a fragment that is gone.
        mApiController.addListener(mSettingsListener);
        toolBarViews(view);
        init(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The network is used only when the cache returns null. An empty list is not null, so it
        // is kept as is and not fetched again.
        mPagesList = LocalStore.getInstance().getPagesList(getActivity());
        if (mPagesList == null) {
            getPages();
        }

        getVersionName();
    }

    private void getVersionName() {
        try {
            // Reads the installed versionName for the footer. If the package lookup fails, the
            // error is only printed and the footer text stays as the layout set it.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            mBinding.tvVersionName.setText(getString(R.string.rights_reserved_2018) + "\n" + getString(R.string.app_version) + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(getActivity());
        // Runs on every resume, so the login section reflects a login made on the registration
        // screen as soon as the user comes back.
        updateView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    private void updateView() {
        CustomerData customerData = LocalStore.getInstance().getUserDetails(getActivity());
        // Both the stored login flag and cached customer details are needed. A true flag with no
        // cached details still counts as logged out.
        if (UserPreferences.getInstance(getActivity()).getBoolean(UserPreferences.PREF_USER_IS_LOGIN, false) && customerData != null) {
            mBinding.llLogin.setVisibility(View.VISIBLE);
            isVisibleView = true;
            // Turning off clicks here, together with the isVisibleView check in onClick, keeps
            // logged-in users off the registration screen.
            mBinding.llMyAccount.setClickable(false);
        } else {
            mBinding.llLogin.setVisibility(View.GONE);
            isVisibleView = false;
            mBinding.llMyAccount.setClickable(true);
        }

    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.settings));
    }

    private void init(View view) {
        mBinding.llMyAccount.setOnClickListener(this);
        mBinding.llProfile.setOnClickListener(this);
        mBinding.llAddressBook.setOnClickListener(this);
        mBinding.llOrders.setOnClickListener(this);
        mBinding.llLogout.setOnClickListener(this);
        mBinding.llFAQS.setOnClickListener(this);
        mBinding.llTAC.setOnClickListener(this);
        mBinding.llPrivacyPolicy.setOnClickListener(this);
        mBinding.llContactDetail.setOnClickListener(this);
        mBinding.llChangeLanguage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMyAccount:
                // Only a logged-out user is sent to registration; the false argument is passed on
                // to RegistrationActivity.start.
                if (!isVisibleView) {
                    RegistrationActivity.start(getActivity(), false);
                }
                break;
            case R.id.llProfile:
                ((MainActivity) getActivity()).changeChildFragment(
                        MyAccountFragment.getInstance());
                break;
            case R.id.llAddressBook:
                ((MainActivity) getActivity()).changeChildFragment(
                        AddressDetailFragment.getInstance(false));
                break;
            case R.id.llOrders:
                ((MainActivity) getActivity()).changeChildFragment(
                        OrdersHistoryFragment.getInstance());
                break;
            case R.id.llChangeLanguage:
                showLanguageDialog();

                break;

            case R.id.llLogout:
                onLogout();
                break;

            case R.id.llFAQS:
                // The four web entries rely on the pages list order: 0 FAQs, 1 terms, 2 privacy
                // policy, 3 contact details.
                openWebPage(0, getString(R.string.faqs));
                break;

            case R.id.llTAC:
                openWebPage(1, getString(R.string.terms_conditions));
                break;

            case R.id.llPrivacyPolicy:
                openWebPage(2, getString(R.string.privacy_policy));
                break;

            case R.id.llContactDetail:
                openWebPage(3, getString(R.string.contact_details));
                break;

        }
    }

    private void openWebPage(int index, String title) {
        // Taps are ignored silently when the list is null or too short. For example, a list of 2
        // pages makes the privacy policy and contact entries do nothing.
        if (mPagesList != null && mPagesList.size() > index) {
            try {
                String url = mPagesList.get(index).getLink();
                if (url == null || url.length() == 0) {
                    Util.showToastMsg(getActivity(), getString(R.string.url_is_empty));
                    return;
                }
                if (!url.contains("http://") && !url.contains("https://")) url = "http://" + url;

                Uri webpage = Uri.parse(url);
                ((MainActivity) getActivity()).changeChildFragment(
                        WebViewFragment.getInstance(title, url));
            } catch (Exception e) {
                e.printStackTrace();
                Util.showToastMsg(getActivity(), getString(R.string.error) + ": " + e.getMessage());
            }
        }
    }

    private void showLanguageDialog() {
        LanguageDialogFragment languageDialog = LanguageDialogFragment.getInstance(true);
        languageDialog.setLanguageListener(new LanguageDialogFragment.LanguageListener() {
            @Override
            public void onDoneClick(String language) {
                // The stored language defaults to "en". Picking the language already in use
                // returns early and avoids a needless restart.
                String currentLanguage = LDPreferences.getInstance(mContext).getString(LDPreferences.PREF_LANGUAGE, "en");
                if (language.equals(currentLanguage)) return;
                setAppLanguage(language);
            }
        });

        languageDialog.show(getActivity().getFragmentManager(), "dialog");

    }

    private void setAppLanguage(String language) {
        // The choice is saved before the locale changes, so it can still be read after the
        // activity restarts.
        LDPreferences.getInstance(getActivity()).saveString(LDPreferences.PREF_LANGUAGE, language);

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Sets the process default Locale and updates the base context's resources, so strings
        // loaded after the restart use the new language.
        getActivity().getBaseContext().getResources().updateConfiguration(configuration, getActivity().getBaseContext().getResources().getDisplayMetrics());

        runDelay();
    }

    private void runDelay() {
        // Restart the main screen so the new language is applied
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A WebClientService is built on the application context before the restart, since
                // this activity is about to finish.
                new WebClientService(getActivity().getApplicationContext());
                MainActivity.start(getActivity());
                getActivity().finish();
            }
        }, 500);
    }

    private void onLogout() {
        final LogoutDialogFragment logoutDialog = LogoutDialogFragment.newInstance();
        logoutDialog.setLogoutListener(new LogoutDialogFragment.LogoutListener() {
            @Override
            public void onOkClick() {
                UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                // Logout clears the login flag and the user details in both UserPreferences and
                // LocalStore. updateView checks the flag and LocalStore, and MyAccountFragment
                // reads its user key from UserPreferences.
                userPreferences.saveBoolean(UserPreferences.PREF_USER_IS_LOGIN, false);
                userPreferences.setUserDetails(null);
                LocalStore.getInstance().setUserDetails(getContext(), null);
                // Redraws at once, so the logged-in section hides while the dialog's host screen
                // is still showing.
                updateView();
            }
        });
        logoutDialog.show(getActivity().getFragmentManager(), "dialog");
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
        mApiController.removeListener(mSettingsListener);
    }

    /**
     * API Listener Settings Fragment Data
     */

    private class SettingsListener extends APIListener {

        public SettingsListener() {
            super();
        }

        /**
         * Get Pages Success
         *
         * @param pagesList {@link List<PagesData>}
         */
        @Override
        public void onGetPagesSuccess(List<PagesData> pagesList) {
            super.onGetPagesSuccess(pagesList);
            // Keeps the fetched list for openWebPage, closes the progress dialog opened in
            // getPages, and caches the list so later screens skip the fetch.
            SettingsFragment.this.mPagesList = pagesList;
            Loaders.cancelProgressDialog();
            LocalStore.getInstance().setPagesList(getActivity(), SettingsFragment.this.mPagesList);
        }

        @Override
        public void onGetPagesFail(String failMsg) {
            super.onGetPagesFail(failMsg);
            // The progress dialog is closed on failure too, and mPagesList keeps whatever it held,
            // possibly null, so web entries stay inactive.
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), failMsg, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + failMsg);
        }


    }

    private void getPages() {
        // No request and no progress dialog happen when the network check fails, so no dialog is
        // left waiting for a callback.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getPages();
        }
    }
}
