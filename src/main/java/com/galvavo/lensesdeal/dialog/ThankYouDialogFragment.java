/*
 * Shows a full-screen, translucent thank-you dialog that the user cannot cancel and that has a
 * single button. Pressing the button dismisses the dialog and then calls onBackToHomeClick on the
 * listener given to setItemInfo, so that listener is expected to be set before the button is
 * clicked.
 */
package com.galvavo.lensesdeal.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvavo.lensesdeal.R;

public class ThankYouDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface ItemListener {
        void  onBackToHomeClick();
    }


    public static final String TAG = ThankYouDialogFragment.class.getCanonicalName();

    private Button tvBackToHome;
    private ItemListener itemInfo = null;
    public static ThankYouDialogFragment newInstance() {
        return new ThankYouDialogFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no frame and a translucent theme, the dialog draws no window chrome of its own, so
        // the inflated layout fills the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_thank_you, container);

        // Back presses and outside touches do not close the dialog; the button is the only way
        // out.
        setCancelable(false);

        ColorDrawable background = new ColorDrawable(Color.rgb(255, 255, 255));
        // An alpha of 240 out of 255 makes the white backing almost opaque, so the screen behind
        // shows only faintly.
        background.setAlpha(240);
        view.setBackground(background);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvBackToHome = view.findViewById(R.id.tvBackToHome);
        tvBackToHome.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBackToHome:
                // The dialog is dismissed first and the listener runs after, so any navigation it
                // starts happens while the dialog is closing.
                dismiss();
                getItemInfo().onBackToHomeClick();
                break;
        }
    }

    public ItemListener getItemInfo() {
        return itemInfo;
    }

    /**
     * The listener is a plain field, not saved in the arguments, so a dialog the system recreates
     * has none until this is called again.
     */
    public void setItemInfo(ItemListener itemInfo) {
        this.itemInfo = itemInfo;
    }
}
