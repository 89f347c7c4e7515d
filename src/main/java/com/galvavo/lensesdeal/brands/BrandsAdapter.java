/*
 * Shows a list of BrandData in a RecyclerView, one data-bound item_brands row per brand. Each
 * holder keeps its row's binding, and binding a position just hands that brand to it.
 */
package com.galvavo.lensesdeal.brands;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemBrandsBinding;
import com.galvavo.lensesdeal.model.data.BrandData;

import java.util.List;

public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.ViewHolder> {

    private List<BrandData> mBrandsList;

    public BrandsAdapter( List<BrandData> brandsList ) {
        this.mBrandsList = brandsList;
    }

    /**
     * Swaps in the new list without telling the RecyclerView; callers must call
     * notifyDataSetChanged afterwards, as BrandsFragment does.
     */
    public void addItems( List<BrandData> brandsList ) {
        this.mBrandsList = brandsList;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        ItemBrandsBinding binding;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from( parent.getContext() ),
                R.layout.item_brands, parent, false);
        return new ViewHolder( binding.getRoot() );

    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position ) {
        BrandData brand = mBrandsList.get( position );
        holder.mBinding.setBrands( brand );
    }
    @Override
    public int getItemCount() {
        return mBrandsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBrandsBinding mBinding;
        public ViewHolder( View itemView ) {
            super(itemView);
            // Gets the binding of the inflated row so onBindViewHolder can set a brand on it.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
