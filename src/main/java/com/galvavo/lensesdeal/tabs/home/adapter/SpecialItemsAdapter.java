/*
 * Lists product rows from item_product_special with data binding. Each row gets a price label
 * built from the item's price and a string resource. Two separate taps per row are reported
 * through the adapter's own OnItemViewsClickListener: the add button and the whole row layout.
 * Unlike the other home adapters, it keeps a Context for the resource lookup and notifies the
 * RecyclerView whenever addItems swaps the list.
 */
package com.galvavo.lensesdeal.tabs.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemProductSpecialBinding;
import com.galvavo.lensesdeal.model.data.ItemData;

import java.util.List;

public class SpecialItemsAdapter extends RecyclerView.Adapter<SpecialItemsAdapter.ViewHolder> {

    private List<ItemData> mItemsList;
    private OnItemViewsClickListener mOnItemViewsClickListener;
    private Context mContext;

    public SpecialItemsAdapter(Context context, List<ItemData> itemsList, OnItemViewsClickListener onItemViewsClickListener) {
        this.mItemsList = itemsList;
        this.mOnItemViewsClickListener=onItemViewsClickListener;
        this.mContext=context;
        notifyDataSetChanged();
    }

    /**
     * Swaps the backing list and asks for a full rebind, so every visible row is redrawn from the
     * new data.
     */
    public void addItems(List<ItemData> itemsList){
        this.mItemsList=itemsList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProductSpecialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_special, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemData model = mItemsList.get(position);
        holder.mBinding.setItem(model);
        // String concatenation: the price's own text form comes first, followed directly by the kd
        // resource text, with no separator added here.
        holder.mBinding.tvPrice.setText(model.getPrice()+mContext.getString(R.string.kd));
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemProductSpecialBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);

            // Both views share this holder as their listener; onClick tells them apart by view id.
            mBinding.tvAdd.setOnClickListener(this);
            mBinding.llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Ids other than tvAdd and llItem are ignored. Each branch checks for a null listener
            // and passes the position, which can be NO_POSITION (-1) while the row is being
            // removed.
            switch (view.getId()) {
                case R.id.tvAdd:
                    if (mOnItemViewsClickListener != null) {
                        mOnItemViewsClickListener.onAddClick(getAdapterPosition());
                    }
                    break;
                case R.id.llItem:
                    if (mOnItemViewsClickListener != null) {
                        mOnItemViewsClickListener.onItemLogoClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * The callbacks carry only the position, not the view or the item, so the receiver resolves it
     * against the list it gave the adapter.
     */
    public interface OnItemViewsClickListener {
        void onAddClick(int position);

        void onItemLogoClick(int position);
    }
}
