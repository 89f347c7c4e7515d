/*
 * Lists a product's colour choices in a RecyclerView, drawing each ChoiceData row highlighted or
 * plain from its own selected flag and reporting taps as adapter positions to an
 * OnItemClickListener. Selection state lives in the ChoiceData objects rather than in the adapter,
 * so a highlight moves only when those flags change and the adapter is notified.
 */
package com.galvavo.lensesdeal.tabs.product.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemColorChoiceBinding;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.ChoiceData;

import java.util.List;

public class ColorsChoiceAdapter extends RecyclerView.Adapter<ColorsChoiceAdapter.ViewHolder> {

    private List<ChoiceData> mChoiceList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext = null;

    public ColorsChoiceAdapter(List<ChoiceData> choiceList, OnItemClickListener onItemClickListener) {
        mChoiceList = choiceList;
        mOnItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /**
     * Only swaps the list reference; with no notify call here, rows already on screen keep their
     * old data until the adapter is notified.
     */
    public void addItems(List<ChoiceData> choiceList) {
        mChoiceList = choiceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemColorChoiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_color_choice, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChoiceData choiceData = mChoiceList.get(position);
        holder.mBinding.setChoices(choiceData);

        // Selected rows get the primary-colour background with white text, and every other row is
        // reset to the grey border and dark grey text; both branches are needed because recycled
        // holders keep the look of their previous row.
        if (choiceData.isSelected()) {
            holder.mBinding.rlItem.setBackgroundResource(R.color.colorPrimary);
            holder.mBinding.tvColorName.setTextColor(Color.WHITE);
        } else {
            holder.mBinding.rlItem.setBackgroundResource(R.drawable.rectangle_gray_border);
            holder.mBinding.tvColorName.setTextColor(Color.DKGRAY);
        }
    }

    @Override
    public int getItemCount() {
        return mChoiceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemColorChoiceBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, and
                // that value is passed on unchecked.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
