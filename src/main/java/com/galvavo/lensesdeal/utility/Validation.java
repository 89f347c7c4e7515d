package com.galvavo.lensesdeal.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

import com.galvavo.lensesdeal.R;

/**
 * Static checks for input and connectivity.
 */
public class Validation {

    private final static String TAG = Validation.class.getCanonicalName();

    /**
     * This method will check whether particular device has internet connection or not.
     * If device has connected with internet it will return <code>true</code> otherwise if not connected to
     * any connection sources then it will show an offline message and return <code>false</code>
     * <p>
     * If {@link NetworkInfo} is null and device is not connected with any type of network
     * at that time we will return <code>false</code>
     *
     * @param context that helps in app specific operations
     * @return <code>true</code> if device is connected to internet, <code>false</code> otherwise.
     */

    public static boolean isNetworkAvailableWithMessage(Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo requires the ACCESS_NETWORK_STATE permission. It returns null when
        // there is no active network.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        // Every false result also shows the offline toast, so callers should not show their own.
        Util.showToastMsg(context, context.getString(R.string.connection_appears_offline));
        return false;
    }

    public static boolean isNullOrEmptyString(String inputValue) {
        // Only null or zero length counts as empty. A string of spaces like "  " returns false.
        if (inputValue == null || inputValue.length() < 1) {
            return true;
        }

        return false;
    }

    /**
     * The sense is inverted: returns true for null, empty, or text the platform email pattern
     * rejects.
     */
    public static boolean isInValidEmailAddress(String emailAddress) {
        if (!isNullOrEmptyString(emailAddress)) {
            return !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
        }

        return true;
    }

}
