/*
 * Screen that shows the stored shopping cart, lets the user change quantities, remove items or
 * clear the cart, and starts checkout. The cart is first read from LocalStore and drawn. Each
 * change is sent to the shared ApiController, and results come back through the inner
 * ShoppingListener. On success it redraws the list and totals, writes the cart back to LocalStore
 * and re-checks the clear-cart toolbar button. The listener is added in onViewCreated and removed
 * in onDestroy. A progress dialog is shown before each request and cancelled in every callback.
 */
package com.galvavo.lensesdeal.shopping_bag;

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
import com.galvavo.lensesdeal.databinding.FragmentShoppingBagBinding;
import com.galvavo.lensesdeal.databinding.ItemShoppingBagBinding;
import com.galvavo.lensesdeal.dialog.DeleteCartDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.Items;
import com.galvavo.lensesdeal.model.post.UpdateQuantity;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.registrarion.RegistrationActivity;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

public class ShoppingBagFragment extends BaseFragment implements View.OnClickListener {
    public final static String TAG = ShoppingBagFragment.class.getCanonicalName();
    private Context mContext = null;
    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    private Toolbar toolBar;
    private FragmentShoppingBagBinding mBinding;
    private ShoppingBagAdapter mShoppingBagAdapter;
    /**
     * Items currently shown. Plus, minus and remove look up items by row position in this list,
     * and prepareCartData replaces it with each new cart's items.
     */
    private List<Items> mItemsList = new ArrayList<>();
    private ApiController mApiController = null;
    /**
     * Kept as one instance so the same object that is added to ApiController can later be removed
     * from it.
     */
    private ShoppingListener mShoppingListener = new ShoppingListener();

