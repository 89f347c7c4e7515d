/*
 * Lists filter categories as tappable labels and keeps exactly one of them highlighted. A tap
 * reports the row position to OnItemClickListener, stores it in selectedPosition and redraws every
 * row. The bind step then colors the row matching selectedPosition with primary background and
 * white text, and all others with white background and gray text.
 */
package com.galvavo.lensesdeal.tabs.product.filter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemFilterByBinding;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.FiltersData;

import java.util.List;

public class FilterByAdapter extends RecyclerView.Adapter<FilterByAdapter.ViewHolder> {

    private List<FiltersData> mFiltersList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Starts at 0, so the first filter is highlighted before any tap.
     */
    private int selectedPosition = 0;
    private Context mContext;

    public FilterByAdapter(Context context, List<FiltersData> filtersList, OnItemClickListener onItemClickListener) {

        this.mFiltersList = filtersList;
        this.mOnItemClickListener = onItemClickListener;
        this.mContext = context;

        notifyDataSetChanged();
    }

    public void addItems(List<FiltersData> filtersList) {

        this.mFiltersList = filtersList;
    }

    @Override
    public FilterByAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemFilterByBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_filter_by, parent, false);
        return new FilterByAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(FilterByAdapter.ViewHolder holder, final int position) {

        FiltersData filtersData = mFiltersList.get(position);
        holder.mBinding.setFilter(filtersData);

        // A fresh listener is set on each bind, capturing the position the row had when bound.
        holder.mBinding.tvFilterBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The highlight only moves when a listener is present; the listener is told of the
                // tap before the highlight changes.
                if (null != mOnItemClickListener) {

                    mOnItemClickListener.onItemClick(v, position);
                    selectedPosition = position;
                    // A full refresh is needed so the previously highlighted row is rebound and
                    // drops its colors.
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set background and text color, so a recycled view never keeps the previous
        // row's highlight.
        if (selectedPosition == position) {
            holder.mBinding.tvFilterBy.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.mBinding.tvFilterBy.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            holder.mBinding.tvFilterBy.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            holder.mBinding.tvFilterBy.setTextColor(mContext.getResources().getColor(R.color.colorAppGray));
        }
    }

    @Override
    public int getItemCount() {
        return mFiltersList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemFilterByBinding mBinding;

        public ViewHolder(View v) {

            super(v);
            mBinding = DataBindingUtil.bind(v);
        }
    }
}
