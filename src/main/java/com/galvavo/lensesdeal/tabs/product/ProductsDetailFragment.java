/*
 * Shows one product from its ItemData and lets the user go back, open the shopping bag, enlarge
 * the product image or request the item for the cart. The item travels through the fragment
 * arguments: getInstance serializes it, onCreate reads it back, and onActivityCreated binds it and
 * formats the price once the binding made in onCreateView exists. onViewCreated fetches the shared
 * ApiController and wires the toolbar and body buttons, and every one of their taps ends in the
 * single onClick switch.
 */
package com.galvavo.lensesdeal.tabs.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentProductDetailBinding;
import com.galvavo.lensesdeal.model.data.ItemData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

/**
 * Product detail screen for one ItemData, which getInstance puts into the fragment arguments.
 */
public class ProductsDetailFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = ProductsDetailFragment.class.getCanonicalName();
    /**
     * Bundle key written by getInstance and read by onCreate; both must use the same key or the
     * item comes back null.
     */
    private static final String ITEM = "ITEM";

    private Toolbar toolBar;
    private ImageButton actionLeftBtn = null, actionRightBtn = null;
    private Context mContext = null;
    private FragmentProductDetailBinding mBinding;
    private ApiController mApiController = null;
    private ItemData mItem = null;

    /**
     * onCreate reads the item back from the arguments for onActivityCreated and the click
     * handlers.
     */
    public static ProductsDetailFragment getInstance(ItemData itemDetail) {
        ProductsDetailFragment fragment = new ProductsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ITEM, itemDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mItem is ready when the binding is filled; an instance made
        // without getInstance has no arguments, and getArguments() would be null here.
        mItem = (ItemData) getArguments().getSerializable(ITEM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Needs a non-null container because the context comes from it; toolBarViews later reads
        // the header string through this context.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any tap reaches addToCartAPI, which calls through mApiController.
        mApiController = ApiController.getInstance();
        toolBarViews(view);
        init(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.setItem(mItem);
        // The price text is getPrice() joined directly to the kd string resource, so a price of
        // 12.500 shows as 12.500 immediately followed by that string.
        mBinding.tvPrice.setText(mItem.getPrice() + getString(R.string.kd));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden both here and in onPause, so it is closed when the screen appears
        // and when it is left.
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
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

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.product_detail));
        setCartCountText();
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);
    }

    private void init(View v) {
        mBinding.btnAddToCart.setOnClickListener(this);
        mBinding.ivProduct.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back and basket buttons come from toolBarViews, the cart button and image from init; any
        // other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btnAddToCart:
                addToCartAPI();
                break;

            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;

            case R.id.rightBtn:
                // The host activity is cast to MainActivity, so the basket button works only while
                // this fragment sits in that activity.
                ShoppingBagFragment fragment = ShoppingBagFragment.getInstance();
                ((MainActivity) getActivity()).changeChildFragment(fragment);
                break;

            case R.id.ivProduct:
                showImage();
                break;
        }
    }

    private void showImage() {
        Util.showImage(getActivity(), Uri.parse(mItem.getThumb()));
    }

    private void addToCartAPI() {
        // With no network the method stops after the validation message; otherwise it shows a
        // progress dialog and requests the item by id. Nothing in this class dismisses that
        // dialog.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getItemsById(mItem.getiD());
        }
    }
}
