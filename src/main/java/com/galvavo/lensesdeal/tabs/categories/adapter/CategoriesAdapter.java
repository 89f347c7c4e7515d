/*
 * Shows a list of items as rows inflated through data binding, with each row's price text built
 * from the item's price and a string resource. Taps on a row's logo image and cart image go
 * through the ViewHolder's single click handler to the matching AddToCartListener callback, along
 * with the row's adapter position. addItems swaps the whole backing list and redraws every row.
 */
package com.galvavo.lensesdeal.tabs.categories.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemCategoriesBinding;
import com.galvavo.lensesdeal.model.data.ItemData;

import java.util.List;

/**
 * The list passed to the constructor or to addItems must be non-null, because getItemCount and
 * onBindViewHolder read it without a check.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private List<ItemData> mItemAllList = null;
    private AddToCartListener mAddToCartListener = null;
    private Context mContext = null;

    /**
     * Both callbacks get the row's position in this adapter as reported by getAdapterPosition.
     */
    public interface AddToCartListener {
        void onAddToCartClick(int position);
        void onItemLogoClick(int position);
    }


    public CategoriesAdapter(Context context, List<ItemData> itemAllList, AddToCartListener addToCartListener) {
        this.mItemAllList = itemAllList;
        this.mAddToCartListener = addToCartListener;
        mContext = context;
    }

    /**
     * Stores the given list reference in place of the old one. notifyDataSetChanged makes
     * RecyclerView rebind every visible row from the new list.
     */
    public void addItems(List<ItemData> itemAllList) {
        this.mItemAllList = itemAllList;
        notifyDataSetChanged();
    }

    @Override
    public CategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCategoriesBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_categories,
                        parent,
                        false
                );

        return new CategoriesAdapter.ViewHolder(binding.getRoot());

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemData itemData = mItemAllList.get(position);
        holder.mBinding.setItemAll(itemData);
        // String concatenation appends the R.string.kd text directly after the price with no
        // separator, so the suffix's own spacing is all that appears between them.
        holder.mBinding.tvPrice.setText(itemData.getPrice()+mContext.getString(R.string.kd));
    }

    @Override
    public int getItemCount() {
        return mItemAllList.size();
    }

    /**
     * An inner, non-static class, so onClick can read the enclosing adapter's mAddToCartListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemCategoriesBinding mBinding;

        public ViewHolder(View v) {
            super(v);
            // One holder object serves as the listener for both image views, and onClick tells
            // them apart by view id.
            mBinding = DataBindingUtil.bind(v);
            mBinding.ivCatLogo.setOnClickListener(this);
            mBinding.ivCart.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending, and that value would be passed on unchanged. Views with other ids fall
            // through the switch and do nothing.
            switch (view.getId()) {
                case R.id.ivCatLogo:
                    if (mAddToCartListener != null) {
                        mAddToCartListener.onItemLogoClick(getAdapterPosition());
                    }
                    break;
                case R.id.ivCart:
                    if (mAddToCartListener != null) {
                        mAddToCartListener.onAddToCartClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }

}
