/*
 * Shows the product name passed to newInstance as its title, plus four buttons handled by onClick,
 * inside a frameless translucent dialog that only those buttons close. onClick dismisses first and
 * then, if a listener is set, maps btnLeftEye, btnRightEye and btnBothEye to the matching
 * ItemListener method. btnCancel has no case in the switch.
 */
package com.galvavo.lensesdeal.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;

/**
 * Asks which eye the product is for: left, right or both. The choice goes to ItemListener after
 * the dialog closes; Cancel only closes it.
 */
public class SelectEyeDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface ItemListener {
        void onLeftEyeClick();

        void onRightEyeClick();

        void onBothEyeClick();
    }

    public static final String TAG = SelectEyeDialogFragment.class.getCanonicalName();
    private static final String PRODUCT_NAME = "PRODUCT_NAME";

    private ItemListener itemInfo = null;

    /**
     * The product name is shown as the title.
     */
    public static SelectEyeDialogFragment newInstance(String productName) {
        // The name travels in the arguments bundle, so it survives re-creation; the listener does
        // not and must be set again.
        SelectEyeDialogFragment fragment = new SelectEyeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_NAME, productName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with a translucent theme leaves the dialog_select_eye layout as the only
        // visible content.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_eye, container);
        // Only the buttons close it.
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvProductName = view.findViewById(R.id.tvProductName);
        // Bundle.getString with a default returns "" when the key is missing or maps to null, so
        // newInstance(null) shows an empty title.
        tvProductName.setText(getArguments().getString(PRODUCT_NAME, ""));

        view.findViewById(R.id.btnLeftEye).setOnClickListener(this);
        view.findViewById(R.id.btnRightEye).setOnClickListener(this);
        view.findViewById(R.id.btnBothEye).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Checked once for all three eye choices; with no listener, every button only closes the
        // dialog.
        if (itemInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnLeftEye:
                itemInfo.onLeftEyeClick();
                break;
            case R.id.btnRightEye:
                itemInfo.onRightEyeClick();
                break;
            case R.id.btnBothEye:
                itemInfo.onBothEyeClick();
                break;
        }
    }

    public void setItemInfo(ItemListener itemInfo) {
        this.itemInfo = itemInfo;
    }
}
