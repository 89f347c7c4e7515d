/*
 * Frameless over a translucent theme and not cancellable, so only btnRetry or btnCancel can close
 * it, and each click dismisses before the listener is consulted. The id check treats btnRetry
 * specially and sends every other click to onCancelClick. With no listener set, a click only
 * closes the dialog.
 */
package com.galvavo.lensesdeal.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;

/**
 * Tells that the payment failed and offers Retry or Cancel. Either button closes the dialog, then
 * tells RetryListener.
 */
public class OrderFailedDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface RetryListener {
        void onRetryClick();

        void onCancelClick();
    }

    public static final String TAG = OrderFailedDialogFragment.class.getCanonicalName();

    /**
     * Held only in this instance, not in the arguments, so a re-created fragment has null here
     * until setRetryListener runs again.
     */
    private RetryListener retryListener = null;

    public static OrderFailedDialogFragment newInstance() {
        return new OrderFailedDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When container is null, as for a fragment shown as a dialog, inflate returns the new
        // layout rather than the container.
        View view = inflater.inflate(R.layout.dialog_order_failed, container);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnRetry).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (retryListener == null) {
            return;
        }
        if (v.getId() == R.id.btnRetry) {
            retryListener.onRetryClick();
        } else {
            retryListener.onCancelClick();
        }
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
