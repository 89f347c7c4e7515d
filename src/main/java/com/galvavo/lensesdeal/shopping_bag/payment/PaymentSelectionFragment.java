/*
 * Runs the checkout screen for one cart. It shows the cart's totals, delivery address and item
 * rows, lets the user pick a payment method, apply a coupon and place the order. The cart arrives
 * through getInstance's arguments and is read in onCreate, and the views are filled in
 * onViewCreated. Every server result comes back through PlaceOrderListener, which is registered on
 * the shared ApiController in onViewCreated and removed in onDestroy. A coupon reply replaces the
 * cart and rebuilds the screen. A cash order clears the stored cart and shows a thank-you dialog,
 * while the other method opens the returned payment page in a web view.
 */
package com.galvavo.lensesdeal.shopping_bag.payment;

import android.content.Context;
import android.content.Intent;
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
import com.galvavo.lensesdeal.base.BaseActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentPaymentSelectionBinding;
import com.galvavo.lensesdeal.dialog.ThankYouDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.Items;
import com.galvavo.lensesdeal.model.data.PlaceOrderData;
import com.galvavo.lensesdeal.model.post.PlaceOrder;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.registrarion.RegistrationActivity;
import com.galvavo.lensesdeal.tabs.settings.web.WebViewFragmentPayment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaymentSelectionFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = PaymentSelectionFragment.class.getCanonicalName();
    /**
     * Key for the cart in the arguments bundle, written by getInstance and again by
     * onGetCartSuccess so the stored cart stays current.
     */
    private static final String CART = "CART";
    private FragmentPaymentSelectionBinding mBinding;
    /**
     * The cart the screen is drawn from; init and initRecyclerView dereference it, so onCreate
     * must have filled it first.
     */
    private CartData mCart = null;
    private Toolbar toolBar;
    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    private Context mContext = null;

    private List<Items> mItemsList = new ArrayList<>();
    private PaymentSelectionAdapter mPaymentSelectionAdapter;
    private ApiController mApiController = null;
    /**
     * A single instance, so the same object that is added to the controller can later be removed
     * from it.
     */
    private PlaceOrderListener mPlaceOrderListener = new PlaceOrderListener();

    //Payment Method: 1= COD, 2 = K Net
    private int paymentMethod = 0;
    /**
     * Stays empty until applyCoupon runs, and an empty string is then what orderPlacement sends as
     * the voucher code.
     */
    private String couponCode = "";

    /**
     * The cart goes into the fragment's arguments, so a restored fragment gets it back in onCreate
     * for init() and initRecyclerView().
     */
    public static PaymentSelectionFragment getInstance(CartData cart) {
        PaymentSelectionFragment fragment = new PaymentSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CART, cart);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by getInstance; without arguments this line throws.
        mCart = (CartData) getArguments().getSerializable(CART);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The container's context is kept for toolBarViews, which reads a string resource through
        // it, so the fragment must be added to a real container.
        mContext = container.getContext();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_selection, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // Paired with removeListener in onDestroy; until then every controller result reaches this
        // fragment.
        mApiController.addListener(mPlaceOrderListener);
        // Order matters: mBinding comes from onCreateView and mCart from onCreate, and both are
        // read by init and initRecyclerView.
        toolBarViews(view);
        init();
        initRecyclerView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the shared controller no longer calls back into this fragment, whose activity
        // may be gone.
        mApiController.removeListener(mPlaceOrderListener);
    }

    /**
     * Sets up the toolbar title and a back button whose clicks come to this fragment's onClick.
     */
    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().
                getString(R.string.checkout));
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
    }

    /**
     * Wires the buttons and fills the summary from mCart, each amount followed by the R.string.kd
     * text. The address is built as "label: value, " pairs with a line break after the last name.
     * It runs again after a coupon reply, which re-sets the same listeners.
     */
    private void init() {
        mBinding.tvPlaceOrder.setOnClickListener(this);
        mBinding.btnApplyCoupon.setOnClickListener(this);

        mBinding.tvSubTotal.setText(mCart.getTotalAmount()+getString(R.string.kd));
        mBinding.tvShipping.setText(mCart.getDeliveryAmount()+getString(R.string.kd));
        mBinding.tvDiscount.setText(mCart.getDiscountAmount()+getString(R.string.kd));
        mBinding.tvTotal.setText(mCart.getNetAmount()+getString(R.string.kd));
        mBinding.tvDeliveryAddress.setText(
                getString(R.string.first_name)+": "+mCart.getFirstName()+", "+
                        getString(R.string.last_name)+": "+mCart.getLastName()+", \n"+
                        getString(R.string.area)+": "+mCart.getArea()+", "+
                        getString(R.string.block)+": "+mCart.getBlock()+", "+
                        getString(R.string.street)+": "+mCart.getStreet()+", "+
                        getString(R.string.avenue)+": "+mCart.getAvenue()+", "+
                        getString(R.string.house)+": "+mCart.getHouse()+", "+
                        getString(R.string.apartment)+": "+mCart.getApartment()+", "+
                        getString(R.string.floor_)+": "+mCart.getFloor()
        );
        mBinding.btnCOD.setOnClickListener(this);
        mBinding.btnKNET.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnApplyCoupon:
                applyCoupon();
                break;

            case R.id.btnCOD:
                // The value 1 is stored and highlighted by paymentMethod(int), and orderPlacement
                // later sends it as the payment method.
                paymentMethod(1);
                break;
            case R.id.btnKNET:
                paymentMethod(2);
            break;

            case R.id.leftBtn:
                // The host is cast to MainActivity only when the login flag is set and stored
                // customer details exist, and otherwise to RegistrationActivity, so the host
                // activity must match that state or the cast fails.
                CustomerData customerData = LocalStore.getInstance().getUserDetails(getActivity());
                if (UserPreferences.getInstance(getActivity()).getBoolean(UserPreferences.PREF_USER_IS_LOGIN, false) && customerData != null) {
                    ((MainActivity) getActivity()).onBackPressed();
                } else {
                    ((RegistrationActivity) getActivity()).onBackPressed();
                }
                break;

            case R.id.tvPlaceOrder:
                orderPlacement();
                break;

            default:
                break;
        }
    }

    private void openWebPage (String url){
        try {
            if (url == null || url.length() == 0 ) {
                Util.showToastMsg(getActivity(), getString(R.string.url_is_empty));
                return;
            }
            if(!url.contains("http://") && !url.contains("https://")){
                url = "https://"+url;
            }
            ((BaseActivity) getActivity()).addChildFragment(WebViewFragmentPayment.getInstance(
                    getString(R.string.k_net_detail), url));
        } catch (Exception e) {
            e.printStackTrace();
            Util.showToastMsg(getActivity(), getString(R.string.error)+": "+e.getMessage());
        }
    }

    /**
     * Stores the choice, resets both buttons to the outlined style, then fills the chosen one. Any
     * value other than 1 highlights the KNET button.
     */
    private void paymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
        mBinding.btnCOD.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_blue_border));
        mBinding.btnKNET.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_blue_border));
        mBinding.btnCOD.setTextColor(getResources().getColor(R.color.colorAppBlue));
        mBinding.btnKNET.setTextColor(getResources().getColor(R.color.colorAppBlue));
        if(paymentMethod == 1) {
            mBinding.btnCOD.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_blue));
            mBinding.btnCOD.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            mBinding.btnKNET.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_blue));
            mBinding.btnKNET.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }


    private void applyCoupon() {
        // The trimmed text is stored before validation. orderPlacement() sends it as the voucher
        // code unless the coupon request fails, which clears it in onGetCartFail.
        couponCode = mBinding.edtCoupon.getText().toString().trim();
        if (Validation.isNullOrEmptyString(couponCode)) {
            mBinding.edtCoupon.setError(getString(R.string.enter_coupon_code));
            return;
        }
        // The cart reference comes from the locally stored cart, not from mCart, so no request is
        // sent once the stored cart has been cleared.
        CartData cart = LocalStore.getInstance().getCart(getActivity());
        if(cart == null) {
            Util.showToastMsg(getActivity(), getString(R.string.no_item_in_cart));
            return;
        }
        String cartReference = cart.getCartReference();

        // The body holds the single "CouponCode" entry, sent along with the cart reference.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("CouponCode", couponCode);

        Util.hideSoftKeyboard(getActivity());
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            // The progress dialog is closed by onGetCartSuccess or onGetCartFail. Without a
            // network it is never shown and no request is made.
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getCart(cartReference, map);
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

    /**
     * Builds a new vertical adapter over the cart's own item list each time it is called, so after
     * a coupon reply the rows reflect the new cart.
     */
    private void initRecyclerView() {
        mItemsList = new ArrayList<>();
        mItemsList = mCart.getItems();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvOrderDetail.setLayoutManager(layoutManager);

        mPaymentSelectionAdapter = new PaymentSelectionAdapter(getActivity(), mItemsList, new PaymentSelectionAdapter.OnItemViewsClickListener() {
        });
        mBinding.rvOrderDetail.setAdapter(mPaymentSelectionAdapter);
    }


    /**
     * Shows the post-order dialog through the activity's framework FragmentManager. Its
     * back-to-home action restarts the app's main screen.
     */
    private void showThankYouDialog() {
        ThankYouDialogFragment newFragment = ThankYouDialogFragment.newInstance();
        ThankYouDialogFragment thankYouDialog = ThankYouDialogFragment.newInstance();
        thankYouDialog.setItemInfo(new ThankYouDialogFragment.ItemListener() {

            @Override
            public void onBackToHomeClick() {
                // A new MainActivity is started in a cleared task and the current activity is
                // finished, so back does not return to checkout or to the screens beneath it.
                startActivity(new Intent(getActivity(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                getActivity().finish();
            }
        });
        thankYouDialog.show(getActivity().getFragmentManager(), "dialog");
    }


    /**
     * Sends the order for the stored cart. It stops silently if no cart is stored, and with a
     * toast if paymentMethod is still 0, meaning neither button was pressed. The user key stays
     * empty when no user details are saved.
     */
    private void orderPlacement() {
        CartData cart = LocalStore.getInstance().getCart(getActivity());
        if(cart == null) {
            return;
        }

        String cartReference = cart.getCartReference();
        String userKey = "";
        CustomerData userData = UserPreferences.getInstance(getActivity()).getUserDetails();
        if(userData != null) {
           userKey = userData.getUserKey();
        }
        if(paymentMethod == 0) {
            Util.showToastMsg(getActivity(), getString(R.string.select_payment_method));
            return;
        }
        PlaceOrder placeOrder = new PlaceOrder();
        placeOrder.setPaymentMethod(paymentMethod);
        placeOrder.setGeneralRequest("");
        // Whatever applyCoupon last stored is sent, or the empty string if no coupon was tried or
        // the last coupon request failed.
        placeOrder.setVoucherCode(couponCode);

        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            // Method 1 (cash on delivery) places the order directly. Any other value goes through
            // placeOrderKnet, whose result is a payment page URL delivered to
            // onPlaceOrderKNETSuccess.
            if(paymentMethod == 1) {
                mApiController.placeOrder(userKey, cartReference, placeOrder);
            } else {
                mApiController.placeOrderKnet(userKey, cartReference, placeOrder);
            }
        }
    }


    /**
     * Receives the controller's results for this screen. Each handler first closes the progress
     * dialog opened before its request.
     */
    private class PlaceOrderListener extends APIListener {
        @Override
        public void onPlaceOrderSuccess(PlaceOrderData placeOrderData) {
            super.onPlaceOrderSuccess(placeOrderData);
            Loaders.cancelProgressDialog();
            // The stored cart is cleared once the order is accepted, so later coupon or order
            // attempts on this screen find no cart and stop.
            LocalStore.getInstance().setCart(getActivity(), null);
            showThankYouDialog();
        }

        @Override
        public void onPlaceOrderKNETSuccess(String url) {
            super.onPlaceOrderKNETSuccess(url);
            Loaders.cancelProgressDialog();
            // The server's URL goes through openWebPage, which handles an empty value and a
            // missing scheme.
            openWebPage(url);

        }

        @Override
        public void onPlaceOrderFail(String errorMsg) {
            super.onPlaceOrderFail(errorMsg);
            Loaders.cancelProgressDialog();
            // The server's error text is shown as is. The cart and payment choice stay unchanged,
            // so the user can try again.
            Util.showToastMsg(getActivity(), errorMsg);
            LogUtil.debug("", "fail called " + errorMsg);
        }


        @Override
        public void onGetCartSuccess(CartData cartData) {
            super.onGetCartSuccess(cartData);
            // The coupon outcome text comes from the returned cart itself.
            Util.showToastMsg(getActivity(), cartData.getCouponMessage());
            Loaders.cancelProgressDialog();
            // mCart and the arguments are replaced before the screen is rebuilt, so the totals and
            // rows show the coupon-adjusted cart, also once restored. init() sets the same click
            // listeners again.
            mCart = cartData;
            getArguments().putSerializable(CART, cartData);
            init();
            initRecyclerView();
            LocalStore.getInstance().setCart(getActivity(), cartData);
        }

        @Override
        public void onGetCartFail(String errorMsg) {
            super.onGetCartFail(errorMsg);
            Loaders.cancelProgressDialog();
            // Clearing the code keeps a rejected coupon out of the next order request.
            couponCode = "";
            Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + errorMsg);
        }
    }
}
