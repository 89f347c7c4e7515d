package com.galvavo.lensesdeal.address_book;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.model.data.CoverageAreasData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.List;

/**
 * Base of the address screens: loads the coverage areas once the view exists and hands them to
 * onCoverageAreasSuccess; a failure is shown as a toast.
 */
public class AddressBaseFragment extends BaseFragment {

    private ApiController mApiController = null;
    private CoverageAreasListener mCoverageAreasListener = new CoverageAreasListener();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // Removed again in onDestroy.
        mApiController.addListener(mCoverageAreasListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            mApiController.getCoverageAreas();
        }
    }

    /**
     * Called with the areas while the view exists; subclasses fill their area spinner.
     */
    public void onCoverageAreasSuccess(List<CoverageAreasData> coverageAreasList) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mApiController != null) {
            mApiController.removeListener(mCoverageAreasListener);
        }
    }

    private class CoverageAreasListener extends APIListener {
        @Override
        public void onGetCoverageAreasSuccess(List<CoverageAreasData> response) {
            super.onGetCoverageAreasSuccess(response);
            // Another address screen's request reaches this one too, also while its view is gone.
            if (getView() != null) {
                onCoverageAreasSuccess(response);
            }
        }

        @Override
        public void onGetCoverageAreasFail(String failResponse) {
            super.onGetCoverageAreasFail(failResponse);
            Util.showToastMsg(getActivity(), failResponse);
        }
    }
}
