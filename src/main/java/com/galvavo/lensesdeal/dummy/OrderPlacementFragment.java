/*
 * Shows a screen with a toolbar and a vertical list of order rows. In onViewCreated, the adapter
 * is built over mOrderItemList and then prepareOrderList fills that list with ten placeholder rows
 * and notifies the adapter. After that, the toolbar gets the select_payment title and a back-arrow
 * button. The inflated view sits in a static field shared by all instances, so onCreateView
 * detaches any earlier view from its parent before inflating a new one. The soft keyboard is
 * hidden on both resume and pause.
 */
package com.galvavo.lensesdeal.dummy;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.utility.Util;

import java.util.ArrayList;
import java.util.List;

public class OrderPlacementFragment extends BaseFragment implements View.OnClickListener {
    public static final  String TAG = OrderPlacementFragment.class.getCanonicalName();



    private ImageButton actionLeftBtn = null;
    private ImageButton actionRightBtn = null;
    private Context mContext = null;

    private Toolbar toolBar;
    private RecyclerView rvOrderPlacement;
    private OrderPlacementAdapter mOrderPlacementAdapter;
    /**
     * The adapter holds this same list object, so prepareOrderList changes what the list shows
     * without building a new adapter.
     */
    private List<OrderItem> mOrderItemList = new ArrayList<>();
    /**
     * Static, so every instance of this class shares it; onCreateView replaces it on each call.
     */
    private static View mParentView;

    public static OrderPlacementFragment getInstance() {
        return new OrderPlacementFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The context comes from the container and is used later in toolBarViews to read the title
        // string.
        mContext = container.getContext();

        // A view left from an earlier call may still sit in a parent, so it is removed from that
        // parent before a new view is inflated.
        if (mParentView != null) {
            ViewGroup parent = (ViewGroup) mParentView.getParent();
            if (parent != null)
                parent.removeView(mParentView);
        }
        try {
            // The view is not attached to the container here, because the fragment framework adds
            // the returned view itself; if inflation throws, the earlier value of the field is
            // returned instead.
            mParentView = inflater.inflate(R.layout.fragment_payment_selection, container, false);
        }
        catch (InflateException e) {
            e.printStackTrace();
        }

        return mParentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        rvOrderPlacement = view.findViewById(R.id.rvOrderDetail);
        // The adapter has to exist before prepareOrderList runs, because that method calls
        // notifyDataSetChanged on it.
        mOrderPlacementAdapter = new OrderPlacementAdapter(mOrderItemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvOrderPlacement.setLayoutManager(layoutManager);
        rvOrderPlacement.setAdapter(mOrderPlacementAdapter);

        prepareOrderList();

        // This passes the static field, which holds the view onCreateView just returned.
        toolBarViews(mParentView);

        init(mParentView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hiding the keyboard both on resume and on pause keeps it from staying over the list when
        // the screen is entered or left.
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();

        Util.hideSoftKeyboard(getActivity());
    }

    /**
     * Sets the title and adds a back-arrow button whose clicks go to this fragment's onClick; it
     * reads mContext, so it must run after onCreateView.
     */
    private void toolBarViews(View view) {
        toolBar = getToolBar(view);
        setHeaderText(mContext.getResources().getString(R.string.select_payment));
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);
    }

    private void init(View view) {

    }

    @Override
    public void onClick(View view) {

        view.getId();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fills the list with ten rows with no logo and an empty name. It is cleared first, so each
     * onViewCreated on the same instance shows the same ten.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void prepareOrderList() {
        mOrderItemList.clear();
        OrderItem item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        item = new OrderItem(null, "");
        mOrderItemList.add(item);
        // The list changed after the adapter was attached, so this tells the RecyclerView to
        // reread the size and the rows.
        mOrderPlacementAdapter.notifyDataSetChanged();
    }
}
