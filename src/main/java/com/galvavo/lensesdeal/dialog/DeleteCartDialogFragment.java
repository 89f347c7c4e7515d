/*
 * Frameless over a translucent theme and not cancellable, so the dialog_delete_cart layout is all
 * that shows and only btnYes or btnNo can close it. Both buttons share onClick, which dismisses
 * before checking the id, so btnNo needs no branch of its own.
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
 * Asks to confirm emptying the cart. Yes closes the dialog, then tells DeleteListener; No only
 * closes it.
 */
public class DeleteCartDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface DeleteListener {
        void onYesClick();
    }

    public static final String TAG = DeleteCartDialogFragment.class.getCanonicalName();

    /**
     * Held only in this instance, not in the arguments, so a re-created fragment has null here
     * until setDeleteListener runs again.
     */
    private DeleteListener deleteListener = null;

    /**
     * No arguments are stored; the fragment needs none.
     */
    public static DeleteCartDialogFragment newInstance() {
        return new DeleteCartDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_cart, container);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnYes).setOnClickListener(this);
        view.findViewById(R.id.btnNo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Both conditions must hold: a Yes click with no listener set just closes the dialog.
        if (v.getId() == R.id.btnYes && deleteListener != null) {
            deleteListener.onYesClick();
        }
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
