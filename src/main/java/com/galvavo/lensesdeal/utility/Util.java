package com.galvavo.lensesdeal.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;

/**
 * Static helpers shared by the screens: keyboard, loading text, toasts and a full-size picture.
 */
public class Util {

    /**
     * Hides the keyboard of the focused view; does nothing without an activity or a focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The text of the progress dialog.
     */
    public static String loadingMessage(Context context) {
        return context == null ? "" : context.getString(R.string.loading);
    }

    /**
     * Shows a short toast. It may be called from any thread: off the main thread the toast is
     * posted to the main looper. Nothing shows without a context or a message.
     */
    public static void showToastMsg(Context context, final String msg) {
        if (context == null || msg == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the picture at this address full screen; a tap or Back closes it.
     */
    public static void showImage(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.load(uri.toString(), imageView);
        dialog.show();
    }
}
