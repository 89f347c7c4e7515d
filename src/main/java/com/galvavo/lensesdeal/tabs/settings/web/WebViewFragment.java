package com.galvavo.lensesdeal.tabs.settings.web;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentWebViewBinding;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

/**
 * WebViewFragment us as a browser
 * {@link WebViewFragment#getInstance(String, String)} use to instantiate the class instance for any operation like new object creation
 * {@link BaseFragment} Class to setup action bar
 * {@link MyBrowser} class inherits webView Client to handle the click inside the WebView accordingly
 */

public class WebViewFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = WebViewFragment.class.getCanonicalName();
    private FragmentWebViewBinding mBinding;
    private ImageButton actionLeftBtn = null;
    private Context mContext = null;
    private Toolbar toolBar;

    /**
     * The keys of the heading and URL in the fragment's arguments, which each instance keeps
     * across a restore.
     */
    private static final String HEADING = "HEADING", URL = "URL";

    public static WebViewFragment getInstance(String heading, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HEADING, heading);
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        return fragment;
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolBarViews(view);
        init(view);
    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view); //To initialize the action bar
        //Set the heading of the screen
        setHeaderText(getArguments().getString(HEADING));

        // The language defaults to "en" when none is stored. The match ignores case, and any other
        // value gets the arrow_right icon.
        String language =  LDPreferences.getInstance(mContext).
                getString(LDPreferences.PREF_LANGUAGE, "en");
        if(language.equalsIgnoreCase("en")){
            actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        }
        else {
            actionLeftBtn = addLeftBtnView(R.drawable.arrow_right);
        }

        //Back left arrow button added
        actionLeftBtn.setOnClickListener(this);
    }

    private void init(View view) {
        // The client is set here, before loadWebView runs in onActivityCreated, so the first
        // page's onPageFinished cancels the loader.
        mBinding.webView.setWebViewClient(new MyBrowser());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // hide the soft keyboard
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // hide the soft keyboard
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                getActivity().onBackPressed();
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
    }

    /**
     * This method takes URL passed from previous fragment and loads it into WebView
     */
    private void loadWebView() {

        // Enable the javascript for the WebView
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // A hardware layer is used from KitKat up and a software layer below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        // The cache is skipped, so every load goes to the network.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With no network, nothing is loaded and no loader is shown.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            mBinding.webView.loadUrl(getArguments().getString(URL));
            // The dialog stays up until MyBrowser.onPageFinished cancels it.
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
        }
    }

    // WebViewClient allows you to handle
    // onPageFinished and override Url loading.

    /**
     * clas to handle each WebView Click
     */
    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is reloaded through this WebView with the loader shown. With no network,
            // the click is dropped.
            if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                mBinding.webView.loadUrl(url);
                Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            }
            // Returning true stops the WebView from loading the URL itself, so a navigation
            // happens only through the loadUrl call above.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs for every finished page, so each loader shown above is closed.
            Loaders.cancelProgressDialog();
        }
    }

}
