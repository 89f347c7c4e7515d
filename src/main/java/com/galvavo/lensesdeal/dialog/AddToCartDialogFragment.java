/*
 * Uses a frameless style over a translucent theme, so the dialog_add_to_cart layout supplies the
 * whole look. It disables cancelling, so back presses and outside taps do nothing. The fragment is
 * the click listener of both buttons; the ItemListener is optional and is held only in this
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
 * Confirms adding a product without choices to the cart. Add to cart closes the dialog, then tells
 * ItemListener; Cancel only closes it.
 */
public class AddToCartDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface ItemListener {
        void onAddToCartClick();
    }

    public static final String TAG = AddToCartDialogFragment.class.getCanonicalName();

    /**
     * Not kept in the arguments, so a fragment re-created by the system has null here until
     * setItemInfo is called again.
     */
    private ItemListener itemInfo = null;

    public static AddToCartDialogFragment newInstance() {
        return new AddToCartDialogFragment();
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
        View view = inflater.inflate(R.layout.dialog_add_to_cart, container);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnAddToCart).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the id check for either button, so a missing listener still leaves the
        // dialog closed.
        dismiss();
        if (v.getId() == R.id.btnAddToCart && itemInfo != null) {
            itemInfo.onAddToCartClick();
        }
    }

    public void setItemInfo(ItemListener itemInfo) {
        this.itemInfo = itemInfo;
    }
}
