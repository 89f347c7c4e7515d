/*
 * Shows the signed-in customer's favorite items in a vertical list and lets each row be opened,
 * removed or added to the cart. Requests go through the shared ApiController singleton, and their
 * results come back later to an inner APIListener subclass that is registered in onViewCreated and
 * removed in onDestroy. Callbacks cancel the progress dialog opened for a request and then update
 * the adapter or show a dialog. Adding to the cart first fetches the full item by ID: items with
 * choice sections go through an eye-selection dialog to a choice screen, and the rest go through a
 * confirm dialog that posts to the cart. Navigation casts the host activity to MainActivity and
 * swaps child fragments.
 */
package com.galvavo.lensesdeal.tabs.wish_list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.galvavo.lensesdeal.databinding.FragmentWishListBinding;
import com.galvavo.lensesdeal.dialog.AddToCartDialogFragment;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.dialog.SelectEyeDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.FavoriteItemsData;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.model.data.ItemData;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsChoiceFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsDetailFragment;
import com.galvavo.lensesdeal.tabs.wish_list.adapter.WishListAdapter;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Also handles the toolbar basket button through its own onClick.
 */
public class WishListFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = WishListFragment.class.getCanonicalName();
    private FragmentWishListBinding mBinding;
    private Toolbar toolBar;
    private ImageButton actionLeftBtn = null, actionRightBtn = null;
    private Context mContext = null;
    /**
     * Starts empty and is handed to the adapter. prepareWishListData replaces it with the server
     * list, so positions from adapter callbacks index into the latest loaded list.
     */
    private List<FavoriteItemsData> mFavoriteItemsList = new ArrayList<>();
    /**
     * Set from the row's name on an add click, then overwritten by the fetched item's name before
     * it becomes the eye dialog title.
     */
    private String mItemName = "";
    private ApiController mApiController = null;
    /**
     * Kept as a single instance so the same object can be removed from the controller in
     * onDestroy.
     */
    private WishListListener mWishListListener = new WishListListener();
    private WishListAdapter mWishListAdapter;
    private RecyclerView.ViewHolder mViewHolder = null;

    public static WishListFragment getInstance() {
        return new WishListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The context is taken from the parent container, so the fragment expects to be attached
        // with a non-null container view.
        mContext = container.getContext();
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // Registered here, before getWishList runs in onActivityCreated, so the favorites response
        // has a receiver.
        mApiController.addListener(mWishListListener);
        toolBarViews(view);
        init(view);
        initRecyclerView();

    }

    private void initRecyclerView() {
        // The adapter receives the current (initially empty) list and routes row clicks to the
        // three callbacks below.
        mWishListAdapter = new WishListAdapter(getActivity(), mFavoriteItemsList, new WishListAdapter.OnItemViewsClickListener() {
            @Override
            public void onAddClick(int position) {
                mItemName = mFavoriteItemsList.get(position).getName();
                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    // Only the ID is sent; the full record arrives in onGetItemsByIdSuccess, which
                    // decides between the eye dialog and the plain add-to-cart dialog.
                    mApiController.getItemsById(mFavoriteItemsList.get(position).getItemID());
                }
            }

            @Override
            public void onRemoveClick(View v, int pos) {
                mFavoriteItemsList.get(pos).getName();
                // The clicked view is passed along so the delete success callback can tell a
                // removal from this list apart from one started elsewhere.
                removeFromFavorites(v, pos);
            }

            @Override
            public void onItemDetailClick(int position) {
                // Copies the favorite's fields into the ItemData shape the details screen takes.
                // Favorite is set to true because every row here comes from the wish list.
                ItemData itemData = new ItemData();
                itemData.setiD(mFavoriteItemsList.get(position).getItemID());
                itemData.setCompanyID(mFavoriteItemsList.get(position).getCompanyID());
                itemData.setItemCategoryID(mFavoriteItemsList.get(position).getItemCategoryID());
                itemData.setDisplayOrder(mFavoriteItemsList.get(position).getDisplayOrder());
                itemData.setCode(mFavoriteItemsList.get(position).getCode());
                itemData.setName(mFavoriteItemsList.get(position).getName());
                itemData.setDescription(mFavoriteItemsList.get(position).getDescription());
                itemData.setMetaTags(mFavoriteItemsList.get(position).getMetaTags());
                itemData.setPrice(mFavoriteItemsList.get(position).getPrice());
                itemData.setTags(mFavoriteItemsList.get(position).getTags());
                itemData.setPicture(mFavoriteItemsList.get(position).getPicture());
                itemData.setPicture1(mFavoriteItemsList.get(position).getPicture1());
                itemData.setThumb(mFavoriteItemsList.get(position).getThumb());
                itemData.setThumb1(mFavoriteItemsList.get(position).getThumb1());
                itemData.setFavorite(true);
                ((MainActivity) getActivity()).changeChildFragment(ProductsDetailFragment.getInstance(itemData));
            }
        });
        // Vertical and not reversed, so the first favorite is shown at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvWishList.setLayoutManager(layoutManager);
        mBinding.rvWishList.setAdapter(mWishListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded here because onActivityCreated follows onViewCreated, so the listener and adapter
        // already exist when the response comes back.
        getWishList();
    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        // The header text comes from resources, and the cart count is set before the basket button
        // is added.
        setHeaderText(mContext.getResources().getString(R.string.wish_list));
        setCartCountText();
        actionRightBtn = addRightBtnView(R.drawable.basket);
        // Clicks reach onClick, which matches on R.id.rightBtn.
        actionRightBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the shopping bag, the same as the "view cart" choice in showAwesomeDialog.
            case R.id.rightBtn:
                ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
                ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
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
    public void onResume() {
        super.onResume();
        // The keyboard is hidden on both resume and pause, so no input from another screen stays
        // open over the list.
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
        // Unregisters the listener added in onViewCreated so the shared controller stops
        // delivering responses to this fragment.
        mApiController.removeListener(mWishListListener);
    }

    private void init(View view) {
    }

    private void getWishList() {
        // With no stored customer, a toast is shown and no request is sent, so the list stays
        // empty.
        CustomerData customer = UserPreferences.getInstance(getActivity()).getUserDetails();
        if (customer == null) {
            Util.showToastMsg(getActivity(), getString(R.string.not_login));
            return;
        }
        String userKey = customer.getUserKey();
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            // The response goes to onGetFavoriteItemsSuccess or onGetFavoriteItemsFail, and both
            // cancel the progress dialog shown above.
            mApiController.getFavoriteItems(userKey);
        }
    }

    private void removeFromFavorites(View v, int pos) {
        // LinkedHashMap keeps insertion order; the body holds a single ItemID entry taken from the
        // row at pos.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("ItemID", String.valueOf(mFavoriteItemsList.get(pos).getItemID()));
        CustomerData customer = UserPreferences.getInstance(getActivity()).getUserDetails();
        if (customer == null) {
            Util.showToastMsg(getActivity(), getString(R.string.not_login));
            return;
        }
        String userKey = customer.getUserKey();
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            // The view and position are handed to the controller, and the success callback uses
            // the view it receives to filter and the position to drop the row.
            mApiController.deleteFromFavorites(userKey, params, v, pos);
        }
    }

    private void prepareWishListData(List<FavoriteItemsData> list) {
        // The field is replaced so later adapter positions index into the new list, and
        // notifyDataSetChanged then redraws every row.
        mFavoriteItemsList = list;
        mWishListAdapter.addItems(list);
        mWishListAdapter.notifyDataSetChanged();
    }

    /**
     * Shown after a successful add to cart; "view cart" opens the shopping bag and "continue
     * shopping" opens the products screen with arguments 0 and 0.
     */
    private void showAwesomeDialog() {
        AwesomeChoiceDialogFragment awesomeChoiceDialogFragment = new AwesomeChoiceDialogFragment();
        awesomeChoiceDialogFragment.setDialogListener(new AwesomeChoiceDialogFragment.DialogListener() {
            @Override
            public void onViewCartClick() {
                shoppingBag();
            }

            @Override
            public void onContinueShoppingClick() {
                ((MainActivity) getActivity()).productsFragment(0, 0);
            }
        });
        // Uses the activity's framework fragment manager, as the other dialogs here do.
        awesomeChoiceDialogFragment.show(getActivity().getFragmentManager(), "dialog");
    }

    private void shoppingBag() {
        ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
        ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
    }

    private void onItemByIdSuccess(final ItemByIdData data) {
        // A non-empty choice sections list, for example two sections, leads to the eye dialog,
        // where a choice must be made before adding. An empty list goes straight to the confirm
        // dialog.
        if (data.getChoiceSections().size() > 0) {
            mItemName = data.getName();
            showSelectEyeDialog(mItemName, data);
        } else {
            addToCart(data);
        }
    }

    private void showSelectEyeDialog(String name, final ItemByIdData itemById) {
        // Each eye button opens ProductsChoiceFragment with BOTH, LEFT or RIGHT and the fetched
        // item, so choices are made there instead of here.
        SelectEyeDialogFragment selectEyeDialogFragment = SelectEyeDialogFragment.newInstance(name);
        selectEyeDialogFragment.setItemInfo(new SelectEyeDialogFragment.ItemListener() {
            @Override
            public void onBothEyeClick() {
                ((MainActivity) getActivity()).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.BOTH, itemById));
            }

            @Override
            public void onLeftEyeClick() {
                ((MainActivity) getActivity()).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.LEFT, itemById));
            }

            @Override
            public void onRightEyeClick() {
                ((MainActivity) getActivity()).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.RIGHT, itemById));
            }
        });
        selectEyeDialogFragment.show(getActivity().getFragmentManager(), "dialog");
    }

    private void addToCart(final ItemByIdData itemById) {
        AddToCartDialogFragment.newInstance();
        // The dialog only confirms; the request is built and sent in onAddToCartClick.
        AddToCartDialogFragment addToCartDialogFragment = AddToCartDialogFragment.newInstance();
        addToCartDialogFragment.setItemInfo(new AddToCartDialogFragment.ItemListener() {
            @Override
            public void onAddToCartClick() {
                String reference = "";
                // Reuses the locally stored cart's reference so the item joins that cart. With no
                // stored cart the reference stays empty.
                CartData oldCart = LocalStore.getInstance().getCart(getActivity());
                if (oldCart == null) {
                    reference = "";
                } else {
                    reference = oldCart.getCartReference();
                }

                AddToCart addItemToCart = new AddToCart();
                addItemToCart.setItemID(itemById.getiD());
                // One unit, no special request and an empty choices list, since this path is only
                // taken when the item has no choice sections.
                addItemToCart.setQuantity(1);
                addItemToCart.setSpecialRequest("");
                addItemToCart.setChoices(new ArrayList<>());
                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    // On success onAddToCartSuccess stores the returned cart, so the next add
                    // finds its reference.
                    mApiController.addToCart(reference, addItemToCart);
                }
            }
        });
        addToCartDialogFragment.show(getActivity().getFragmentManager(), "dialog");
    }

    /**
     * Each override calls the base handler first and then updates this screen; all methods run in
     * response to requests sent by this fragment or by others through the shared controller.
     */
    private class WishListListener extends APIListener {
        @Override
        public void onGetFavoriteItemsSuccess(List<FavoriteItemsData> favoriteItems) {
            super.onGetFavoriteItemsSuccess(favoriteItems);
            Loaders.cancelProgressDialog();
            prepareWishListData(favoriteItems);

        }

        @Override
        public void onGetFavoriteItemsFail(String message) {
            super.onGetFavoriteItemsFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called" + " " + message);
        }

        @Override
        public void onDeleteFromFavoritesSuccess(String result, View view, int pos) {
            super.onDeleteFromFavoritesSuccess(result, view, pos);
            // A removal made with a Products heart is not a row of this list.
            if (view.getId() != R.id.tvRemove) return;
            // Because of the early return above, the dialog cancel, toast and row removal happen
            // only for this list's remove button.
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), result);
            // Removes the row at the echoed position; for example pos 2 drops the third row.
            mWishListAdapter.removeItem(pos);

        }

        @Override
        public void onDeleteFromFavoritesFail(String message) {
            super.onDeleteFromFavoritesFail(message);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called" + " " + message);
        }

        @Override
        public void onAddToCartSuccess(CartData cartData) {
            super.onAddToCartSuccess(cartData);
            // The cart is saved before the dialog so its reference is ready for the next add and
            // for the shopping bag.
            LocalStore.getInstance().setCart(getActivity(), cartData);
            Loaders.cancelProgressDialog();
            showAwesomeDialog();
        }

        @Override
        public void onAddToCartFail(String error) {
            super.onAddToCartFail(error);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called" + " " + error);
        }

        @Override
        public void onGetItemsByIdSuccess(ItemByIdData data) {
            super.onGetItemsByIdSuccess(data);
            Loaders.cancelProgressDialog();
            // Passes the record on to choose between the eye dialog and the direct add-to-cart
            // dialog.
            onItemByIdSuccess(data);
        }

        @Override
        public void onGetItemsByIdFail(String error) {
            super.onGetItemsByIdFail(error);
            Loaders.cancelProgressDialog();
            // The error is shown as a toast and logged, and no dialog opens, so the row stays in
            // the list unchanged.
            Util.showToastMsg(getActivity(), error);
            LogUtil.debug("", "fail called" + " " + error);
        }
    }
}
