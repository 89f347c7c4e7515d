/*
 * Shows the items of a cart as rows of a RecyclerView, each row a data-bound
 * item_payment_selection layout. onCreateViewHolder inflates the binding and ViewHolder fetches it
 * again from the root view. onBindViewHolder then hands the item at each position to that binding
 * and writes its price text. The list is kept by reference, and addItems swaps it and redraws
 * every row.
 */
package com.galvavo.lensesdeal.shopping_bag.payment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemPaymentSelectionBinding;
import com.galvavo.lensesdeal.model.data.Items;

import java.util.List;

public class PaymentSelectionAdapter extends RecyclerView.Adapter<PaymentSelectionAdapter.ViewHolder> {

    /**
     * Read on every bind and every count, so it must not be null; the adapter keeps the caller's
     * list object rather than a copy.
     */
    private List<Items> mItemsList;
    private OnItemViewsClickListener mOnItemViewsClickListener;
    private Context mContext = null;

    public PaymentSelectionAdapter(Context context, List<Items> itemsList, OnItemViewsClickListener onItemViewsClickListener) {
        mItemsList = itemsList;
        mOnItemViewsClickListener = onItemViewsClickListener;
        mContext= context;
    }

    public void addItems(List<Items> itemsList) {
        mItemsList = itemsList;
        // Rebinds all visible rows, because no per-item change is computed when the list is
        // swapped.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemPaymentSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_selection, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        Items item = mItemsList.get(position);
        holder.mBinding.setItems(item);
        // The price is concatenated with the R.string.kd text, so a price of 12.5 shows as "12.5"
        // directly followed by that string, with no separator added here.
        holder.mBinding.tvPrice.setText(item.getPrice()+mContext.getString(R.string.kd));
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPaymentSelectionBinding mBinding;
        private View rowView;
        private LinearLayout llLogo;

        public ViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            llLogo = view.findViewById(R.id.llLogo);
            this.rowView = view;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    }

    public interface OnItemViewsClickListener {
    }
}
