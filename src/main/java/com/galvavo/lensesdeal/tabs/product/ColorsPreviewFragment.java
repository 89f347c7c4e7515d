/*
 * Shows one colour's image in a zoomable PhotoView under a toolbar titled with the colour name.
 * ColorsChoiceFragment builds it through getInstance after downloading the image. onViewCreated
 * sets up the toolbar and then puts the held drawable into the view, so a null drawable leaves the
 * picture empty. The toolbar's left button goes back and its right button opens the shopping bag.
 */
package com.galvavo.lensesdeal.tabs.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentColorPreviewBinding;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.utility.Util;
import com.github.chrisbanes.photoview.PhotoView;

public class ColorsPreviewFragment extends BaseFragment implements View.OnClickListener {
    private Context mContext = null;
    private Toolbar toolBar;
    public static final String TAG=ColorsPreviewFragment.class.getSimpleName();
    private static final String COLOR_NAME="COLOR_NAME";
    private FragmentColorPreviewBinding mBinding;
    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    /**
     * This instance's own picture. It is not kept in the arguments, where a large picture would
     * overflow the saved state, so a restored preview shows none, as after a failed download.
     */
    private Drawable mColorDrawable;


    /**
     * Keeps the name in the fragment arguments and the drawable in this instance.
     */
    public static ColorsPreviewFragment getInstance(String colorName,Drawable colorDrawable){
        ColorsPreviewFragment fragment=new ColorsPreviewFragment();
        Bundle bundle=new Bundle();
        bundle.putString(COLOR_NAME,colorName);
        fragment.setArguments(bundle);
        fragment.mColorDrawable=colorDrawable;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the context from the container, so the fragment has to be placed in a non-null
        // container.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_color_preview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar first, then the image; both need the view that onCreateView inflated.
        toolBarViews(view);
        init(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        // The title comes straight from the colour name in the arguments.
        setHeaderText(getArguments().getString(COLOR_NAME));
        setCartCountText();
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);

    }

    private void init(View view) {
        // Looked up by id rather than through mBinding; passing a null drawable leaves the
        // PhotoView empty.
        PhotoView photoView = view.findViewById(R.id.imageView);
        photoView.setImageDrawable(mColorDrawable);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The soft keyboard is hidden on both resume and pause.
        Util.hideSoftKeyboard(getActivity());

    }
    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rightBtn:
                // Swaps the child fragment for the shopping bag through MainActivity, so the host
                // activity has to be a MainActivity.
                ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
                ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
                break;
            case R.id.leftBtn:
                // Back is delegated to the activity's own back handling.
                getActivity().onBackPressed();
                break;
        }
    }
}
