package com.galvavo.lensesdeal.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog of the app, shown while a request runs. Callers close it themselves, so
 * the user cannot cancel it.
 */
public class Loaders {

    private static final String TAG = Loaders.class.getCanonicalName();
    private static ProgressDialog mProgressDialog = null;

    /**
     * Shows the dialog with this message, in place of any dialog still showing. Nothing shows
     * without a context or for an activity that is finishing.
     */
    public static void showProgressDialog(Context context, String message) {
        cancelProgressDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Closes the dialog; does nothing when none shows.
     */
    public static void cancelProgressDialog() {
        if (mProgressDialog == null) {
            return;
        }
        try {
            mProgressDialog.dismiss();
        } catch (Exception e) {
            // The window of its activity may already be gone.
            LogUtil.error(TAG, "" + e.getMessage());
        }
        mProgressDialog = null;
    }
}
