/*
 * Base for screens that share a toolbar layout: getToolBar finds the toolbar in the fragment's
 * view and stores it, and every header helper then looks up its child views inside that stored
 * toolbar. Subclasses must call getToolBar before any other helper, since the field starts null.
 * The cart badge reads the cart from LocalStore each time it is called, so it shows the count as
 * of that call.
 */
package com.galvavo.lensesdeal.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.utility.LocalStore;

public class BaseFragment extends Fragment {

    private static String TAG = BaseFragment.class.getCanonicalName();
    private Toolbar toolBar = null;
    private ImageButton leftBtn = null, rightBtn = null;
    private TextView rightTxt = null;

    public BaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Stores the result in the shared field; a view without R.id.tool_bar leaves it null, and the
     * helpers below then fail.
     */
    public Toolbar getToolBar(View view) {
        toolBar = view.findViewById(R.id.tool_bar);
        return toolBar;
    }

    //set image into header
    public void setHeaderLogo(Drawable drawable) {
        TextView title = toolBar.findViewById(R.id.titleTxt);
        title.setBackgroundDrawable(drawable);
    }

    //Add Header Text
    public void setHeaderText(int resID) {
        TextView title = toolBar.findViewById(R.id.titleTxt);
        title.setText(getString(resID));
    }

    /**
     * Unlike the resource overload, any failure here, such as the toolbar not being set yet, is
     * printed and the header stays unchanged.
     */
    public void setHeaderText(String text) {
        try {
            TextView title = toolBar.findViewById(R.id.titleTxt);
            title.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the right-hand text view so the caller can attach its own click handling; the text
     * is set even when the view is hidden.
     */
    public TextView setEditSaveText(String text, boolean isVisible) {
        TextView rightText = toolBar.findViewById(R.id.rightTxt);
        if (isVisible) {
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }
        rightText.setText(text);
        return rightText;
    }


    /**
     * Shows the toolbar's left button with the given image and returns it for the caller's click
     * listener; the center and right versions below work the same way on their own ids.
     */
    public ImageButton addLeftBtnView(int resId) {
        ImageButton leftBtn = toolBar.findViewById(R.id.leftBtn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(resId);
        return leftBtn;
    }

    public ImageButton addCenterBtnView(int resId) {
        ImageButton centerBtn = toolBar.findViewById(R.id.centerBtn);
        centerBtn.setVisibility(View.VISIBLE);
        centerBtn.setImageResource(resId);
        return centerBtn;
    }

    public ImageButton addRightBtnView(int resId) {
        ImageButton rightBtn = toolBar.findViewById(R.id.rightBtn);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(resId);
        return rightBtn;
    }

    /**
     * Only hides the right button; its image and any listener stay on it, so addRightBtnView can
     * show it again.
     */
    public ImageButton removeRightBtnView() {
        ImageButton rightBtn = toolBar.findViewById(R.id.rightBtn);
        rightBtn.setVisibility(View.GONE);
        return rightBtn;
    }

    /**
     * Badge rules: no stored cart blanks and hides it, an empty item list hides it, and for
     * example three items show "3"; any exception, such as an unset toolbar, is printed and leaves
     * the badge as it was.
     */
    public void setCartCountText() {
        try {
            TextView tvCartCount = toolBar.findViewById(R.id.tvCartCount);
            CartData cartData = LocalStore.getInstance().getCart(getActivity());
            if (cartData == null) {
                tvCartCount.setText("");
                tvCartCount.setVisibility(View.GONE);
            } else {
                int itemCount = cartData.getItems().size();
                if(itemCount > 0) {
                    tvCartCount.setVisibility(View.VISIBLE);
                    tvCartCount.setText(itemCount+"");
                }
                else{
                    tvCartCount.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
       super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
