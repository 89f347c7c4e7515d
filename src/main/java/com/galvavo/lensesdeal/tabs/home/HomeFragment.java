/*
 * Runs the home screen: a banner pager that advances on its own, a two-column grid of special
 * brands, a horizontal list of special items, a search field and a basket button. onViewCreated
 * registers HomeListener with the ApiController, and onActivityCreated requests each list only
 * while it is still empty. The listener's callbacks fill the adapters and hide the shimmer
 * placeholders. When one of the three list requests fails, the callback posts the same request
 * again on the fragment's handler after DELAY_TIME. Adding an item first fetches it by id, then
 * leads either to an eye-selection screen or to a one-unit add-to-cart request. setViewPager and
 * onResume post the banner runnable, and onPause removes it.
 */
package com.galvavo.lensesdeal.tabs.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentHomeBinding;
import com.galvavo.lensesdeal.dialog.AddToCartDialogFragment;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.dialog.LanguageDialogFragment;
import com.galvavo.lensesdeal.dialog.SelectEyeDialogFragment;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.BannersData;
import com.galvavo.lensesdeal.model.data.BrandData;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.model.data.ItemData;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.home.adapter.SpecialBrandsAdapter;
import com.galvavo.lensesdeal.tabs.home.adapter.SpecialItemsAdapter;
import com.galvavo.lensesdeal.tabs.product.ProductsChoiceFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsDetailFragment;
import com.galvavo.lensesdeal.utility.ImageLoader;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = HomeFragment.class.getCanonicalName();

    // class instance variables
    private ImageButton actionRightBtn = null;
    /**
     * Binding for fragment_home, set in onCreateView; the search bar's edit field is reached
     * through it.
     */
    private FragmentHomeBinding mBinding;
    private Toolbar toolBar;

    /**
     * Holds the latest special-brands response after prepareBrandsData; grid clicks read brand ids
     * from it by position, and an empty list makes onActivityCreated request brands again.
     */
    private List<BrandData> mBrandsList = new ArrayList<>();
    /**
     * Holds the latest special-items response after prepareProductsData; add and logo clicks read
     * from it by position.
     */
    private List<ItemData> mItemsList = new ArrayList<>();
    /**
     * Read live by BannerPagerAdapter.getCount and by the advance runnable, and replaced in
     * onGetBannersSuccess.
     */
    List<BannersData> mBannersList = new ArrayList<>();

    private Context mContext = null;

    private RecyclerView rvBrands, rvProducts;
    private SpecialBrandsAdapter mBrandsAdapter;
    private SpecialItemsAdapter mItemsAdapter;

    /**
     * Placeholder shimmer views: the first covers the brands grid and the second (suffix 1) covers
     * the items list; each is stopped and hidden when its data arrives.
     */
    private ShimmerFrameLayout mShimmerViewContainer, mShimmerViewContainer1;
    private GridLayoutManager lLayout;

    /**
     * Set to the tapped item's name on an add click, then replaced by the fetched item's name
     * before it is passed to the eye-selection dialog.
     */
    private String mItemName = "";
    private ApiController mApiController = null;
    /**
     * Receives every API result for this screen; it is added in onViewCreated and removed in
     * onDestroy.
     */
    private HomeListener mHomeListener = new HomeListener();

    /**
     * One handler carries both the banner runnable and the delayed retries, so the single
     * removeCallbacksAndMessages(null) in onDestroy clears both.
     */
    private Handler handler = new Handler();
    private Runnable runnable = null;
    private ViewPager mViewPager;
    /**
     * Index of the banner on screen. onPageSelected keeps it in step with manual swipes, so the
     * next automatic step continues from the page the user chose.
     */
    private int mPosition = 0;
    /**
     * Time each banner stays on screen, and the wait before a failed request is sent again, in
     * milliseconds: 5000 is 5 seconds.
     */
    private final int DELAY_TIME = 5000;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Create a new instance of HomeFragment
     *
     * @return fragment
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The context comes from the parent container the view is inflated into.
        mContext = container.getContext();
        // ADJUST_PAN pans the window instead of resizing the layout when the keyboard opens, and
        // STATE_HIDDEN keeps the keyboard closed on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mApiController = ApiController.getInstance();
        // The listener is registered here, before onActivityCreated sends the first requests, so
        // their results can reach it.
        mApiController.addListener(mHomeListener);

        toolBarViews(view);
        // init must run before initRecyclerView, which uses the RecyclerViews found here.
        init(view);

        initRecyclerView();
    }

    private void init(View view) {
        rvBrands = view.findViewById(R.id.rvBrands);
        rvProducts = view.findViewById(R.id.rvProducts);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer1 = view.findViewById(R.id.shimmer_view_container1);
        mViewPager = view.findViewById(R.id.view_pager);
        // Without this listener, mPosition would not follow swipes, and auto-advance would jump
        // back to the page the timer last set.
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    private void initRecyclerView() {
        int spanCount = 2; // 2 columns

        // Two columns, so for example five brands fill three rows, and the last row has one cell.
        lLayout = new GridLayoutManager(getActivity(), spanCount);
        rvBrands.setLayoutManager(lLayout);

        rvBrands.setItemAnimator(new DefaultItemAnimator());

        mBrandsAdapter = new SpecialBrandsAdapter(mBrandsList, new OnItemClickListener() {

            @Override
            public void onItemClick(View pView, int pPosition) {
                // The position indexes mBrandsList, which after prepareBrandsData is the same
                // response list the adapter was given; the brand's id opens the products screen
                // with 0 as the second argument.
                int brandId = mBrandsList.get(pPosition).getiD();

                ((MainActivity) getActivity()).productsFragment(brandId, 0);
            }
        });

        rvBrands.setAdapter(mBrandsAdapter);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvProducts.setLayoutManager(layoutManager);

        mItemsAdapter = new SpecialItemsAdapter(getActivity(), mItemsList, new SpecialItemsAdapter.OnItemViewsClickListener() {

            @Override
            public void onAddClick(int pPosition) {

                // The list entry has only summary data, so the full item is requested by id.
                // onGetItemsByIdSuccess cancels the progress dialog and chooses the next step. If
                // the network check fails, nothing is requested.
                mItemName = mItemsList.get(pPosition).getName();

                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    mApiController.getItemsById(mItemsList.get(pPosition).getiD());
                }
            }

            @Override
            public void onItemLogoClick(int pPosition) {

                // Opens the detail screen straight from the list entry, with no network request.
                ItemData itemData = mItemsList.get(pPosition);
                (((MainActivity) getActivity())).changeChildFragment(ProductsDetailFragment.getInstance(itemData));
            }
        });
        rvProducts.setAdapter(mItemsAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no saved language, the language dialog opens; saving a code in setAppLanguage stops
        // it from opening again.
        if (LDPreferences.getInstance(getActivity()).getString(LDPreferences.PREF_LANGUAGE, null) == null) {
            showLanguageDialog();
        }

        // Instance fields outlive the view, so when the view is rebuilt with data already loaded,
        // nothing is fetched again. The new adapters from initRecyclerView already hold the kept
        // lists, so only the pager and the placeholders need attention.
        if (mBannersList.size() < 1) {
            getBanners();
        } else {
            setViewPager();
        }

        if (mBrandsList.size() < 1) {
            getSpecialBrands();
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }

        if (mItemsList.size() < 1) {
            getSpecialItems();
        } else {
            mShimmerViewContainer1.setVisibility(View.GONE);
        }

        // Builds the runnable that setViewPager and onResume post and onPause removes.
        vPagerNavigation();

        // For the keyboard's search action, blank or whitespace-only text shows an error and is
        // consumed. Other text clears the field and opens product search with it. Any other action
        // returns false, so default handling still runs.
        mBinding.searchBar.edtFilter.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textview, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = textview.getText().toString().trim();

                    Util.hideSoftKeyboard(getActivity());

                    if (Validation.isNullOrEmptyString(searchText)) {
                        mBinding.searchBar.edtFilter.setError(getString(R.string.what_are_you_looking));
                        return true;
                    }

                    mBinding.searchBar.edtFilter.setText("");
                    (((MainActivity) getActivity())).productsSearchFragment(0, 0, searchText);
                    return true;
                }
                return false;
            }
        });
    }

    private void showLanguageDialog() {
        // The dialog is shown through the activity's framework FragmentManager, and the chosen
        // code comes back through onDoneClick.
        LanguageDialogFragment fragment = LanguageDialogFragment.getInstance(false);

        fragment.setLanguageListener(new LanguageDialogFragment.LanguageListener() {
            @Override
            public void onDoneClick(String languageCode) {
                setAppLanguage(languageCode);
            }
        });
        fragment.show(getActivity().getFragmentManager(), "dialog");
    }

    private void setAppLanguage(String code) {
        // Sets the chosen language for the app and restarts the screen so the text is loaded
        // again. The code is saved first, so later launches skip the dialog. The default Locale
        // and the base context's resources are then switched, and runDelay restarts the activity.
        LDPreferences.getInstance(getActivity()).saveString(LDPreferences.PREF_LANGUAGE, code);

        Locale myLocale = new Locale(code);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());

        runDelay(code);
    }

    private void runDelay(String code) {
        // After 500 ms, any code other than "en" restarts MainActivity and finishes the current
        // one, so every screen is built again with the new locale; for "en" nothing happens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (code.equals("en")) {

                } else {
                    MainActivity.start(getActivity());
                    getActivity().finish();
                }
            }
        }, 500);
    }

    /**
     * Builds the auto-advance step for the banner pager. It moves to the next page, wraps to 0
     * after the last one (with 3 banners: 0, 1, 2, 0), then reposts itself every DELAY_TIME. It
     * keeps looping until onPause removes it, and onResume posts it again. With an empty list,
     * size - 1 is -1, so mPosition stays at 0.
     */
    private void vPagerNavigation() {
        runnable = new Runnable() {
            public void run() {
                if (mPosition < mBannersList.size() - 1) {
                    mPosition = mPosition + 1;
                } else {
                    mPosition = 0;
                }
                mViewPager.setCurrentItem(mPosition);
                // Reposting itself is what keeps the rotation going; one removeCallbacks call
                // stops the whole chain.
                handler.postDelayed(runnable, DELAY_TIME);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(getActivity());

        mShimmerViewContainer.startShimmerAnimation();
        mShimmerViewContainer1.startShimmerAnimation();
        // Starts again the banner advance that onPause stopped; one that setViewPager posted is
        // replaced, not doubled.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, DELAY_TIME);
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());

        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer1.stopShimmerAnimation();
        // Stops the pending banner advance while the fragment is not visible; onResume posts it
        // again.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApiController.removeListener(mHomeListener);
        // Drops the requests still waiting to be sent again.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the toolbar: a basket button on the right, whose clicks go to onClick, and the logo
     * in the centre.
     */
    private void toolBarViews(View pView) {
        toolBar = getToolBar(pView);
        setCartCountText();

        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);

        addCenterBtnView(R.drawable.logo_home_icon);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the basket button's id is handled; it opens the shopping bag as a child fragment.
        if (id == R.id.rightBtn) {
            ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
            ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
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
     * Requests special brands when the network check passes; the result arrives in
     * onGetSpecialBrands*. The fail callback posts this method again, so failures are retried
     * every DELAY_TIME until one succeeds or onDestroy clears the handler.
     */
    private void getSpecialBrands() {
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            mApiController.getSpecialBrands();
        }
    }

    /**
     * Same flow as getSpecialBrands, but for the special-items list and onGetSpecialItems*.
     */
    private void getSpecialItems() {
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            mApiController.getSpecialItems();
        }
    }

    /**
     * Same flow as getSpecialBrands, but for banners; the success callback builds the pager.
     */
    private void getBanners() {
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            mApiController.getBanners();
        }
    }

    /**
     * A new adapter reads the current mBannersList. Removing before posting leaves at most one
     * pending advance, which resets the 5-second wait.
     */
    private void setViewPager() {
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter();
        mViewPager.setAdapter(bannerPagerAdapter);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, DELAY_TIME);
    }

    @NonNull
    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Called both for user swipes and for the runnable's own setCurrentItem, so mPosition
            // always matches the visible page.
            mPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds one ImageView per banner and uses that view as the page key: instantiateItem adds and
     * returns it, isViewFromObject compares view to key, and destroyItem removes it. FIT_XY
     * stretches each image to the page, and the placeholder shows until the picture loads.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        public int getCount() {
            return mBannersList.size();
        }

        @SuppressLint("SetTextI18n")
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView bannerImage;

            bannerImage = new ImageView(getActivity());
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);

            ImageLoader.load(mBannersList.get(position).getPicture(), R.drawable.placeholder_home_top_banner, bannerImage);

            container.addView(bannerImage);

            return bannerImage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is just the index as text, so page 2 gives "2".
            return String.valueOf(position);
        }
    }

    private void prepareBrandsData(List<BrandData> pBrandsList) {
        // The field now points at the response list, so click positions index the same data the
        // adapter shows.
        mBrandsList = pBrandsList;
        mBrandsAdapter.addItems(pBrandsList);
        mBrandsAdapter.notifyDataSetChanged();
    }

    private void prepareProductsData(List<ItemData> pItemsList) {
        // Same as prepareBrandsData, for the items list and its adapter.
        mItemsList = pItemsList;
        mItemsAdapter.addItems(pItemsList);
        mItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Shown after an item is added to the cart: view cart opens the shopping bag, and continue
     * shopping opens the products screen with both arguments 0.
     */
    private void showAwesomeDialog() {
        AwesomeChoiceDialogFragment fragment = new AwesomeChoiceDialogFragment();

        fragment.setDialogListener(new AwesomeChoiceDialogFragment.DialogListener() {
            @Override
            public void onViewCartClick() {
                shoppingBag();
            }

            @Override
            public void onContinueShoppingClick() {
                (((MainActivity) getActivity())).productsFragment(0, 0);
            }
        });
        fragment.show(getActivity().getFragmentManager(), "dialog");
    }

    private void shoppingBag() {
        ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
        ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
    }

    private void onItemByIdSuccess(ItemByIdData pItemById) {

        // An item with any choice sections, say two, needs eye-specific choices and goes to the
        // eye-selection dialog; an item with none is added straight to the cart.
        if (pItemById.getChoiceSections().size() > 0) {
            mItemName = pItemById.getName();
            showSelectEyeDialog(mItemName, pItemById);
        } else {
            addToCart(pItemById);
        }
    }

    private void showSelectEyeDialog(String pProductName, final ItemByIdData pItemById) {
        // Each button opens ProductsChoiceFragment for the fetched item, with RIGHT, LEFT or BOTH
        // as the eye.
        SelectEyeDialogFragment fragment = SelectEyeDialogFragment.newInstance(pProductName);

        fragment.setItemInfo(new SelectEyeDialogFragment.ItemListener() {
            @Override
            public void onRightEyeClick() {
                //right eye
                (((MainActivity) getActivity())).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.RIGHT, pItemById));
            }

            @Override
            public void onLeftEyeClick() {
                //left eye
                (((MainActivity) getActivity())).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.LEFT, pItemById));
            }

            @Override
            public void onBothEyeClick() {
                //both eye
                (((MainActivity) getActivity())).changeChildFragment(ProductsChoiceFragment.getInstance(ProductsChoiceFragment.BOTH, pItemById));
            }
        });
        fragment.show(getActivity().getFragmentManager(), "dialog");
    }

    private void addToCart(final ItemByIdData pItemById) {
        AddToCartDialogFragment.newInstance();
        AddToCartDialogFragment addToCartFragment = AddToCartDialogFragment.newInstance();

        // On confirm, sends one unit of the item with no special request and no choices. When a
        // cart is stored locally, its reference goes with the request.
        addToCartFragment.setItemInfo(new AddToCartDialogFragment.ItemListener() {
            @Override
            public void onAddToCartClick() {

                CartData cartData = LocalStore.getInstance().getCart(getActivity());

                String cartRef = "";

                if (cartData != null) {
                    cartRef = cartData.getCartReference();
                }

                AddToCart addToCart = new AddToCart();
                addToCart.setItemID(pItemById.getiD());
                addToCart.setQuantity(1);
                addToCart.setSpecialRequest("");
                addToCart.setChoices(new ArrayList<>());

                if (Validation.isNetworkAvailableWithMessage(getActivity())) {
                    Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
                    mApiController.addToCart(cartRef, addToCart);
                }
            }
        });
        addToCartFragment.show(getActivity().getFragmentManager(), "dialog");
    }

    /**
     * inner class for Services APIs callbacks
     */
    private class HomeListener extends APIListener {

        @Override
        public void onGetSpecialBrandsSuccess(List<BrandData> pBrandsList) {
            super.onGetSpecialBrandsSuccess(pBrandsList);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);

            prepareBrandsData(pBrandsList);
        }

        @Override
        public void onGetSpecialBrandsFail(String pErrorMessage) {
            super.onGetSpecialBrandsFail(pErrorMessage);
            // Reposts the fetch on the fragment's handler, so onDestroy's
            // removeCallbacksAndMessages(null) cancels a pending retry.
            handler.postDelayed(HomeFragment.this::getSpecialBrands, DELAY_TIME);
        }

        @Override
        public void onGetSpecialItemsSuccess(List<ItemData> pItemsList) {
            super.onGetSpecialItemsSuccess(pItemsList);
            mShimmerViewContainer1.stopShimmerAnimation();
            mShimmerViewContainer1.setVisibility(View.GONE);

            prepareProductsData(pItemsList);
        }

        @Override
        public void onGetSpecialItemsFail(String pErrorMessage) {
            super.onGetSpecialItemsFail(pErrorMessage);
            handler.postDelayed(HomeFragment.this::getSpecialItems, DELAY_TIME);
        }

        @Override
        public void onAddToCartSuccess(CartData pCartData) {
            super.onAddToCartSuccess(pCartData);
            // Stores the returned cart, so the next add reads its reference from LocalStore.
            LocalStore.getInstance().setCart(getActivity(), pCartData);
            Loaders.cancelProgressDialog();
            showAwesomeDialog();
        }

        @Override
        public void onAddToCartFail(String pErrorMessage) {
            super.onAddToCartFail(pErrorMessage);
            Loaders.cancelProgressDialog();
            Toast.makeText(getActivity(), pErrorMessage, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + pErrorMessage);
        }

        @Override
        public void onGetItemsByIdSuccess(ItemByIdData pItemById) {
            super.onGetItemsByIdSuccess(pItemById);
            Loaders.cancelProgressDialog();
            onItemByIdSuccess(pItemById);
        }

        @Override
        public void onGetItemsByIdFail(String pErrorMessage) {
            super.onGetItemsByIdFail(pErrorMessage);
            Loaders.cancelProgressDialog();
            Util.showToastMsg(getActivity(), pErrorMessage);
            LogUtil.debug("", "fail called " + pErrorMessage);
        }

        @Override
        public void onGetBannersSuccess(List<BannersData> pBannersList) {
            super.onGetBannersSuccess(pBannersList);
            Loaders.cancelProgressDialog();
            // Replaces the banner list before rebuilding the pager, so the new adapter and the
            // runnable both count the fresh banners.
            mBannersList = pBannersList;
            setViewPager();
        }

        @Override
        public void onGetBannersFail(String pErrorMessage) {
            super.onGetBannersFail(pErrorMessage);
            handler.postDelayed(HomeFragment.this::getBanners, DELAY_TIME);
        }
    }
}
