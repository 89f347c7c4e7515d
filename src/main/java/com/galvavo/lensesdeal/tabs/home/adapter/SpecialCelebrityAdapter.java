/*
 * Feeds a RecyclerView with celebrity rows. Each row is inflated from item_celebrities_special
 * through data binding, and the CelebrityData at its position is set on the binding. A tap on the
 * whole row goes to the shared OnItemClickListener together with the adapter position.
 * getItemCount and onBindViewHolder read the current list on each call, so the list given to the
 * constructor or to addItems must be non-null.
 */
package com.galvavo.lensesdeal.tabs.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemCelebritiesSpecialBinding;
import com.galvavo.lensesdeal.interfaces.OnItemClickListener;
import com.galvavo.lensesdeal.model.data.CelebrityData;

import java.util.List;

public class SpecialCelebrityAdapter extends RecyclerView.Adapter<SpecialCelebrityAdapter.ViewHolder> {

    private List<CelebrityData> mCelebritiesList;
    private OnItemClickListener mOnItemClickListener;


    public SpecialCelebrityAdapter(List<CelebrityData> celebritiesList, OnItemClickListener onItemClickListener) {
        this.mCelebritiesList = celebritiesList;
        this.mOnItemClickListener=onItemClickListener;
    }

    /**
     * Replaces the list that count and bind read from; it notifies nothing itself.
     */
    public void addItems(List<CelebrityData> celebrityList){
        this.mCelebritiesList=celebrityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView adds item views itself; the holder then
        // binds the same root to keep the binding.
        ItemCelebritiesSpecialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_celebrities_special, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CelebrityData model = mCelebritiesList.get(position);
        holder.mBinding.setCelebrity(model);
    }

    @Override
    public int getItemCount() {
        return mCelebritiesList.size();
    }


    /**
     * Inner class, so the click handler can use the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCelebritiesSpecialBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The listener may be null, in which case taps do nothing. The position may be
                // NO_POSITION (-1) if the row is leaving the list.
                mOnItemClickListener.onItemClick(view,getAdapterPosition());
            }
        }
    }
}
