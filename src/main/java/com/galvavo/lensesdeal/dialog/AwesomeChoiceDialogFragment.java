/*
 * Frameless, translucent and not cancellable, so the dialog closes only through btnViewCart or
 * btnContinueShopping, both wired to this fragment's onClick. It has no factory method and is
 * built with the default constructor. The DialogListener is optional and lives only in this
 * instance.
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
 * Shown once an item is in the cart: view the cart or continue shopping. Either button closes the
 * dialog, then tells DialogListener.
 */
public class AwesomeChoiceDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface DialogListener {
        void onViewCartClick();

        void onContinueShoppingClick();
    }

    public static final String TAG = AwesomeChoiceDialogFragment.class.getCanonicalName();

    private DialogListener dialogListener = null;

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
        View view = inflater.inflate(R.layout.dialog_awesome_choice, container);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnViewCart).setOnClickListener(this);
        view.findViewById(R.id.btnContinueShopping).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // With no listener, the click has only closed the dialog.
        if (dialogListener == null) {
            return;
        }
        if (v.getId() == R.id.btnViewCart) {
            dialogListener.onViewCartClick();
        } else {
            dialogListener.onContinueShoppingClick();
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
