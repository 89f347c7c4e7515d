/*
 * Lets the user pick one colour for a lens. The options and the currently set choice id arrive
 * through getInstance's arguments, and onActivityCreated preselects the option with that id. Every
 * tap in the list goes through selectColor, which keeps at most one option flagged and loads its
 * thumbnail. Tapping the thumbnail downloads the image on a background task and opens
 * ColorsPreviewFragment with it. Done hands the chosen id and a label to ProductsChoiceFragment
 * for the left eye, the right eye or both, then goes back.
 */
package com.galvavo.lensesdeal.tabs.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentColorChoiceBinding;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.ChoiceData;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.product.adapter.ColorsChoiceAdapter;
import com.galvavo.lensesdeal.utility.ImageLoader;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ColorsChoiceFragment extends BaseFragment implements View.OnClickListener {
    private Context mContext = null;
    private Toolbar toolBar;
    public static final String TAG=ColorsChoiceFragment.class.getSimpleName();
    private static final String EYE_SELECTED="EYE_SELECTED",COLORS_LIST="COLORS_LIST",ITEM_CHOICE_ID="ITEM_CHOICE_ID",ITEM_POSITION="ITEM_POSITION";
    private FragmentColorChoiceBinding mBinding;
    private ColorsChoiceAdapter mColorsChoiceAdapter;
    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    /**
     * Values for the eye argument; onDoneClick picks the ProductsChoiceFragment setter by these
     * three.
     */
    public static final int LEFT=0,RIGHT=1,BOTH=2;
    private int mEyeSelected;
    /**
     * 0 means nothing is selected yet, and onDoneClick refuses to finish while it stays 0.
     */
    private int mChoiceId=0;
    private String mChoiceName="";
    private List<ChoiceData> mColorsList;
    private int mItemChoiceID;
    private int mItemPosition;
    /**
     * Thumbnail URL of the selected option. It stays empty until selectColor marks one, and
     * showImage tests exactly that.
     */
    private String mSelectedImageUrl="";
    /**
     * Keeps the eye, the colours, the current choice id and the section position in the fragment
     * arguments; onCreate reads them back.
     */
    public static ColorsChoiceFragment getInstance(int eyeSelection, List<ChoiceData> colorsList, int itemChoiceID, int itemPosition){
        ColorsChoiceFragment fragment=new ColorsChoiceFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(EYE_SELECTED,eyeSelection);
        bundle.putSerializable(COLORS_LIST,new ArrayList<>(colorsList));
        bundle.putInt(ITEM_CHOICE_ID,itemChoiceID);
        bundle.putInt(ITEM_POSITION,itemPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEyeSelected=getArguments().getInt(EYE_SELECTED);
        // Unchecked cast; the bundle holds the ArrayList built in getInstance.
        mColorsList=(List<ChoiceData>) getArguments().getSerializable(COLORS_LIST);
        mItemChoiceID=getArguments().getInt(ITEM_CHOICE_ID);
        mItemPosition=getArguments().getInt(ITEM_POSITION);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the context from the container, so this fragment must be inflated into a non-null
        // container.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_color_choice, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order is toolbar, click handlers, then the list; the adapter must exist before
        // onActivityCreated calls selectColor.
        toolBarViews(view);
        init(view);
        initRecyclerView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scans the whole list, so if ids repeat, the last match wins. With ids 5, 7, 9 and
        // mItemChoiceID 7, index 1 is selected. With no match the index stays -1, and selectColor
        // only clears the flags.
        int selectedIndex=-1;
        for (int index=0;index<mColorsList.size();index++){
            if (mItemChoiceID==mColorsList.get(index).getiD()){
                selectedIndex=index;
            }
        }
        selectColor(selectedIndex);
    }

    private void showSelectedColorImage(int selectedImagePos) {
        // Remembers the thumbnail URL for showImage, loads it into ivColor with the color_choice
        // drawable passed along, and reveals the zoom icon.
        mSelectedImageUrl=mColorsList.get(selectedImagePos).getThumb();
        ImageLoader.load(mBinding.ivColor, mSelectedImageUrl, getResources().getDrawable(R.drawable.color_choice));
        mBinding.ivZoom.setVisibility(View.VISIBLE);
    }

    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.choose_color));
        setCartCountText();
        // Left button goes back and right button opens the shopping bag; onClick tells them apart
        // by the leftBtn and rightBtn ids.
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);

    }

    private void init(View view) {
        mBinding.btnDone.setOnClickListener(this);
        mBinding.ivColor.setOnClickListener(this);
    }

    private void initRecyclerView(View view) {
        mColorsChoiceAdapter=new ColorsChoiceAdapter(mColorsList, new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Row taps use the same selection path as the preselect in onActivityCreated.
                selectColor(position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvProductChoice.setLayoutManager(layoutManager);
        mBinding.rvProductChoice.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvProductChoice.setAdapter(mColorsChoiceAdapter);

    }

    /**
     * Clears every selection first, then marks the one at position; -1 stops after clearing and
     * leaves mChoiceId and mChoiceName unchanged.
     */
    private void selectColor(int position){
        for (int index=0;index<mColorsList.size();index++) {
            mColorsList.get(index).setSelected(false);
            // Each row is notified so its cleared flag is redrawn; n options give n notifications,
            // plus one more for the new pick.
            mColorsChoiceAdapter.notifyItemChanged(index);
        }
        if (position==-1) return;

        mChoiceId=mColorsList.get(position).getiD();
        mChoiceName=mColorsList.get(position).getName();
        mColorsList.get(position).setSelected(true);
        mColorsChoiceAdapter.notifyItemChanged(position);
        showSelectedColorImage(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The soft keyboard is hidden both here and in onPause.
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
            case R.id.btnDone:
                onDoneClick();
                break;
            case R.id.ivColor:
                showImage();
                break;
            case R.id.rightBtn:
                // Replaces the child fragment through MainActivity, so the host activity must be a
                // MainActivity.
                ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
                ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
                break;
            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;
        }
    }

    private void showImage() {
        // An empty URL means no colour is selected yet, so a toast asks for one instead of
        // starting a download.
        if (Validation.isNullOrEmptyString(mSelectedImageUrl))
        { Util.showToastMsg(getActivity(),getString(R.string.please_choose_color));
        return;}
        mSelectedImageUrl=mSelectedImageUrl.replace("http://","https://");
        new DownloadImageDrawable().execute(mSelectedImageUrl);

    }
    /**
     * Inner, non-static task: when it finishes, it reads mChoiceName and calls getActivity on this
     * fragment.
     */
    private class DownloadImageDrawable extends AsyncTask<String, Void, Drawable> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Loaders.showProgressDialog(getActivity(),Util.loadingMessage(getActivity()));
        }
        @Override
        protected Drawable doInBackground(String... params) {
            try {
                String imageUrl = params[0];
                // Any failure here, from the connection, the cast or the decoding, is logged and
                // becomes a null drawable.
                InputStream is = (InputStream) new URL(imageUrl).getContent();
                Drawable d = Drawable.createFromStream(is, "src name");
                is.close();
                return d;
            } catch (Exception e) {
                LogUtil.debug(TAG,"Exc="+e);
                return null;
            }
        }
        @Override
        protected void onPostExecute(Drawable result) {
            super.onPostExecute(result);
            Loaders.cancelProgressDialog();
            try {
                // Opens the preview even with a null drawable, which gives an empty picture. If
                // the fragment is detached by now, getActivity is null; the exception is caught
                // and no preview opens.
                ColorsPreviewFragment colorFragment=ColorsPreviewFragment.getInstance(mChoiceName,result);
                ((MainActivity) getActivity()).addChildFragment(colorFragment);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
            // onPostExecute does not run after cancellation, so the dialog is dismissed here
            // instead.
            Loaders.cancelProgressDialog();
        }
    }

    private void onDoneClick() {
        if (mChoiceId==0){
            Util.showToastMsg(getContext(),getString(R.string.please_choose_color));
            return;
        }
        try {

            // The label passed on is the color string resource followed by the name. An eye value
            // other than the three constants sets nothing, but the screen still goes back.
            if (mEyeSelected==BOTH)
                ProductsChoiceFragment.getInstance().setBothEyeColor(mChoiceId,getString(R.string.color)+mChoiceName,mItemPosition);
            else if (mEyeSelected==LEFT)
                ProductsChoiceFragment.getInstance().setLeftEyeColor(mChoiceId,getString(R.string.color)+mChoiceName,mItemPosition);
            else if (mEyeSelected==RIGHT)
                ProductsChoiceFragment.getInstance().setRightEyeColor(mChoiceId,getString(R.string.color)+mChoiceName,mItemPosition);

            // Inside the try, so if a setter throws, the screen stays open and the trace is
            // printed.
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
