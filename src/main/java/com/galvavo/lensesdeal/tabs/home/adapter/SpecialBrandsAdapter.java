/*
 * Feeds a RecyclerView with brand rows. Each row is inflated from item_brands_special through data
 * binding and given the BrandData at its position. A tap anywhere on a row is reported to the
 * shared OnItemClickListener with that row's adapter position. The list, passed in at construction
 * or later through addItems, is read directly on every count and bind, so it must not be null.
 */
package com.galvavo.lensesdeal.tabs.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemBrandsSpecialBinding;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.BrandData;

import java.util.List;

public class SpecialBrandsAdapter extends RecyclerView.Adapter<SpecialBrandsAdapter.ViewHolder> {

    private List<BrandData> mBrandsList;
    private OnItemClickListener mOnItemClickListener;


    public SpecialBrandsAdapter(List<BrandData> brandsList, OnItemClickListener onItemClickListener) {
        this.mBrandsList = brandsList;
        this.mOnItemClickListener=onItemClickListener;
    }

    /**
     * Swaps the list that getItemCount and onBindViewHolder read from; it makes no notify call of
     * its own.
     */
    public void addItems(List<BrandData> brandsList){
        this.mBrandsList=brandsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the holder binds
        // the root again to get back the same binding.
        ItemBrandsSpecialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brands_special, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BrandData model = mBrandsList.get(position);
        holder.mBinding.setBrands(model);
    }

    @Override
    public int getItemCount() {
        return mBrandsList.size();
    }


    /**
     * Inner, not static, so onClick can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemBrandsSpecialBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or is not yet laid out, and that value is passed on unchanged.
                mOnItemClickListener.onItemClick(view,getAdapterPosition());
            }
        }
    }
}
