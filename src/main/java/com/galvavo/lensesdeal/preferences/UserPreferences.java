package com.galvavo.lensesdeal.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.FiltersData;
import com.galvavo.lensesdeal.model.data.PagesData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * singleton class to access shared preferences across the application.
 * Saves user's setting, user's details to be save globally
 */

public class UserPreferences {
    private static final String TAG = "UserPreferences";

    private static final String PREF_USER_INFO = "pre_user_info";

    private static final String PREF_CART = "pre_cart";

    private static final String PREF_FILTERS = "pre_filters";

    private static final String PREF_PAGES = "pre_pages";

    public static final String PREF_USER_IS_LOGIN = "pre_user_is_login";

    private static UserPreferences ourInstance = null;

    private static Context mContext;

    /**
     * The filter and page methods open the file by this name too, so their values land in the
     * same file as pref.
     */
    private final String PrefName = "com.eplanners.lensesdeal.preference.UserPreferences";

    private SharedPreferences pref = null;

    private UserPreferences() {
        pref = mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
    }

    //make a single instance of the class
    public static UserPreferences getInstance(Context ctx) {
        // Only the application context is stored, so no Activity is retained. pref is bound on the
        // first call only.
        mContext = ctx.getApplicationContext();
        if (ourInstance == null) {
            ourInstance = new UserPreferences();
        }
        return ourInstance;
    }

    //get user returns user details saved in shared preferences
    public CustomerData getUserDetails() {
        Gson gson = new Gson();
        // Before the first save this yields null. Gson returns null for null input, so the method
        // returns null too.
        String userDetails = getString(PREF_USER_INFO, null);
        return gson.fromJson(userDetails, CustomerData.class);
    }

    //saves user details to be used globally
    public void setUserDetails(CustomerData customerData) {
        Gson gson = new Gson();
        // Gson turns a null customer into the text "null", which reads back as null. Saving null
        // therefore behaves like clearing.
        String userData = gson.toJson(customerData);
        saveString(PREF_USER_INFO, userData);
    }

    //get cart returns cart details saved in shared preferences
    public CartData getCart() {
        Gson gson = new Gson();
        String cartJson = getString(PREF_CART, null);
        return gson.fromJson(cartJson, CartData.class);
    }

    //saves cart details to be used globally
    public void setCart(CartData cart) {
        Gson gson = new Gson();
        String cartJson = gson.toJson(cart);
        saveString(PREF_CART, cartJson);
    }

    //method to save selected filters to be used globally
    public void setFilters(List<FiltersData> list) {
        // This opens the same file as pref.
        SharedPreferences prefs = mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // A null list first puts the text "null". The remove below in the same editor overrides
        // it, so the key ends up absent.
        editor.putString(PREF_FILTERS, json);
        if (list != null) {
            // commit writes synchronously before returning; the removal branch uses apply, which
            // returns at once.
            editor.commit();
        } else {
            editor.remove(PREF_FILTERS);
            editor.apply();
        }
    }

    //returns the filters selected by the user
    public ArrayList getFilters() {
        SharedPreferences prefs = mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
        List<FiltersData> filtersArray;
        // A missing key returns null, not an empty list; callers must handle both.
        if (prefs.contains(PREF_FILTERS)) {
            String json = prefs.getString(PREF_FILTERS, null);
            Gson gson = new Gson();
            // Arrays.asList gives a fixed-size list. Copying it into an ArrayList makes it
            // resizable and makes the cast on return valid.
            filtersArray = Arrays.asList(gson.fromJson(json, FiltersData[].class));
            filtersArray = new ArrayList<>(filtersArray);
            return (ArrayList) filtersArray;
        } else
            return null;
    }

    //save the allover pages data globally
    public void setPagesList(List<PagesData> list) {
        // Same rules as setFilters: null removes the key, and a non-null list is committed
        // synchronously.
        SharedPreferences prefs = mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(PREF_PAGES, json);
        if (list != null) {
            editor.commit();
        } else {
            editor.remove(PREF_PAGES);
            editor.apply();
        }
    }

    //returns the all over saved pages data
    public ArrayList getPagesList() {
        SharedPreferences prefs = mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
        List<PagesData> pagesArray;
        // Same as getFilters: an absent key gives null, and a present one gives a resizable
        // ArrayList copy.
        if (prefs.contains(PREF_PAGES)) {
            String json = prefs.getString(PREF_PAGES, null);
            Gson gson = new Gson();
            pagesArray = Arrays.asList(gson.fromJson(json, PagesData[].class));
            pagesArray = new ArrayList<>(pagesArray);
            return (ArrayList) pagesArray;
        } else
            return null;
    }

    //saves string globally which will be used over the application
    public void saveString(String key, String value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            // apply is asynchronous and any exception is only logged, so nothing tells the caller
            // that the write failed.
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    //return the string saved globally by the user
    public String getString(String key, String defValue) {
        return pref.getString(key, defValue);
    }

    //save global boolean
    public void saveBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    //return boolean global value saved by the user
    public boolean getBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }
}
