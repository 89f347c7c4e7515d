/*
 * Shows favorite items in a RecyclerView and binds each row through data binding. Taps on a row's
 * foreground, add and remove views go to one listener, together with the row's current adapter
 * position. removeItem and restoreItem change the same list object the caller passed in. A
 * swipe-to-delete flow can therefore remove a row and later put the same object back at its old
 * index, with the matching remove or insert animation. Each price is shown as the item price
 * followed by a string resource.
 */
package com.galvavo.lensesdeal.tabs.wish_list.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemWishListBinding;
import com.galvavo.lensesdeal.model.data.FavoriteItemsData;

import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so the caller's list is the one changed by removeItem and restoreItem.
     */
    private List<FavoriteItemsData> mFavoriteItemsList;
    private OnItemViewsClickListener mOnItemViewsClickListener;

    public WishListAdapter(Context context, List<FavoriteItemsData> favoriteItemsList,
                           OnItemViewsClickListener onItemViewsClickListener) {
        mFavoriteItemsList = favoriteItemsList;
        mOnItemViewsClickListener = onItemViewsClickListener;
        this.mContext = context;
    }

    /**
     * Replaces the backing list reference, so getItemCount and onBindViewHolder read from the new
     * list from then on.
     */
    public void addItems(List<FavoriteItemsData> favoriteItemsList) {
        mFavoriteItemsList = favoriteItemsList;
    }

    public void removeItem(int position) {
        mFavoriteItemsList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }

    /**
     * Undo counterpart of removeItem. The position must be between 0 and the list size inclusive;
     * for example, removing index 2 and then restoring with 2 puts the item back where it was.
     */
    public void restoreItem(FavoriteItemsData favoriteItemsData, int position) {
        mFavoriteItemsList.add(position, favoriteItemsData);
        // notify item added by position
        notifyItemInserted(position);
    }

    /**
     * The int argument is the view type that RecyclerView supplies, not a position. It is unused
     * because every row inflates the same layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemWishListBinding itemContentBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_wish_list, viewGroup, false);

        return new ViewHolder(itemContentBinding.getRoot());

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FavoriteItemsData favoriteItemsData = mFavoriteItemsList.get(position);
        holder.mBinding.setFavoriteItem(favoriteItemsData);
        // The two parts are joined with no separator, so a price of 25 shows as "25" directly
        // followed by the R.string.kd text.
        holder.mBinding.tvPrice.setText(favoriteItemsData.getPrice()+mContext.getString(R.string.kd));
    }

    @Override
    public int getItemCount() {
        return mFavoriteItemsList.size();
    }

    /**
     * Non-static so that onClick can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemWishListBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            // bind returns the binding that DataBindingUtil.inflate already attached to this view
            // in onCreateViewHolder.
            mBinding = DataBindingUtil.bind(view);

            mBinding.viewForeground.setOnClickListener(this);
            mBinding.tvAdd.setOnClickListener(this);
            mBinding.tvRemove.setOnClickListener(this);
        }

        /**
         * Called when user clicks on one of this item's views
         * Notifies the listener which action was selected for this item
         *
         * @param view clicked
         */
        @Override
        public void onClick(View view) {
            // The position is read at click time with getAdapterPosition, so it reflects earlier
            // removals and insertions. With a null listener the tap is ignored.
            switch (view.getId()) {
                case R.id.view_foreground:
                    if (mOnItemViewsClickListener != null)
                        mOnItemViewsClickListener.onItemDetailClick(getAdapterPosition());
                    break;

                case R.id.tvAdd:
                    if (mOnItemViewsClickListener != null)
                        mOnItemViewsClickListener.onAddClick(getAdapterPosition());
                    break;

                case R.id.tvRemove:
                    if (mOnItemViewsClickListener != null)
                        mOnItemViewsClickListener.onRemoveClick(mBinding.tvRemove, getAdapterPosition());
                    break;
            }
        }
    }

    public interface OnItemViewsClickListener {
        void onAddClick(int index);

        void onItemDetailClick(int index);

        void onRemoveClick(View view, int index);
    }

}
