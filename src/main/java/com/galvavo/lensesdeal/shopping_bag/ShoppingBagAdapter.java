/*
 * Shows the shopping-bag items in a RecyclerView, one data-bound row per item, and passes row
 * button taps to a listener supplied by the owner. The whole list is replaced through addItems,
 * which triggers a full rebind. Each bound row gets its item set on the binding and a price label
 * made from a localized string plus the item price. Each ViewHolder handles clicks on its remove,
 * plus and minus controls and reports the tapped row's adapter position, plus the row binding for
 * plus and minus, so the owner can send the cart change.
 */
package com.galvavo.lensesdeal.shopping_bag;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemShoppingBagBinding;
import com.galvavo.lensesdeal.model.data.Items;

import java.util.List;

public class ShoppingBagAdapter extends RecyclerView.Adapter<ShoppingBagAdapter.ViewHolder> {
    /**
     * Backing list, read for the row count and for each bound row; addItems replaces the reference
     * rather than editing its contents.
     */
    private List<Items> mItemsList;
    /**
     * Receiver of row button taps; when it is null, onClick ignores every tap.
     */
    private OnItemViewsClickListener mOnItemViewsClickListener = null;
    /**
     * Used only to look up the string resource that is put in front of each price.
     */
    private Context mContext = null;

    public ShoppingBagAdapter(Context context, List<Items> itemsList, OnItemViewsClickListener onItemViewsClickListener){
        this.mItemsList = itemsList;
        this.mOnItemViewsClickListener = onItemViewsClickListener;
        mContext = context;
    }

    /**
     * Swaps in the new list and asks the RecyclerView to rebind every row, since no finer change
     * notification is sent.
     */
    public void addItems(List<Items> itemsList){
        this.mItemsList = itemsList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row view
        // itself.
        final ItemShoppingBagBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_shopping_bag,
                parent,
                false);
        // The ViewHolder binds this root view again to get its generated binding.
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        final Items item = mItemsList.get(position);
        holder.mBinding.setItems(item);
        // The price label is overwritten after binding: the resource text, one space, then the
        // item price.
        holder.mBinding.tvPrice.setText(mContext.getString(R.string.kd)+" "+item.getPrice());
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }

    /**
     * Row actions. Positions are adapter positions at tap time, and plus and minus also pass that
     * row's binding.
     */
    public interface OnItemViewsClickListener{
        void onPlusClick(int position, ItemShoppingBagBinding binding);
        void onMinusClick(int position, ItemShoppingBagBinding binding);
        void onRemoveClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemShoppingBagBinding mBinding;
        private View rowView;
        private LinearLayout llLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated view to reach its generated fields; this one holder then
            // handles the three buttons below.
            mBinding = DataBindingUtil.bind(itemView);
            llLogo = itemView.findViewById(R.id.llLogo);
            rowView = itemView;
            mBinding.tvRemove.setOnClickListener(this);
            mBinding.ibPlus.setOnClickListener(this);
            mBinding.ibMinus.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Dispatches on the tapped view's id; any other id falls through without doing
            // anything.
            switch (view.getId()){
                case R.id.ibPlus:
                    if(null!=mOnItemViewsClickListener){
                        // The position is read at tap time, so it reflects the current list order
                        // rather than the order when the holder was created.
                        mOnItemViewsClickListener.onPlusClick(getAdapterPosition(), mBinding);
                    }
                    break;

                case R.id.ibMinus:
                    if(null!=mOnItemViewsClickListener){
                        mOnItemViewsClickListener.onMinusClick(getAdapterPosition(), mBinding);
                    }
                    break;

                case R.id.tvRemove:
                    if(null!=mOnItemViewsClickListener){
                        mOnItemViewsClickListener.onRemoveClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
