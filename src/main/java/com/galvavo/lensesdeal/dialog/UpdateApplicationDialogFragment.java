/*
 * Shows a full-screen update prompt that the user cannot cancel, with a description and two
 * buttons, update and later. The text passed to newInstance is stored in the fragment arguments
 * and set on the description in onViewCreated. A click on either button calls the matching
 * UpdateListener method, if a listener is set, and then dismisses the dialog.
 */
package com.galvavo.lensesdeal.dialog;

import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;

public class UpdateApplicationDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = UpdateApplicationDialogFragment.class.getCanonicalName();

    private TextView btnUpdate;
    private TextView btnLater;
    private TextView tvDescription;
    /**
     * The key of the text in the fragment's arguments, so each instance keeps its own text.
     */
    private static final String UPDATE_STR = "UPDATE_STR";
    private UpdateListener updateListener = null;

    /**
     * The text goes into the fragment's arguments, which a restored dialog gets back.
     */
    public static UpdateApplicationDialogFragment newInstance(final String updateStr) {
        UpdateApplicationDialogFragment fragment = new UpdateApplicationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(UPDATE_STR, updateStr);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no frame and a translucent theme, the layout supplies the whole look of the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_application, container);

        // Back presses and outside touches are ignored, so the dialog only closes through the
        // update or later button.
        setCancelable(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnUpdate = view.findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(this);

        btnLater = view.findViewById(R.id.btnLater);
        btnLater.setOnClickListener(this);

        tvDescription = view.findViewById(R.id.tvDescription);
        // Shows the text this instance's newInstance call stored.
        tvDescription.setText(getArguments().getString(UPDATE_STR));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate:
                // The listener is optional; without one the click only dismisses the dialog.
                if(updateListener != null) {
                    updateListener.onUpdateClick();
                }
                dismiss();
                break;

            case R.id.btnLater:
                // As with update, the dialog is dismissed whether or not a listener handles the
                // later choice.
                if(updateListener != null) {
                    updateListener.onLaterClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Has one callback for each of the two buttons, called before the dialog is dismissed.
     */
    public interface UpdateListener {
        void onUpdateClick();
        void onLaterClick();
    }

    /**
     * The listener is not kept in the arguments, so after the system recreates the dialog, clicks
     * only dismiss it until a listener is set again.
     */
    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
