/*
 * Ties the fragment lifecycle to the shared ApiController. The listener is registered in
 * onViewCreated, the request for the ITEM_ID argument goes out in onActivityCreated, which runs
 * after it, and the listener is removed in onDestroy. A progress dialog is shown while the request
 * runs. The listener dismisses it on either outcome, then calls the onItemByIdSuccess hook on
 * success, or toasts and logs the message on failure.
 */
package com.galvavo.lensesdeal.tabs.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

/**
 * Base for product screens: fetches an item by id through ApiController and hands the result to
 * onItemByIdSuccess. A screen built on it carries the chosen item's id in its arguments under
 * ITEM_ID.
 */
public class ProductBaseFragment extends BaseFragment {
    public static final String TAG = ProductBaseFragment.class.getCanonicalName();
    public static final String ITEM_ID = "ITEM_ID";
    /**
     * Null until onViewCreated; getItemsById and onDestroy use it, so they depend on the view
     * having been created.
     */
    private ApiController mApiController = null;
    /**
     * Created once with the fragment, so the same instance is passed to addListener and
     * removeListener.
     */
    private ProductsListener mProductsListener = new ProductsListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        mApiController.addListener(mProductsListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests the chosen item each time the activity is created.
        getItemsById(getArguments().getInt(ITEM_ID));
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApiController.removeListener(mProductsListener);
    }

    @Nullable
    public void getItemsById(int id) {
        // Without a network, no dialog is shown and no request is made, so no callback follows.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getItemsById(id);
        }
    }

    /**
     * Empty hook that a subclass overrides to use the fetched item; it runs after the progress
     * dialog has been dismissed.
     */
    public void onItemByIdSuccess(ItemByIdData itemByIdData) {

    }

    private class ProductsListener extends APIListener {

        @Override
        public void onGetItemsByIdSuccess(ItemByIdData itemByIdData) {
            super.onGetItemsByIdSuccess(itemByIdData);
            Loaders.cancelProgressDialog();

            onItemByIdSuccess(itemByIdData);

        }

        @Override
        public void onGetItemsByIdFail(String msg) {
            super.onGetItemsByIdFail(msg);
            Loaders.cancelProgressDialog();
            // The failure message from the API layer is shown to the user as it stands.
            Util.showToastMsg(getActivity(), msg);
            LogUtil.debug("", "fail called " + msg);
        }
    }
}
