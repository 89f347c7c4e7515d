/*
 * Shows a vertical list of categories. Each bound row gets a new horizontal CategoriesAdapter over
 * that category's items. Clicks inside the nested list reach this adapter through an anonymous
 * AddToCartListener, which adds the outer row position and forwards them to SeeAllClickListener as
 * (category position, item position). The "see all" text in each row reports only the category
 * position. addItems replaces the category list and rebinds everything.
 */
package com.galvavo.lensesdeal.tabs.categories.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemCategoriesMainBinding;
import com.galvavo.lensesdeal.model.data.CategoriesDataWithAllItems;
import com.galvavo.lensesdeal.model.data.ItemData;

import java.util.List;

public class CategoriesMainAdapter extends RecyclerView.Adapter<CategoriesMainAdapter.ViewHolder> {

    private Context mContext = null;

    private ViewGroup mParent = null;
    private List<CategoriesDataWithAllItems> mCategoryList = null;
    private SeeAllClickListener mSeeAllClickListener = null;

    public CategoriesMainAdapter(Context context, List<CategoriesDataWithAllItems> categoriesDataList, SeeAllClickListener seeAllClickListener) {
        mContext = context;
        mCategoryList = categoriesDataList;
        mSeeAllClickListener = seeAllClickListener;
    }

    public void addItems(List<CategoriesDataWithAllItems> categoryList) {
        this.mCategoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public CategoriesMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mParent = parent;
        ItemCategoriesMainBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_categories_main,
                        parent,
                        false
                );

        return new CategoriesMainAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(CategoriesMainAdapter.ViewHolder holder, final int position) {

        CategoriesDataWithAllItems category = mCategoryList.get(position);
        holder.mBinding.setCategory(category);

        holder.mBinding.tvSeeAll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSeeAllClickListener != null) {
                            mSeeAllClickListener.onSeeAllClick(position);
                        }
                    }
                }
        );

        // Control items adapter start.
        List<ItemData> items = mCategoryList.get(position).getItems();
        // A new inner adapter is built on every bind, including when a recycled row is reused, and
        // it replaces whatever adapter that row's RecyclerView held before.
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(mContext,items,
                new CategoriesAdapter.AddToCartListener() {
                    @Override
                    public void onAddToCartClick(int adapterPosition) {
                        if (mSeeAllClickListener != null) {
                            // For example, tapping the cart on the third item of the second
                            // category calls onCartClick(1, 2).
                            mSeeAllClickListener.onCartClick(position, adapterPosition);
                        }
                    }

                    @Override
                    public void onItemLogoClick(int adapterPosition) {
                        if (mSeeAllClickListener != null) {
                            mSeeAllClickListener.onItemLogoClick(position, adapterPosition);
                        }
                    }
                });

        // Turning off nested scrolling means the horizontal list does not take part in nested
        // scrolling with the enclosing vertical scroll.
        holder.mBinding.rvBrands.setHasFixedSize(true);
        holder.mBinding.rvBrands.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.mBinding.rvBrands.setAdapter(categoriesAdapter);
        holder.mBinding.rvBrands.setNestedScrollingEnabled(false);
        // Control items adapter end.
    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCategoriesMainBinding mBinding;
        public ViewHolder(View v) {
            super(v);
            mBinding = DataBindingUtil.bind(v);
        }
    }

    /**
     * Every method receives the outer category row first. The two-argument methods also receive
     * the index within that category's item list, taken from the inner adapter's
     * getAdapterPosition.
     */
    public interface SeeAllClickListener {
        void onSeeAllClick(int adapterPosition);
        void onCartClick(int adapterPosition, int subAdapterPosition);
        void onItemLogoClick(int adapterPosition, int subAdapterPosition);
    }
}
