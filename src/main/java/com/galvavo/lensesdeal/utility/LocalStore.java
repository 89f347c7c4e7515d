/*
 * Process-wide, eagerly created singleton that caches customer details, cart, filters and page
 * list in memory in front of UserPreferences. Each getter reads preferences only while its field
 * is null and returns the cached object after that. Each setter writes to preferences first and
 * then replaces the cached field, so memory and preferences stay in step. Callers receive the
 * cached object itself, so changes to it are seen by every later caller.
 */
package com.galvavo.lensesdeal.utility;

import android.content.Context;

import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.FiltersData;
import com.galvavo.lensesdeal.model.data.PagesData;
import com.galvavo.lensesdeal.preferences.UserPreferences;

import java.util.List;

public class LocalStore {

    private static LocalStore ourInstance = new LocalStore();
    private CustomerData mUserDetails = null;
    private CartData mCart = null;
    private List<FiltersData> mFilters = null;
    private List<PagesData> mPagesList = null;

    private LocalStore() {
    }

    public static LocalStore getInstance() {
        return ourInstance;
    }

    /**
     * Resets only the cached user details and leaves preferences and the other cached values
     * untouched, so the next getUserDetails call reloads from preferences.
     */
    public void clearLocalStore() {
        mUserDetails = null;
    }

    public CustomerData getUserDetails(Context context) {
        if (mUserDetails != null) {
            return mUserDetails;
        }

        // If preferences return null the field stays null, and every later call reads preferences
        // again.
        mUserDetails = UserPreferences.getInstance(context).getUserDetails();

        return mUserDetails;
    }

    public void setUserDetails(Context context, CustomerData customerDetails) {
        UserPreferences.getInstance(context).setUserDetails(customerDetails);
        mUserDetails = customerDetails;
    }


    public CartData getCart(Context context) {
        if (mCart != null) {
            return mCart;
        }

        mCart = UserPreferences.getInstance(context).getCart();

        return mCart;
    }

    public void setCart(Context context, CartData cart) {
        UserPreferences.getInstance(context).setCart(cart);
        mCart = cart;
    }

    public List<FiltersData> getFilters(Context context) {
        if (mFilters != null) {
            return mFilters;
        }

        mFilters = UserPreferences.getInstance(context).getFilters();

        return mFilters;
    }

    public void setFilters(Context context, List<FiltersData> filters) {
        UserPreferences.getInstance(context).setFilters(filters);
        mFilters = filters;
    }

    public List<PagesData> getPagesList(Context context) {
        if (mPagesList != null) {
            return mPagesList;
        }

        mPagesList = UserPreferences.getInstance(context).getPagesList();

        return mPagesList;
    }

    public void setPagesList(Context context, List<PagesData> pagesList) {
        UserPreferences.getInstance(context).setPagesList(pagesList);
        mPagesList = pagesList;
    }


}
