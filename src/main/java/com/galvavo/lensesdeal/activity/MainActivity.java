package com.galvavo.lensesdeal.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.base.BaseActivity;
import com.galvavo.lensesdeal.network.WebClientService;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.tabs.categories.CategoriesFragment;
import com.galvavo.lensesdeal.tabs.home.HomeFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsFragment;
import com.galvavo.lensesdeal.tabs.settings.SettingsFragment;
import com.galvavo.lensesdeal.tabs.wish_list.WishListFragment;

import java.util.Locale;

/**
 * The launcher: a plain tab bar (Home, Categories, Products, Wish list, Settings) under
 * R.id.container, which holds the selected tab's root and every screen opened from it.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = MainActivity.class.getCanonicalName();

    private final int[] mTabIds = {R.id.tabHome, R.id.tabCategories, R.id.tabProducts,
            R.id.tabWishList, R.id.tabSettings};

    /**
     * Starts a new MainActivity; the caller finishes its own activity.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Applies the stored "pre_language" to the activity's resources, so its strings and layout
     * direction follow it. Nothing changes while no language is stored.
     */
    public static void applyLanguage(Activity activity) {
        String code = LDPreferences.getInstance(activity).getString(LDPreferences.PREF_LANGUAGE, null);
        if (code == null) {
            return;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client reads the user key and the language from this context on every request, so
        // it is made before any fragment asks ApiController for data.
        new WebClientService(getApplicationContext());
        applyLanguage(this);
        setContentView(R.layout.activity_main);

        for (int id : mTabIds) {
            findViewById(id).setOnClickListener(this);
        }
        if (savedInstanceState == null) {
            selectTab(R.id.tabHome);
        }
    }

    @Override
    public void onClick(View v) {
        selectTab(v.getId());
    }

    /**
     * Drops every screen opened on top of the current tab, then shows the root of the tab with
     * this id and marks its label.
     */
    private void selectTab(int tabId) {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        switch (tabId) {
            case R.id.tabHome:
                replaceFragment(HomeFragment.getInstance());
                break;
            case R.id.tabCategories:
                replaceFragment(CategoriesFragment.getInstance());
                break;
            case R.id.tabProducts:
                replaceFragment(newProductsFragment(0, 0, ""));
                break;
            case R.id.tabWishList:
                replaceFragment(WishListFragment.getInstance());
                break;
            case R.id.tabSettings:
                replaceFragment(SettingsFragment.getInstance());
                break;
        }
        for (int id : mTabIds) {
            TextView tab = findViewById(id);
            tab.setTextColor(getResources().getColor(id == tabId ? R.color.colorAppBlue : R.color.colorAppGray));
        }
    }

    /**
     * Opens a screen in place of the current one; Back returns to it.
     */
    public void changeChildFragment(Fragment fragment) {
        replaceWithStackFragment(fragment);
    }

    /**
     * Opens the products of a brand, else of a category, else all products (0 means not set).
     */
    public void productsFragment(int brandId, int categoryId) {
        productsSearchFragment(brandId, categoryId, "");
    }

    /**
     * As productsFragment; with no brand and no category the products matching the search text.
     */
    public void productsSearchFragment(int brandId, int categoryId, String search) {
        changeChildFragment(newProductsFragment(brandId, categoryId, search));
    }

    private ProductsFragment newProductsFragment(int brandId, int categoryId, String search) {
        ProductsFragment fragment = ProductsFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt(ProductsFragment.BRAND_ID, brandId);
        bundle.putInt(ProductsFragment.CATEGORY_ID, categoryId);
        bundle.putString(ProductsFragment.SEARCH, search);
        fragment.setArguments(bundle);
        return fragment;
    }
}
