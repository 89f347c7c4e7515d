/*
 * Shows one brand, chosen by id, in a list screen with a back button and a cart button.
 * getInstance stores the id in the arguments; onCreate reads it, onViewCreated registers a
 * listener with the shared ApiController and builds the toolbar and list, and onActivityCreated
 * asks for the brand. The success callback wraps the single brand in a one-item list for the
 * adapter; failures show the error as a toast. Both paths close the progress dialog opened before
 * the request, and onDestroy unregisters the listener.
 */
package com.galvavo.lensesdeal.brands;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.model.data.BrandData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

public class BrandsFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "BrandsFragment";
    private static final String BRAND_ID = "brand_id";
    private Context mContext = null;
    /**
     * The brand to show. getInstance puts it in the arguments and onCreate reads it back, so each
     * instance keeps its own id, also after the system recreates it.
     */
    private int mBrandID;
    private Toolbar toolBar;
    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    private RecyclerView rvBrands;
    private ApiController mApiController = null;
    /**
     * One listener instance for the fragment's whole life, so removeListener in onDestroy gets the
     * same object that addListener got.
     */
    private BrandsListener mBrandsListener = new BrandsListener();
    private List<BrandData> brandsList = new ArrayList<>();
    private BrandsAdapter mBrandsAdapter;

    public static BrandsFragment getInstance( int brandId ) {
        BrandsFragment brandsFragment = new BrandsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BRAND_ID, brandId);
        brandsFragment.setArguments(bundle);
        return brandsFragment;
    }

    //constructor of brands fragment

    public BrandsFragment(){}
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the bare constructor and never given arguments has null here and
        // this line throws; getInstance avoids that.
        mBrandID = getArguments().getInt(BRAND_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = container.getContext();
        return inflater.inflate(R.layout.fragment_brands, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        mApiController.addListener(mBrandsListener);
        toolBarViews(view);
        init( view );
        initRecyclerView( view );

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request goes out after onViewCreated has created mBrandsAdapter, which the success
        // callback writes into.
        getBrandsById();

    }

    private void init(View view) {
    }

    private void toolBarViews(View view){
        // getToolBar has to run before the header calls below, which all use the toolbar it
        // stores.
        toolBar = getToolBar(view);
        setHeaderText("Brands");
        setCartCountText();
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);
    }

    private void initRecyclerView(View view) {
        rvBrands = view.findViewById( R.id.rvBrands );
        // The adapter starts on the empty brandsList, so no rows show until the response arrives;
        // prepareBrandsData later gives the adapter a new list and leaves this field empty.
        mBrandsAdapter = new BrandsAdapter( brandsList );
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( getActivity() );
        rvBrands.setLayoutManager( layoutManager );
        rvBrands.setItemAnimator( new DefaultItemAnimator() );
        rvBrands.setAdapter( mBrandsAdapter );


    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard( getActivity() );
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard( getActivity() );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addListener from onViewCreated, so this fragment's listener no longer stays
        // registered with the shared ApiController.
        mApiController.removeListener(mBrandsListener);
    }


    //Inner class brands listener

    private class BrandsListener extends APIListener {
        @Override
        public void onGetAllBrandsSuccess(List<BrandData> brands ) {
            super.onGetAllBrandsSuccess( brands );
            // Closes the progress dialog opened before the request, whatever the result.
            Loaders.cancelProgressDialog();
            prepareBrandsData( brands );

        }

        @Override
        public void onGetAllBrandsFail(String error) {
            super.onGetAllBrandsFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + error);

        }

        @Override
        public void onGetBrandByIdSuccess(BrandData brandById) {
            super.onGetBrandByIdSuccess(brandById);
            try {
                Loaders.cancelProgressDialog();
                // The by-id call returns a single brand, so it is wrapped in a one-item list for
                // the adapter; any exception here is printed, not thrown.
                List<BrandData> brandData = new ArrayList<>();
                brandData.add(brandById);
                prepareBrandsData( brandData );
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onGetBrandByIdFail(String error) {
            super.onGetBrandByIdFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + error);

        }
    }

    private void getAllBrands() {
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getAllBrands();

        }
    }

    private void getBrandsById() {
        // When the check returns false, no dialog opens and no request is sent, so the list stays
        // empty.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getBrandsById( mBrandID );


        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back goes through the activity's onBackPressed, the same path as the system Back
            // key.
            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;
            case R.id.rightBtn:
                // The cast below needs the host activity to be MainActivity, whose
                // changeChildFragment opens the shopping bag screen.
                ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
                ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
                break;

        }

    }

    private void prepareBrandsData( List<BrandData> brandData ) {

        // notifyDataSetChanged is needed because addItems only swaps the list; for example, after
        // one brand arrives getItemCount becomes 1 and one row is drawn.
        mBrandsAdapter.addItems( brandData );
        mBrandsAdapter.notifyDataSetChanged();
    }
}
