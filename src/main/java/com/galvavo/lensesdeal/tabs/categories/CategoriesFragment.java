/*
 * Shows a scrolling list of categories, each with its items, and runs an add-to-cart flow from
 * that list. When its view is created it registers a listener with the shared ApiController; once
 * the activity exists it requests all categories with items if its list is empty, and it fills the
 * adapter when the success callback arrives. Tapping an item's cart button fetches that item by
 * id. Items with choice sections lead through an eye-selection dialog to a choice screen. Other
 * items lead to a confirm dialog that posts a one-unit cart entry. Each request shows a progress
 * dialog that the matching success or fail callback cancels.
 */
package com.galvavo.lensesdeal.tabs.categories;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentCategoriesBinding;
import com.galvavo.lensesdeal.dialog.AddToCartDialogFragment;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.dialog.SelectEyeDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CategoriesDataWithAllItems;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.model.data.ItemData;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.categories.adapter.CategoriesMainAdapter;
import com.galvavo.lensesdeal.tabs.product.ProductsChoiceFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsDetailFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends BaseFragment implements View.OnClickListener {

    public final static String TAG = CategoriesFragment.class.getCanonicalName();
    private FragmentCategoriesBinding mBinding;
    private ImageButton actionRightBtn = null;
    private CategoriesMainAdapter mCategoriesAdapter;
    private Context mContext = null;
    /**
     * Name of the item whose cart button was last tapped; it is overwritten with the fetched
     * item's name before the eye dialog opens.
     */
    private String mItemName = "";
    /**
     * Starts empty and is replaced by the response in prepareCategoriesData; the adapter's click
     * callbacks index into it by category and item position.
     */
    private List<CategoriesDataWithAllItems> mCategoriesList = new ArrayList<>();
    private ApiController mApiController = null;
    /**
     * Created once with the fragment, so the same instance is added in onViewCreated and removed
     * in onDestroy.
     */
    private CategoriesListener mCategoriesListener = new CategoriesListener();
    private Toolbar toolBar;

    public static CategoriesFragment getInstance() {
        return new CategoriesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A request is made only while the list is empty, so a view rebuilt for this same instance
        // reuses the categories it already holds.
        if (mCategoriesList.size() < 1) {
            getAllCategories();
        }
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This context is kept for toolBarViews, which reads the header string from its resources.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // The listener must be registered here, because onActivityCreated runs after onViewCreated
        // and starts the categories request whose result this listener receives.
        mApiController.addListener(mCategoriesListener);
        toolBarViews(view);
        init(view);
        // The adapter has to exist before any categories response arrives, since
        // prepareCategoriesData calls methods on mCategoriesAdapter.
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared controller from delivering further callbacks to this
        // fragment.
        mApiController.removeListener(mCategoriesListener);
    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.categories));
        setCartCountText();
        // The basket button uses this fragment as its click handler; onClick recognises it by
        // R.id.rightBtn.
        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);
    }

    private void init(View view) {

    }

    private void initRecyclerView() {
        // The adapter gets the same list reference; each callback receives a category position,
        // plus an item position for item-level taps, and resolves them against mCategoriesList.
        mCategoriesAdapter = new CategoriesMainAdapter(getActivity(), mCategoriesList, new CategoriesMainAdapter.SeeAllClickListener() {
            @Override
            public void onSeeAllClick(int position) {
                int categoryId = mCategoriesList.get(position).getiD();
                MainActivity mainActivity = (MainActivity) getActivity();
                // Opens the products screen for the tapped category's id.
                mainActivity.productsFragment(0, categoryId);
            }

            @Override
            public void onCartClick(int position, int itemPosition) {
                // For example, position 2 with itemPosition 0 sends the id of the first item in
                // the third category to getItemsById; the result arrives in onGetItemsByIdSuccess.
                int itemId = mCategoriesList.get(position).getItems().get(itemPosition).getiD();
                mItemName = mCategoriesList.get(position).getItems().get(itemPosition).getName();
                // Without a network, no progress dialog is shown and no request is sent.
                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    mApiController.getItemsById(itemId);
                }
            }

            @Override
            public void onItemLogoClick(int position, int logoPosition) {
                ItemData itemData = mCategoriesList.get(position).getItems().get(logoPosition);
                ((MainActivity) getActivity()).changeChildFragment(ProductsDetailFragment.getInstance(itemData));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvCategoriesAll.setLayoutManager(layoutManager);
        mBinding.rvCategoriesAll.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvCategoriesAll.setAdapter(mCategoriesAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's basket button is handled; clicks on any other view do nothing.
        if (v.getId() == R.id.rightBtn) {
            ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.changeChildFragment(shoppingBagFragment);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    private void getAllCategories() {
        // With no network the request is not sent and no progress dialog is shown.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getAllCategoriesWithItems();
        }
    }

    /**
     * The field is replaced so the click callbacks look up the same list that was just handed to
     * the adapter.
     */
    private void prepareCategoriesData(List<CategoriesDataWithAllItems> list) {
        mCategoriesList = list;
        mCategoriesAdapter.addItems(list);
        mCategoriesAdapter.notifyDataSetChanged();
    }

    /**
     * Category with all items listener
     */
    private class CategoriesListener extends APIListener {

        @Override
        public void onGetAllCategoriesWithItemsSuccess(List<CategoriesDataWithAllItems> response) {
            super.onGetAllCategoriesWithItemsSuccess(response);
            // The progress dialog opened by getAllCategories is closed on both the success and the
            // fail path.
            Loaders.cancelProgressDialog();
            prepareCategoriesData(response);
        }

        @Override
        public void onGetAllCategoriesWithItemsFail(String error) {
            super.onGetAllCategoriesWithItemsFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + error);
        }

        //---- add to cart
        @Override
        public void onAddToCartSuccess(CartData cartData) {
            super.onAddToCartSuccess(cartData);
            // Storing the returned cart keeps its reference, which addToCart reads for the next
            // request.
            LocalStore.getInstance().setCart(getActivity(), cartData);
            Loaders.cancelProgressDialog();
            // After a successful add the user chooses between viewing the cart and continuing to
            // shop.
            showAwesomeDialog();
        }

        @Override
        public void onAddToCartFail(String error) {
            super.onAddToCartFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + error);
        }

        //---------------call get items by id api so that we can see items details and add to cart------//
        @Override
        public void onGetItemsByIdSuccess(ItemByIdData response) {
            super.onGetItemsByIdSuccess(response);
            Loaders.cancelProgressDialog();
            onItemByIdSuccess(response);
        }

        @Override
        public void onGetItemsByIdFail(String error) {
            super.onGetItemsByIdFail(error);
            Loaders.cancelProgressDialog();
            // This fail path reports the error through Util.showToastMsg rather than a direct
            // Toast, and it also logs the error.
            Util.showToastMsg(getActivity(), error);
            LogUtil.debug("", "fail called " + error);
        }
    }

    private void showAwesomeDialog() {
        AwesomeChoiceDialogFragment dialog = new AwesomeChoiceDialogFragment();
        dialog.setDialogListener(new AwesomeChoiceDialogFragment.DialogListener() {
            @Override
            public void onViewCartClick() {
                shoppingBag();
            }

            @Override
            public void onContinueShoppingClick() {
                MainActivity mainActivity = (MainActivity) getActivity();
                // Continue shopping calls productsFragment with 0 for both arguments, not with a
                // category taken from this list.
                mainActivity.productsFragment(0, 0);
            }
        });
        // Shown through the activity's fragment manager under the tag "dialog", as the other
        // dialogs here are.
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

    private void shoppingBag() {
        ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.changeChildFragment(shoppingBagFragment);
    }

    private void onItemByIdSuccess(ItemByIdData pItemById) {
        // The fetched item's choice sections decide the path: a non-empty list needs an eye
        // selection first, and an empty list goes straight to the add-to-cart confirmation.
        if (pItemById.getChoiceSections().size() > 0) {
            mItemName = pItemById.getName();
            showSelectEyeDialog(mItemName, pItemById);
        } else {
            addToCart(pItemById);
        }
    }

    // select eye to buy product
    private void showSelectEyeDialog(String itemName, ItemByIdData pItemById) {
        SelectEyeDialogFragment dialog = SelectEyeDialogFragment.newInstance(itemName);
        dialog.setItemInfo(new SelectEyeDialogFragment.ItemListener() {
            @Override
            public void onLeftEyeClick() {
                MainActivity mainActivity = (MainActivity) getActivity();
                // The left, right and both handlers differ only in the side constant; each passes
                // the fetched item to ProductsChoiceFragment.
                mainActivity.changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.LEFT, pItemById));
            }

            @Override
            public void onRightEyeClick() {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.RIGHT, pItemById));
            }

            @Override
            public void onBothEyeClick() {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.BOTH, pItemById));
            }
        });
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

    // dialog to user will shop or not this contact lens
    private void addToCart(ItemByIdData pItemById) {
        AddToCartDialogFragment.newInstance();
        AddToCartDialogFragment dialog = AddToCartDialogFragment.newInstance();
        dialog.setItemInfo(new AddToCartDialogFragment.ItemListener() {
            @Override
            public void onAddToCartClick() {
                CartData cartData = LocalStore.getInstance().getCart(getActivity());
                // With no stored cart an empty reference is sent; otherwise the stored reference
                // is sent, so the item is added to that cart.
                String cartReference = (cartData == null) ? "" : cartData.getCartReference();
                AddToCart addToCart = new AddToCart();
                addToCart.setItemID(pItemById.getiD());
                // Items reach this path only when they have no choice sections, so one unit is
                // requested with an empty special request and an empty choice list.
                addToCart.setQuantity(1);
                addToCart.setSpecialRequest("");
                addToCart.setChoices(new ArrayList<>());
                // The network is checked at the moment of the click, and nothing is posted when it
                // is unavailable.
                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    // The reply arrives in onAddToCartSuccess, which stores the cart and shows the
                    // choice dialog, or in onAddToCartFail, which shows the error.
                    mApiController.addToCart(cartReference, addToCart);
                }
            }
        });
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

}
