package com.galvavo.lensesdeal.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * singleton class to access shared preferences across the application.
 * This class saves common settings using shared preferences.
 */

public class LDPreferences {
    private static final String TAG = "LDPreferences";
    public static final String PREF_LANGUAGE = "pre_language";
    private static LDPreferences ourInstance = null;
    /**
     * Holds the application context only, so the singleton never keeps an Activity alive.
     */
    private static Context mContext;
    private final String PrefName = "com.galvavo.lensesdeal.preferences.LDPreferences";
    private SharedPreferences pref = null;

    private LDPreferences() {
        pref = mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
    }

    //to make a single instance of the class
    public static LDPreferences getInstance(Context ctx) {
        // The context is replaced on every call, but pref is bound once, on the first call only.
        mContext = ctx.getApplicationContext();
        if (ourInstance == null) {
            ourInstance = new LDPreferences();
        }
        return ourInstance;
    }

    //method to save the string which are global  and can be use across the whole application
    public void saveString(String key, String value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            // apply writes asynchronously and reports no result. Any exception here is only
            // logged, so the caller never learns that a save failed.
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    //method to get the string saved be the user which can be use across the whole application
    public String getString(String key, String defValue) {
        // Returns defValue when the key has never been saved.
        return pref.getString(key, defValue);
    }

    //method to save the boolean globally to be used across whole application
    public void saveBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    //method to get boolean saved globally by the user
    public boolean getBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }
}
