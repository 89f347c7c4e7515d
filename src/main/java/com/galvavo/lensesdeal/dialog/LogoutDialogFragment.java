/*
 * Frameless over a translucent theme and not cancellable, so the dialog_logout layout supplies the
 * whole look and only btnOk or btnCancel can close it. The shared onClick dismisses before it
 * checks the id, so btnCancel needs no branch.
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
 * Asks to confirm the logout. OK closes the dialog, then tells LogoutListener; Cancel only closes
 * it.
 */
public class LogoutDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface LogoutListener {
        void onOkClick();
    }

    public static final String TAG = LogoutDialogFragment.class.getCanonicalName();

    /**
     * Held only in this instance, not in the arguments, so a re-created fragment has null here
     * until setLogoutListener runs again.
     */
    private LogoutListener logoutListener = null;

    public static LogoutDialogFragment newInstance() {
        return new LogoutDialogFragment();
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
        View view = inflater.inflate(R.layout.dialog_logout, container);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnOk).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btnOk && logoutListener != null) {
            logoutListener.onOkClick();
        }
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }
}