    public static ShoppingBagFragment getInstance(){
        return new ShoppingBagFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Needs a non-null container; the context taken here is used by toolBarViews for the
        // header string.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_bag, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any request can be sent from this screen, and removed in onDestroy.
        mApiController = ApiController.getInstance();
        mApiController.addListener(mShoppingListener);
        toolBarViews(view);
        init(view);
        // The adapter has to exist before onActivityCreated calls getCart, because prepareCartData
        // hands the items to it.
        initRecyclerView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws the locally stored cart only; no network request is made here.
        getCart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The soft keyboard is hidden both when the screen comes back and when it leaves.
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
        mApiController.removeListener(mShoppingListener);
    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.shopping_bag));
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
        setRightButton();
    }

    /**
     * Shows the clear-cart button only when the stored cart has at least one item; otherwise it
     * removes the button. An exception here, for example from a null item list, is printed and
     * leaves the button as it was.
     */
    private void setRightButton() {
        try {
            CartData cartData = LocalStore.getInstance().getCart(getActivity());
            if (null == cartData) {
                removeRightBtnView();
            } else {
                if (cartData.getItems().size() > 0) {
                    actionRightBtn = addRightBtnView(R.drawable.clear_cart);
                    actionRightBtn.setOnClickListener(this);
                } else {
                    removeRightBtnView();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void init(View view) {
        mBinding.tvCheckout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.leftBtn:
                // open products fragment
                ((MainActivity)(getActivity())).productsFragment(0, 0);
                break;

            case R.id.rightBtn:
                clearCartDialog();
                break;

            case R.id.tvCheckout:
                // Checkout needs a stored cart with at least one item; a missing or empty cart
                // only shows a toast.
                CartData cartData = LocalStore.getInstance().getCart(getActivity());
                if (null == cartData || cartData.getItems().size() == 0) {
                    Util.showToastMsg(getActivity(), getString(R.string.add_items_to_cart));
                } else {
                    CustomerData customerData = LocalStore.getInstance().getUserDetails(getActivity());
                    // Both the logged-in preference and stored customer details are required to go
                    // on to the address screen; if either is missing, the registration screen is
                    // started instead.
                    if (UserPreferences.getInstance(getActivity()).getBoolean(UserPreferences.PREF_USER_IS_LOGIN, false) && customerData != null) {
                        ((MainActivity) getActivity()).changeChildFragment(AddressDetailFragment.getInstance(true));
                    } else {
                        RegistrationActivity.start(getActivity(), true);
                    }
                }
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

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvShoppingBag.setLayoutManager(layoutManager);
        // The callbacks below read items from the fragment's mItemsList by the position the row
        // reports.
        mShoppingBagAdapter = new ShoppingBagAdapter(getActivity(), mItemsList, new ShoppingBagAdapter.OnItemViewsClickListener() {
            @Override
            public void onPlusClick(int position, ItemShoppingBagBinding binding) {
                // Plus always asks for one more than the current quantity, so 2 becomes 3. The
                // shown list only changes when the server replies.
                int quantity = mItemsList.get(position).getQuantity()+1;
                updateQuantity(position, quantity);
            }

            @Override
            public void onMinusClick(int position, ItemShoppingBagBinding binding) {
                int quantity = mItemsList.get(position).getQuantity();
                // Minus lowers the quantity only while it is above one, so 3 becomes 2. At 1 it
                // removes the item rather than sending a quantity of 0.
                if (quantity > 1) {
                    updateQuantity(position, --quantity);
                } else {
                    deleteCart(position);
                }
            }

            @Override
            public void onRemoveClick(int position) {
                deleteCart(position);
            }
        });
        mBinding.rvShoppingBag.setAdapter(mShoppingBagAdapter);
    }

    /**
     * With no stored cart it shows a toast and zero totals and leaves the list as it is; otherwise
     * it draws the stored cart.
     */
    private void getCart() {
        CartData cartData = LocalStore.getInstance().getCart(getActivity());
        if (null == cartData) {
            Util.showToastMsg(getActivity(), getString(R.string.no_item_in_cart));
            // Zero totals are written as 0.0 followed directly by the currency string, and the
            // discount line starts with a minus.
            mBinding.tvAmount.setText(0.0+getString(R.string.kd));
            mBinding.tvDiscount.setText("-"+0.0+getString(R.string.kd));
            mBinding.tvTotal.setText(0.0+getString(R.string.kd));
            return;
        }
        prepareCartData(cartData);
    }

    /**
     * Removes one item on the server, using the stored cart reference and the item's id. Nothing
     * is sent if there is no stored cart or if the network check fails.
     */
    private void deleteCart(int position) {
        CartData cartData = LocalStore.getInstance().getCart(getActivity());
        if (null == cartData) {
            return;
        }
        String cartId = cartData.getCartReference();
        int itemId = mItemsList.get(position).getiD();
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.deleteCart(cartId, itemId);
        }
    }

    /**
     * Sends the new absolute quantity, not a change amount, for the item at the given row
     * position. It gives up quietly when there is no stored cart.
     */
    private void updateQuantity(int position, int quantity) {
        CartData cartData = LocalStore.getInstance().getCart(getActivity());
        if (null == cartData) {
            return;
        }
        String cartId = cartData.getCartReference();
        UpdateQuantity updateQuantity = new UpdateQuantity();
        updateQuantity.setiD(mItemsList.get(position).getiD());
        updateQuantity.setQuantity(quantity);

        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.updateQuantity(cartId, updateQuantity);
        }
    }

    /**
     * Empties the whole cart on the server by its reference. It is reached only from the
     * confirmation dialog's yes button.
     */
    private void clearCart() {
        CartData cartData = LocalStore.getInstance().getCart(getActivity());
        if (null == cartData) {
            return;
        }
        String cartId = cartData.getCartReference();
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.clearCart(cartId);
        }
    }

    /**
     * Asks for confirmation first; only the yes callback calls clearCart.
     */
    private void clearCartDialog ( ) {
        DeleteCartDialogFragment newFragment = DeleteCartDialogFragment.newInstance();
        newFragment.setDeleteListener(new DeleteCartDialogFragment.DeleteListener() {
            @Override
            public void onYesClick() {
                clearCart();
            }
        });
        // Shown through the activity's platform fragment manager.
        newFragment.show(getActivity().getFragmentManager(), "dialog");
    }

    /**
     * Redraws the list and the three totals from a cart. The fragment's list and the adapter's
     * list are both refreshed from the cart, so later position lookups use the new items.
     */
    private void prepareCartData(CartData cartData) {
        mItemsList = cartData.getItems();
        mShoppingBagAdapter.addItems(cartData.getItems());
        mShoppingBagAdapter.notifyDataSetChanged();
        mBinding.tvAmount.setText(cartData.getTotalAmount()+getString(R.string.kd));
        // The discount is shown with a leading "- " and then the currency string.
        mBinding.tvDiscount.setText("- "+cartData.getDiscountAmount()+getString(R.string.kd));
        mBinding.tvTotal.setText(cartData.getNetAmount()+getString(R.string.kd));
    }

    /**
     * Receives ApiController results. Each success updates the screen and LocalStore; each failure
     * shows the error text in a toast and logs it.
     */
    private class ShoppingListener extends APIListener {
        @Override
        public void onGetCartSuccess(CartData cartData) {
            super.onGetCartSuccess(cartData);
            Loaders.cancelProgressDialog();
            prepareCartData(cartData);
            // The returned cart is cached so that later reads by checkout, the toolbar button and
            // new requests see it.
            LocalStore.getInstance().setCart(getActivity(), cartData);
        }

        @Override
        public void onGetCartFail(String error) {
            super.onGetCartFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called "+error);
        }

        @Override
        public void onDeleteCartSuccess(CartData cartData, String msg) {
            super.onDeleteCartSuccess(cartData, msg);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), msg);
            prepareCartData(cartData);
            LocalStore.getInstance().setCart(getActivity(), cartData);
            // A delete may empty the cart, so the button is checked again. This has to follow
            // setCart because setRightButton reads the stored cart.
            setRightButton();
        }

        @Override
        public void onDeleteCartFail(String error) {
            super.onDeleteCartFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called "+error);
        }

        @Override
        public void onUpdateQuantitySuccess(CartData cartData) {
            super.onUpdateQuantitySuccess(cartData);
            Loaders.cancelProgressDialog();
            // The server's cart is drawn as returned, so the shown quantity and totals come from
            // the reply rather than from the value that was sent.
            prepareCartData(cartData);
            LocalStore.getInstance().setCart(getActivity(), cartData);
            setRightButton();
        }

        @Override
        public void onUpdateQuantityFail(String error) {
            super.onUpdateQuantityFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called "+error);
        }

        @Override
        public void onClearCartSuccess(CartData cartData) {
            super.onClearCartSuccess(cartData);
            Loaders.cancelProgressDialog();
            prepareCartData(cartData);
            // The stored cart is set to null rather than the returned one. After this, getCart,
            // checkout and setRightButton treat the cart as absent, while the screen shows
            // whatever the returned cart holds.
            LocalStore.getInstance().setCart(getActivity(), null);
            // With the stored cart now null, this removes the clear-cart button.
            setRightButton();
        }

        @Override
        public void onClearCartFail(String error) {
            super.onClearCartFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called "+error);
        }
    }
}
