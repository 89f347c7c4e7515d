/*
 * Shows a product list in one of two row layouts, chosen by the resource id given to setLayout:
 * item_product, or item_product_list for any other value. The same mLayout check runs in
 * onCreateViewHolder, in the ViewHolder constructor and in onBindViewHolder, so each holder fills
 * only the binding that matches the layout current when it was built. Taps on a row, its favourite
 * icon or its detail icon go to an OnItemViewsClickListener with the adapter position.
 */
package com.galvavo.lensesdeal.tabs.product.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemProductBinding;
import com.galvavo.lensesdeal.databinding.ItemProductListBinding;
import com.galvavo.lensesdeal.model.data.ItemData;

import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {

    private List<ItemData> mItemsList;
    private OnItemViewsClickListener mOnItemViewsClickListener = null;
    private Context mContext = null;
    /**
     * Layout resource id for rows; it stays 0 until setLayout is called, and 0 takes the
     * item_product_list branches.
     */
    private int mLayout;


    public interface OnItemViewsClickListener {
        void onFavouriteClick(View view, int position);

        void onItemDetailClick(View view, int position);

        void onItemLogoClick(int position);
    }

    public ItemsAdapter(Context context, List<ItemData> itemsList,
                        OnItemViewsClickListener listener) {
        mItemsList = itemsList;
        mOnItemViewsClickListener = listener;
        mContext = context;
        notifyDataSetChanged();
    }

    /**
     * A holder keeps only the binding for the layout current at its creation. If bind runs after
     * this value changes, it reads the other field, which was never set for that holder.
     */
    public void setLayout(int layout) {
        mLayout = layout;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row.
     */
    public void addItems(List<ItemData> itemsList) {
        mItemsList = itemsList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mLayout == R.layout.item_product) {
            ItemProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    mLayout, parent, false);
            return new ViewHolder(binding.getRoot());
        } else {
            ItemProductListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    mLayout, parent, false);
            return new ViewHolder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemData itemData = mItemsList.get(position);
        if (mLayout == R.layout.item_product) {
            holder.mProductBinding.setItem(itemData);
            // Both branches write the price text as the raw price followed by the kd string, e.g.
            // 7.250 and then that string.
            holder.mProductBinding.tvPrice.setText(itemData.getPrice() + mContext.getString(R.string.kd));
        } else {
            holder.mItemProductListBinding.setItem(itemData);
            holder.mItemProductListBinding.tvPrice.setText(itemData.getPrice() + mContext.getString(R.string.kd));
        }
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemProductBinding mProductBinding;
        ItemProductListBinding mItemProductListBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            if (mLayout == R.layout.item_product) {
                mProductBinding = DataBindingUtil.bind(itemView);
                mProductBinding.ivFavourite.setOnClickListener(this);
                mProductBinding.ivItemDetail.setOnClickListener(this);
                mProductBinding.llItem.setOnClickListener(this);
            } else {
                mItemProductListBinding = DataBindingUtil.bind(itemView);
                mItemProductListBinding.ivFavourite.setOnClickListener(this);
                mItemProductListBinding.ivItemDetail.setOnClickListener(this);
                mItemProductListBinding.llItem.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // llItem is the whole-row container and reports onItemLogoClick without the view; the
            // two icons also pass the tapped view. A position can be NO_POSITION (-1) during
            // updates and is passed on unchecked.
            switch (v.getId()) {
                case R.id.llItem:
                    if (mOnItemViewsClickListener != null) {
                        mOnItemViewsClickListener.onItemLogoClick(getAdapterPosition());
                    }
                    break;

                case R.id.ivFavourite:
                    if (mOnItemViewsClickListener != null) {
                        mOnItemViewsClickListener.onFavouriteClick(v, getAdapterPosition());
                    }
                    break;

                case R.id.ivItemDetail:
                    if (mOnItemViewsClickListener != null) {
                        mOnItemViewsClickListener.onItemDetailClick(v, getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
