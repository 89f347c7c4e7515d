/*
 * Shows a list of products and lets the user search it, filter it by attributes, switch between
 * grid and list layouts, mark favourites and add items to the cart. The list comes from the
 * fragment arguments: a brand, a category, a search text, or else all items. Each request goes
 * through the shared ApiController, and its reply comes back later to ProductsListener. That
 * listener closes the progress dialog, then refreshes the adapter or opens the next dialog.
 * ProductsListener is registered in onViewCreated and removed in onDestroy. While the fragment is
 * resumed, a local broadcast with the TAG_REFRESH action runs the same load again.
 */
package com.galvavo.lensesdeal.tabs.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentProductBinding;
import com.galvavo.lensesdeal.dialog.AddToCartDialogFragment;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.dialog.SelectEyeDialogFragment;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.Attribute;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.FiltersData;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.model.data.ItemData;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.model.post.Filters;
import com.galvavo.lensesdeal.model.post.ItemSearch;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.product.adapter.ItemsAdapter;
import com.galvavo.lensesdeal.tabs.product.filter.FilterByAdapter;
import com.galvavo.lensesdeal.tabs.product.filter.FilterValueAdapter;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, Colors {

    public static final String TAG = ProductsFragment.class.getCanonicalName();
    /**
     * Argument keys read by getAllItems. A brand id takes precedence over a category id, which
     * takes precedence over search text. A value of 0 or an empty string counts as not given.
     */
    public static final String BRAND_ID = "BRAND_ID";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String SEARCH = "SEARCH";
    /**
     * Starts true, so the first load after the class is loaded shows a progress dialog.
     */
    public static boolean isLoader = true;
    /**
     * Intent action ReloadReceiver listens for, only between onResume and onPause, so a broadcast
     * sent while paused is not seen.
     */
    public static String TAG_REFRESH = "TAG_REFRESH";
    private Toolbar toolBar = null;
    private ImageButton actionRightBtn = null;
    private FragmentProductBinding mBinding;
    private Context mContext = null;
    private ItemsAdapter mItemsAdapter;
    /**
     * The adapter indexes this list by row position. prepareProductsData points it at each new
     * reply list.
     */
    private List<ItemData> mItemsList = new ArrayList<>();
    /**
     * Null until filters come from LocalStore or the network. Attribute selections are toggled in
     * place on these objects, and applyFilter writes them back to LocalStore.
     */
    private List<FiltersData> mFiltersData = null;
    private ApiController mApiController = null;
    private ProductsListener mProductsListener = new ProductsListener();
    /**
     * true means a two-column grid using item_product, false means one column using
     * item_product_list. It is an instance field, so a recreated view keeps the last mode.
     */
    private boolean isTypeGrid = true;
    /**
     * true while llFilter is shown and llProducts is hidden. Only showHideFilter flips it.
     */
    private boolean isFilter = false;
    private ReloadReceiver mReloadReceiver;
    /**
     * Product name handed to the select-eye dialog. It is set on a detail tap and again from the
     * item-by-id reply.
     */
    private String mItemName = "";
    private String search = "";

    /**
     * Re-runs the load chosen by the arguments, including the brand/category/search precedence.
     * ReloadReceiver calls it when the refresh broadcast arrives.
     */
    public void refresh() {
        LogUtil.info("Refresh", "YES");
        getAllItems();
    }


    private class ReloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }


    /**
     * Sets no arguments. getAllItems calls getInt on getArguments(), so the caller must attach a
     * Bundle before the fragment reaches onActivityCreated.
     */
    public static ProductsFragment getInstance() {

        return new ProductsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Dereferences container, so the fragment must be added into a container view.
        mContext = container.getContext();
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This registration is paired with removeListener in onDestroy. Replies reach the fragment
        // only while it is registered.
        mApiController = ApiController.getInstance();
        mApiController.addListener(mProductsListener);
        toolBarViews(view);
        init(view);
        // Builds the adapter here. getAllItems runs later, in onActivityCreated, so mItemsAdapter
        // exists before any reply calls prepareProductsData.
        initRecyclerView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getAllItems();
        // The keyboard search action hides the keyboard, checks the network, opens the progress
        // dialog and calls searchItems. If the text is empty, searchItems closes that dialog
        // again.
        mBinding.edtFilter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Util.hideSoftKeyboard(getActivity());
                    if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                        Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                        searchItems();
                    }
                    // Returns true even when offline, so the search action is consumed either way.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(getActivity());
        // A new receiver on each resume. onPause unregisters that same instance, so each
        // registration is undone.
        mReloadReceiver = new ReloadReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver
                (mReloadReceiver, new IntentFilter(TAG_REFRESH));
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReloadReceiver);
    }

    /**
     * The basket button's clicks go to onClick, whose rightBtn case opens the shopping bag.
     */
    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.products));
        setCartCountText();
        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);
    }

    /**
     * Routes the filter toggle, layout toggle, apply and clear buttons to onClick.
     */
    private void init(View view) {
        mBinding.ibFilter.setOnClickListener(this);
        mBinding.ibGridList.setOnClickListener(this);
        mBinding.productsFilter.tvApplyFilter.setOnClickListener(this);
        mBinding.productsFilter.tvClearFilter.setOnClickListener(this);
        mBinding.ibFilter.setOnClickListener(this);
    }

    private void initRecyclerView() {

        // The adapter reports taps with a row position, and each callback reads mItemsList at that
        // position.
        mItemsAdapter = new ItemsAdapter(getActivity(), mItemsList, new ItemsAdapter.OnItemViewsClickListener() {

            @Override
            public void onFavouriteClick(View view, int position) {

                // Favourites need the user key. This check is what stops addToFavorites and
                // removeFromFavorites from reading a null user.
                if (UserPreferences.getInstance(getActivity()).getUserDetails() == null) {
                    Util.showToastMsg(getActivity(), getString(R.string.not_login));
                } else {
                    // Chooses by the item's current flag. The flag is flipped only in the
                    // favourites success callbacks.
                    if (mItemsList.get(position).isFavorite()) {
                        removeFromFavorites(view, position);
                    } else {
                        addToFavorites(view, position);
                    }
                }
            }

            @Override
            public void onItemDetailClick(View view, int position) {
                // Fetches the full item by id. onGetItemsByIdSuccess then passes it to
                // onItemByIdSuccess, which opens either the eye dialog or the add-to-cart dialog.
                mItemName = mItemsList.get(position).getName();
                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    mApiController.getItemsById(mItemsList.get(position).getiD());
                }
            }

            // Opening the detail screen turns off the spinner of the reload on return through the
            // static isLoader.
            @Override
            public void onItemLogoClick(int position) {
                isLoader = false;
                ItemData data = mItemsList.get(position);
                ((MainActivity) getActivity()).changeChildFragment(ProductsDetailFragment.getInstance(data));
            }
        });
        // The button shows the other mode's icon: the list icon while in grid mode and the grid
        // icon while in list mode.
        if (isTypeGrid) {
            mBinding.ibGridList.setBackground(getResources().getDrawable(R.drawable.list_view));
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            mBinding.rvProducts.setLayoutManager(layoutManager);
            mBinding.rvProducts.setItemAnimator(new DefaultItemAnimator());
            mItemsAdapter.setLayout(R.layout.item_product);
        } else {
            mBinding.ibGridList.setBackground(getResources().getDrawable(R.drawable.grid_view));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinding.rvProducts.setLayoutManager(layoutManager);
            mBinding.rvProducts.setItemAnimator(new DefaultItemAnimator());
            mItemsAdapter.setLayout(R.layout.item_product_list);
        }
        // Set after setLayout, so the first rows are built with the chosen layout.
        mBinding.rvProducts.setAdapter(mItemsAdapter);
    }

    /**
     * Same setup as initRecyclerView, with the mode flipped first. Example: grid becomes list, the
     * button shows the grid icon, and rows use item_product_list.
     */
    private void setChangeView() {
        if (isTypeGrid) {
            isTypeGrid = false;
            mBinding.ibGridList.setBackground(getResources().getDrawable(R.drawable.grid_view));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinding.rvProducts.setLayoutManager(layoutManager);
            mBinding.rvProducts.setItemAnimator(new DefaultItemAnimator());
            mItemsAdapter.setLayout(R.layout.item_product_list);
        } else {
            isTypeGrid = true;
            mBinding.ibGridList.setBackground(getResources().getDrawable(R.drawable.list_view));
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            mBinding.rvProducts.setLayoutManager(layoutManager);
            mBinding.rvProducts.setItemAnimator(new DefaultItemAnimator());
            mItemsAdapter.setLayout(R.layout.item_product);
        }
        // Setting the adapter again discards the rows built with the old layout, so they are
        // inflated anew with the new one.
        mBinding.rvProducts.setAdapter(mItemsAdapter);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.rightBtn:
                shoppingBag();
                break;

            case R.id.ibGridList:
                setChangeView();
                break;

            case R.id.ibFilter:
                showHideFilter();
                break;

            // Closes the panel, removes the cached filters and loads all items. The next time the
            // panel opens, getFilters reads LocalStore again.
            case R.id.tvClearFilter:
                showHideFilter();
                LocalStore.getInstance().setFilters(getActivity(), null);
                clearFilter();
                break;

            case R.id.tvApplyFilter:
                // The panel is closed before the search is sent, so the results appear in the
                // product panel.
                showHideFilter();
                applyFilter();
                break;

            default:
                break;
        }
    }

    /**
     * Sends quantity 1, no choices and an empty special request. The cart reference is empty when
     * no cart is stored. Otherwise it is the stored one, which onAddToCartSuccess replaces with
     * each returned cart, so later additions go to that same cart.
     */
    private void addToCart(final ItemByIdData pItemById) {
        AddToCartDialogFragment.newInstance();
        AddToCartDialogFragment addToCartDialog = AddToCartDialogFragment.newInstance();
        addToCartDialog.setItemInfo(new AddToCartDialogFragment.ItemListener() {
            @Override
            public void onAddToCartClick() {
                CartData cartData = LocalStore.getInstance().getCart(getActivity());
                String cartReference = cartData == null ? "" : cartData.getCartReference();

                AddToCart addToCart = new AddToCart();
                addToCart.setItemID(pItemById.getiD());
                addToCart.setQuantity(1);
                addToCart.setSpecialRequest("");
                addToCart.setChoices(new ArrayList<>());

                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    mApiController.addToCart(cartReference, addToCart);
                }
            }
        });
        // Shown through the activity's framework fragment manager.
        addToCartDialog.show(getActivity().getFragmentManager(), "dialog");
    }

    /**
     * Opening the panel loads filters. Closing it only swaps the visibility.
     */
    private void showHideFilter() {
        Util.hideSoftKeyboard(getActivity());
        if (isFilter) {
            mBinding.llProducts.setVisibility(View.VISIBLE);
            mBinding.llFilter.setVisibility(View.GONE);
        } else {
            mBinding.llProducts.setVisibility(View.GONE);
            mBinding.llFilter.setVisibility(View.VISIBLE);
            getFilters();
        }
        // Flipped after the branch, so the branch sees the state from before the toggle.
        isFilter = !isFilter;
    }

    /**
     * The left list shows filter groups, and tapping one fills the right list with that group's
     * attributes. Both callers pass mFiltersData, so the size check and the parameter refer to the
     * same list.
     */
    private void setFiltersData(final List<FiltersData> list) {

        FilterByAdapter adapter = new FilterByAdapter(getActivity(), list, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setFilterAttributes(position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.productsFilter.rvFilterBy.setLayoutManager(layoutManager);
        mBinding.productsFilter.rvFilterBy.setItemAnimator(new DefaultItemAnimator());
        mBinding.productsFilter.rvFilterBy.setAdapter(adapter);

        if (mFiltersData.size() > 0) {
            // Shows the first group's attributes at once, so the right list is never left empty
            // when groups exist.
            setFilterAttributes(0);
        }

    }

    /**
     * Builds a fresh attribute adapter for group pPosition. A tap flips that attribute's selected
     * flag on the shared FiltersData object. Example: tapping attribute 2 twice leaves it
     * unselected.
     */
    private void setFilterAttributes(final int pPosition) {

        FilterValueAdapter filterValueAdapter = new FilterValueAdapter(mFiltersData.get(pPosition).getAttributes(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                boolean isSelected = mFiltersData.get(pPosition).getAttributes().get(position).isSelected();
                mFiltersData.get(pPosition).getAttributes().get(position).setSelected(!isSelected);
                // Rebuilding the adapter redraws the list with the changed flag.
                setFilterAttributes(pPosition);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.productsFilter.rvFilterValue.setLayoutManager(layoutManager);
        mBinding.productsFilter.rvFilterValue.setItemAnimator(new DefaultItemAnimator());
        mBinding.productsFilter.rvFilterValue.setAdapter(filterValueAdapter);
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
        // Ends the registration made in onViewCreated.
        mApiController.removeListener(mProductsListener);
    }

    /**
     * Each callback first calls the base class and closes the progress dialog. Failure callbacks
     * show the message and log it.
     */
    private class ProductsListener extends APIListener {

        @Override
        public void onGetAllItemsSuccess(List<ItemData> items) {
            super.onGetAllItemsSuccess(items);
            Loaders.cancelProgressDialog();
            // List replies from all, brand, category and search requests all end here.
            prepareProductsData(items);
        }

        @Override
        public void onGetAllItemsFail(String message) {
            super.onGetAllItemsFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);
        }

        @Override
        public void onGetItemsByBrandIdSuccess(List<ItemData> items) {
            super.onGetItemsByBrandIdSuccess(items);
            Loaders.cancelProgressDialog();
            prepareProductsData(items);
        }

        @Override
        public void onGetItemsByBrandIdFail(String message) {
            super.onGetItemsByBrandIdFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);
        }

        @Override
        public void onGetItemsByCategoryIdSuccess(List<ItemData> items) {
            super.onGetItemsByCategoryIdSuccess(items);
            Loaders.cancelProgressDialog();
            prepareProductsData(items);
        }

        @Override
        public void onGetItemsByCategoryIdFail(String message) {
            super.onGetItemsByCategoryIdFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);
        }

        @Override
        public void onAddToCartSuccess(CartData data) {
            super.onAddToCartSuccess(data);
            // Stores the returned cart, so the next addToCart uses its reference.
            LocalStore.getInstance().setCart(getActivity(), data);
            Loaders.cancelProgressDialog();
            showAwesomeDialog();
        }


        @Override
        public void onAddToCartFail(String message) {
            super.onAddToCartFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);

        }

        @Override
        public void onAddToFavoritesSuccess(String message, View view, int position) {
            super.onAddToFavoritesSuccess(message, view, position);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            view.setBackground(getResources().getDrawable(R.drawable.heart_selected));
            mItemsList.get(position).setFavorite(!mItemsList.get(position).isFavorite());
        }


        @Override
        public void onAddToFavoritesFail(String message) {
            super.onAddToFavoritesFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);
        }


        @Override
        public void onDeleteFromFavoritesSuccess(String message, View view, int position) {
            super.onDeleteFromFavoritesSuccess(message, view, position);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            view.setBackground(getResources().getDrawable(R.drawable.heart_unselected));
            mItemsList.get(position).setFavorite(!mItemsList.get(position).isFavorite());
        }

        @Override
        public void onDeleteFromFavoritesFail(String message) {
            super.onDeleteFromFavoritesFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + message);
        }

        @Override
        public void onGetItemsByIdSuccess(ItemByIdData data) {
            // The full item decides the next step in onItemByIdSuccess.
            super.onGetItemsByIdSuccess(data);
            Loaders.cancelProgressDialog();
            onItemByIdSuccess(data);
        }

        @Override
        public void onGetItemsByIdFail(String message) {
            super.onGetItemsByIdFail(message);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), message);
            LogUtil.debug("", "fail called " + message);
        }

        @Override
        public void onSearchItemsSuccess(List<ItemData> items) {
            super.onSearchItemsSuccess(items);
            // Clears the search box once results arrive, so a later keyboard search needs new
            // text.
            mBinding.edtFilter.setText("");
            Loaders.cancelProgressDialog();
            prepareProductsData(items);
        }

        @Override
        public void onSearchItemsFail(String message) {
            super.onSearchItemsFail(message);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), message);
            LogUtil.debug("", "fail called " + message);
        }

        @Override
        public void onGetFiltersSuccess(List<FiltersData> filters) {
            super.onGetFiltersSuccess(filters);
            Loaders.cancelProgressDialog();
            // Kept only in memory. LocalStore is written by applyFilter alone, so reopening the
            // panel before applying fetches the filters again.
            mFiltersData = filters;
            if (mFiltersData != null) {
                setFiltersData(mFiltersData);
            }
        }

        @Override
        public void onGetFiltersFail(String message) {
            super.onGetFiltersFail(message);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), message);
            LogUtil.debug("", "fail called " + message);
        }
    }

    /**
     * Example: brand 5 with category 3 loads brand 5. Brand 0, category 0 and search "x" puts "x"
     * in the box and searches. All absent loads every item.
     */
    private void getAllItems() {
        // Left empty when no user is logged in. The same empty key is sent then.
        String userKey = "";
        CustomerData userData = UserPreferences.getInstance(getActivity()).getUserDetails();
        if (userData != null) {
            userKey = userData.getUserKey();
        }
        Bundle arguments = getArguments();
        int brandId = arguments.getInt(BRAND_ID, 0);
        int categoryId = arguments.getInt(CATEGORY_ID, 0);
        String searchText = arguments.getString(SEARCH, "");

        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            // isLoader is static, so it is shared by every instance. A navigation below sets it
            // false so that the reload on the way back runs without a progress dialog; that load
            // sets it back to true.
            if (isLoader) {
                Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            }
            isLoader = true;
            if (brandId == 0 && categoryId == 0 && Validation.isNullOrEmptyString(searchText)) {
                mApiController.getAllItems(userKey);
            } else if (brandId != 0) {
                mApiController.getItemsByBrandId(brandId, userKey);
            } else if (categoryId != 0) {
                mApiController.getItemsByCategoryId(categoryId, userKey);
            } else {
                // searchItems reads the text box, so the argument text must be placed there first.
                mBinding.edtFilter.setText(searchText);
                searchItems();
            }
        }
    }

    /**
     * Loads every item and ignores any brand, category or search arguments.
     */
    private void clearFilter() {
        String userKey = "";
        CustomerData userData = UserPreferences.getInstance(getActivity()).getUserDetails();
        if (userData != null) {
            userKey = userData.getUserKey();
        }
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.getAllItems(userKey);
        }
    }

    private void addToFavorites(View view, int position) {
        // The item id goes into a map under "ItemID". view and position travel with the request so
        // the reply can update that row.
        Map<String, String> header = new LinkedHashMap<>();
        header.put("ItemID", String.valueOf(mItemsList.get(position).getiD()));
        // Not null-checked here. The login check in onFavouriteClick guarantees a user.
        String userKey = UserPreferences.getInstance(getActivity()).getUserDetails().getUserKey();

        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.addToFavorites(userKey, header, view, position);
        }
    }

    private void removeFromFavorites(View view, int position) {
        Map<String, String> header = new LinkedHashMap<>();
        header.put("ItemID", String.valueOf(mItemsList.get(position).getiD()));
        String userKey = UserPreferences.getInstance(getActivity()).getUserDetails().getUserKey();

        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.deleteFromFavorites(userKey, header, view, position);
        }
    }

    /**
     * The network check comes first, so when offline neither the cache nor the server is read and
     * the panel keeps its previous adapters.
     */
    private void getFilters() {
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            mFiltersData = LocalStore.getInstance().getFilters(getActivity());
            // A cached list is shown with no request and no progress dialog.
            if (mFiltersData == null) {
                Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                mApiController.getFilters();
            } else {
                setFiltersData(mFiltersData);
            }
        }
    }

    /**
     * Sends the trimmed box text as keywords with an empty filter list and makes the product panel
     * visible. isFilter is left as it is.
     */
    private void searchItems() {
        String searchText = mBinding.edtFilter.getText().toString().trim();
        List<Filters> filters = new ArrayList<>();

        // Example: "  " trims to "", which puts an error on the field and closes the dialog the
        // caller opened.
        if (Validation.isNullOrEmptyString(searchText)) {
            mBinding.edtFilter.setError(getString(R.string.what_are_you_looking));
            Loaders.cancelProgressDialog();
        } else {
            ItemSearch itemSearch = new ItemSearch();
            itemSearch.setKeywords(searchText);
            itemSearch.setFilters(filters);
            mBinding.llProducts.setVisibility(View.VISIBLE);
            mBinding.llFilter.setVisibility(View.GONE);

            String userKey = "";
            CustomerData userData = UserPreferences.getInstance(getActivity()).getUserDetails();
            if (userData != null) {
                userKey = userData.getUserKey();
            }
            mApiController.searchItem(userKey, itemSearch);
        }
    }

    /**
     * Sends one Filters entry per group that has at least one selected attribute. Groups with
     * nothing selected are left out. For example, group A with attributes 3 and 7 selected and
     * group B with none gives a single entry for A with IDs [3, 7]. Keywords are sent empty.
     * While the filter list has not loaded (offline, or its reply still on the way), no group is
     * sent.
     */
    private void applyFilter() {

        String userKey = "";
        CustomerData userData = UserPreferences.getInstance(getActivity()).getUserDetails();
        if (userData != null) {
            userKey = userData.getUserKey();
        }

        List<Filters> filters = new ArrayList<>();

        // The null check sits in the loop condition, so filters that are not loaded produce an
        // empty list.
        for (int i = 0; mFiltersData != null && i < mFiltersData.size(); i++) {
            Filters filter = new Filters();
            List<com.galvavo.lensesdeal.model.post.Attribute> attributes = new ArrayList<>();
            for (int j = 0; j < mFiltersData.get(i).getAttributes().size(); j++) {
                if (mFiltersData.get(i).getAttributes().get(j).isSelected()) {
                    com.galvavo.lensesdeal.model.post.Attribute attribute = new com.galvavo.lensesdeal.model.post.Attribute();
                    attribute.setiD(mFiltersData.get(i).getAttributes().get(j).getiD());
                    attributes.add(attribute);
                }
            }
            // Groups with no selection are left out rather than sent empty.
            if (attributes.size() > 0) {
                filter.setFilter(mFiltersData.get(i).getFilter());
                filter.setAttributes(attributes);
                filters.add(filter);
            }
        }

        ItemSearch itemSearch = new ItemSearch();
        itemSearch.setKeywords("");
        itemSearch.setFilters(filters);
        // Stored before the network check, so the selections are kept even when offline.
        LocalStore.getInstance().setFilters(getActivity(), mFiltersData);

        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.searchItem(userKey, itemSearch);
        }
    }

    /**
     * The field is pointed at the list the adapter was given. The adapter callbacks index
     * mItemsList by position, so the field and the adapter must share one list.
     */
    private void prepareProductsData(List<ItemData> itemsList) {
        this.mItemsList = itemsList;
        mItemsAdapter.addItems(itemsList);
        mItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    /**
     * The left, right and both buttons open ProductsChoiceFragment with the matching side. Each
     * sets isLoader to false, so the reload on return is silent. An exception while building or
     * showing the dialog is printed, and the list stays as it is.
     */
    private void showSelectEyeDialog(String pProductName, final ItemByIdData pItemById) {
        try {
            SelectEyeDialogFragment selectEyeDialog = SelectEyeDialogFragment.newInstance(pProductName);
            selectEyeDialog.setItemInfo(new SelectEyeDialogFragment.ItemListener() {
                @Override
                public void onLeftEyeClick() {
                    isLoader = false;
                    ((MainActivity) getActivity()).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.LEFT, pItemById));
                }

                @Override
                public void onRightEyeClick() {
                    isLoader = false;
                    ((MainActivity) getActivity()).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.RIGHT, pItemById));
                }

                @Override
                public void onBothEyeClick() {
                    isLoader = false;
                    ((MainActivity) getActivity()).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.BOTH, pItemById));

                }
            });
            selectEyeDialog.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An item with choice sections first needs an eye choice. An item with none goes straight to
     * the add-to-cart dialog. Example: 0 sections calls addToCart.
     */
    private void onItemByIdSuccess(ItemByIdData data) {
        if (data.getChoiceSections().size() > 0) {
            mItemName = data.getName();
            showSelectEyeDialog(mItemName, data);
        } else {
            addToCart(data);
        }
    }

    /**
     * Shown after a successful add. "View cart" opens the shopping bag. "Continue shopping" calls
     * MainActivity.productsFragment with two zero arguments.
     */
    private void showAwesomeDialog() {
        AwesomeChoiceDialogFragment awesomeDialog = new AwesomeChoiceDialogFragment();
        awesomeDialog.setDialogListener(new AwesomeChoiceDialogFragment.DialogListener() {
            @Override
            public void onViewCartClick() {
                shoppingBag();
            }

            @Override
            public void onContinueShoppingClick() {
                ((MainActivity) getActivity()).productsFragment(0, 0);
            }
        });
        awesomeDialog.show(getActivity().getFragmentManager(), "dialog");
    }

    /**
     * Shared by the toolbar basket and the view-cart choice. It replaces the child fragment
     * through MainActivity.
     */
    private void shoppingBag() {
        ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
        ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
    }
}
