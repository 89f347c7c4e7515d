/*
 * Shows the lines of one order in a RecyclerView, one row per Items entry, and reports a tap on a
 * row's reorder control to the listener given at construction. onCreateViewHolder inflates the
 * data-bound row layout, and onBindViewHolder sets the item on the binding, shades the row by
 * position and writes the price followed by the currency text. The list is held by reference, not
 * copied, so addItems swaps in a new list and redraws every row.
 */
package com.galvavo.lensesdeal.tabs.settings.orders;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemOrderDetailBinding;
import com.galvavo.lensesdeal.model.data.Items;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder>
{
	/**
	 * The caller's own list; getItemCount reads its size and onBindViewHolder indexes it, so it
	 * must be a non-null list.
	 */
	private List<Items> mItemsList;
	/**
	 * May be null; the reorder click checks it before calling.
	 */
	private OnItemViewsClickListener mOnItemViewsClickListener;
	private Context mContext;

	public OrderDetailAdapter(Context context, List<Items> itemsList , OnItemViewsClickListener listener)
	{
		mItemsList = itemsList;
		mOnItemViewsClickListener = listener;
		mContext = context;
		this.notifyDataSetChanged();
	}

	public void addItems(List<Items> itemsList)
	{
		// Replaces the whole list reference rather than appending to it, then asks every bound row
		// to redraw.
		mItemsList = itemsList;
		this.notifyDataSetChanged();
	}

	@Override
	public OrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView adds the row view to the parent itself.
		ItemOrderDetailBinding itemOrderDetailBinding = DataBindingUtil.inflate(inflater, R.layout.item_order_detail, parent, false);
		return new ViewHolder(itemOrderDetailBinding.getRoot());
	}
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position)
	{
		holder.setIsRecyclable(true);

		/*alternating the background color*/
		if(position%2==0)
		{
			holder.rowView.setBackgroundColor(Color.parseColor("#ebebeb"));
		}
		else
		{
			holder.rowView.setBackgroundColor(Color.parseColor("#f2f2f2"));
		}
		/*in below line we bind the item to the layout*/
		Items item =mItemsList.get(position);
		holder.mBinding.setItems(item);

		// A new listener is attached on each bind and replaces the one left from the row's
		// previous item; it reports the position captured at this bind.
		holder.mBinding.llReOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnItemViewsClickListener!=null)
					mOnItemViewsClickListener.onReOrderClick(position);
			}
		});
		// The price and the currency string are joined as text, e.g. a price of 12.5 shows as
		// "12.5" followed by the R.string.kd text.
		holder.mBinding.tvPrice.setText(item.getPrice()+mContext.getText(R.string.kd));

	}

	@Override
	public int getItemCount()
	{
		return mItemsList.size();
	}

	public interface OnItemViewsClickListener
	{
		void onReOrderClick(int pos);
	}


	/**
	 * Keeps the binding found by DataBindingUtil.bind on the inflated root, and the root itself so
	 * onBindViewHolder can set its background.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private ItemOrderDetailBinding mBinding;
		private View rowView;

		/*this method is used to bind the view*/
		public ViewHolder(View view)
		{
			super(view);

			mBinding =DataBindingUtil.bind(view);
			this.rowView = view;

		}
		@Override
		public void onClick(View view)
		{
			view.getId();
		}
	}
}
