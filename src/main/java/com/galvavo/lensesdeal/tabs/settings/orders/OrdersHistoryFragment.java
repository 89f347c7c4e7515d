/*
 * Shows the signed-in user's past orders in a vertical list and lets the user open an order's
 * items or reorder it. When the view is created, the fragment registers one listener with the
 * shared ApiController and builds the adapter over an empty list. Once the activity is created, it
 * requests the orders, and the success callback swaps in the returned list. A reorder sends the
 * user key, the stored cart reference and the order id; on success the returned cart is stored and
 * an address detail screen is added. Each request shows a progress dialog that its success or
 * failure callback cancels.
 */
package com.galvavo.lensesdeal.tabs.settings.orders;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galvavo.lensesdeal.databinding.FragmentOrdersHistoryBinding;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.Items;
import com.galvavo.lensesdeal.model.data.OrdersData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * OrdersHistoryFragment is as scrollable fragment for orders listing
 * {@link OrdersHistoryFragment#getInstance()} use to instantiate the class instance for any operation like new object creation
 * {@link BaseFragment} Class to setup action bar
 * {@link OrderHistoryAdapter} Adapter to set the data to recycler view
 */

public class OrdersHistoryFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = OrdersHistoryFragment.class.getCanonicalName();
    private FragmentOrdersHistoryBinding mBinding;
    private ImageButton actionLeftBtn = null, actionRightBtn = null;
    private Context mContext = null;
    private Toolbar toolBar;
    private OrderHistoryAdapter mOrderHistoryAdapter;
    private ApiController mApiController = null;
    /**
     * Created once per fragment, so the same object that is added to the ApiController in
     * onViewCreated can be removed in onDestroy.
     */
    private OrdersListener mOrdersListener = new OrdersListener();
    /**
     * Starts empty so the adapter built in initRecyclerView has a list before any response
     * arrives. The click handlers index into this field by position, so it must hold the same data
     * the adapter shows.
     */
    private List<OrdersData> mOrdersList = new ArrayList<>();

    public static OrdersHistoryFragment getInstance() {
        return new OrdersHistoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The container's context is kept for toolBarViews, which reads the header string through
        // it.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders_history, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // Registering here, before getOrders runs in onActivityCreated, ensures the orders
        // response has a listener to reach.
        mApiController.addListener(mOrdersListener);
        toolBarViews(view);
        init(view);
        // Must run before getOrders, because prepareOrdersData calls methods on the adapter
        // created here.
        initRecyclerView();
    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view); //To initialize the action bar
        //Set the heading of the screen
        setHeaderText(mContext.getResources().getString(R.string.orders_history));
        //Back left arrow button added
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
        //Right button added for basket on right hand side
        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);
    }

    private void init(View view) {
    }

    private void initRecyclerView() {
        // Vertical and not reversed, so rows appear in the order the response lists them.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvOrdersHistory.setLayoutManager(linearLayoutManager);
        //Initialising recyclerview and adapter
        mOrderHistoryAdapter = new OrderHistoryAdapter(getActivity(), mOrdersList, new OrderHistoryAdapter.OnItemViewsClickListener() {
            @Override
            public void onOrderIdClick(View view, int pos) {
                //goto detail page
                List<Items> itemList = mOrdersList.get(pos).getItems();
                ((MainActivity) getActivity()).addChildFragment(OrderDetailFragment.getInstance(itemList, mOrdersList.get(pos).getOrderNumber()));
            }

            @Override
            public void onReOrderClick(int pos) {
                //cart api
                int id = mOrdersList.get(pos).getiD();
                // The reorder request needs the user key, the current cart reference and the id of
                // the tapped order.
                String userKey = LocalStore.getInstance().getUserDetails(getActivity()).getUserKey();
                // Stays empty when no cart is stored, so the reorder is sent without an existing
                // cart reference.
                String cartRef = "";   //pass to API
                CartData cart = LocalStore.getInstance().getCart(getActivity());
                if (cart != null) {
                    cartRef = cart.getCartReference();
                }
                // When there is no network, neither the dialog nor the request happens, so no
                // callback will need to cancel anything.
                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    mApiController.reOrder(userKey, cartRef, id);
                }

            }
        });
        //Adding adapter to recyclerview
        mBinding.rvOrdersHistory.setAdapter(mOrderHistoryAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the adapter and the listener are both ready when the
        // response comes back.
        getOrders();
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
        // Pairs with the addListener call in onViewCreated so the controller stops calling back
        // into this fragment.
        mApiController.removeListener(mOrdersListener);
    }

    @Override
    public void onClick(View v) {
        // leftBtn goes back one step, and rightBtn replaces the current child with the shopping
        // bag; any other id is ignored.
        switch (v.getId()) {
            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;
            case R.id.rightBtn:

                ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
                ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
                break;
        }
    }

    /**
     * Overrides only the orders and reorder callbacks. Each one cancels the progress dialog first,
     * so the dialog closes on success and on failure alike.
     */
    private class OrdersListener extends APIListener {
        public void onGetOrdersSuccess(List<OrdersData> data) {
            super.onGetOrdersSuccess(data);
            Loaders.cancelProgressDialog();
            prepareOrdersData(data);
        }

        public void onGetOrdersFail(String message) {
            super.onGetOrdersFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);
        }

        public void onReOrderSuccess(CartData data) {
            super.onReOrderSuccess(data);
            Loaders.cancelProgressDialog();
            // The returned cart replaces any stored cart before the address detail screen is added
            // with true.
            LocalStore.getInstance().setCart(getActivity(), data);
            ((MainActivity) getActivity()).addChildFragment(AddressDetailFragment.getInstance(true));
        }

        public void onReOrderFail(String message) {
            super.onReOrderFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);
        }
    }

    private void getOrders() {
        String userKey = "";
        CustomerData customerData = UserPreferences.getInstance(getActivity()).getUserDetails();
        // With no stored customer, the method returns before any dialog or request, and the list
        // stays empty.
        if (customerData == null) {
            return;
        }
        userKey = customerData.getUserKey();

        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getOrders(userKey);
        }
    }

    private void prepareOrdersData(List<OrdersData> list) {
        // The field is swapped for the response list so the click handlers, which index by adapter
        // position, read the same data just handed to the adapter.
        mOrdersList = list;
        mOrderHistoryAdapter.addItems(mOrdersList);
        // Redraws the whole list, since the entire data set has been replaced.
        mOrderHistoryAdapter.notifyDataSetChanged();
    }

}
