/*
 * Lists the values of one filter as rows bound to Attribute objects and reports taps to
 * OnItemClickListener by position. Each holder installs its own click handler once when created,
 * and onBindViewHolder only swaps in the Attribute for the row. The list is read by position in
 * both binding and counting.
 */
package com.galvavo.lensesdeal.tabs.product.filter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemFilterValueBinding;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.Attribute;

import java.util.List;

public class FilterValueAdapter extends RecyclerView.Adapter<FilterValueAdapter.ViewHolder> {

    private List<Attribute> mAttributeList;
    private OnItemClickListener mOnItemClickListener = null;

    public FilterValueAdapter(List<Attribute> attributeList, OnItemClickListener onItemClickListener) {

        this.mAttributeList = attributeList;
        this.mOnItemClickListener = onItemClickListener;

        notifyDataSetChanged();
    }

    public void addItems(List<Attribute> attributeList) {

        this.mAttributeList = attributeList;
    }

    @Override
    public FilterValueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemFilterValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_filter_value, parent, false);
        return new FilterValueAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(FilterValueAdapter.ViewHolder holder, final int position) {

        Attribute attribute = mAttributeList.get(position);
        holder.mBinding.setAttribute(attribute);
    }

    @Override
    public int getItemCount() {
        return mAttributeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemFilterValueBinding mBinding;

        public ViewHolder(View v) {

            super(v);
            mBinding = DataBindingUtil.bind(v);
            // The click handler is attached once per holder at creation rather than on every bind,
            // since the holder itself implements the listener.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (null != mOnItemClickListener) {

                // getAdapterPosition is read at click time, so it reflects the row's current
                // position rather than the one it had when last bound.
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
