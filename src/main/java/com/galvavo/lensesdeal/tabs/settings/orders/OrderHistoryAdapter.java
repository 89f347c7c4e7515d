/*
 * Lists past orders in a RecyclerView, one row per OrdersData, striping rows by position and
 * showing each net amount followed by the currency text. Each ViewHolder registers itself once,
 * when it is created, as the click handler for its reorder and order-ID views. It forwards taps to
 * the listener with the row's adapter position at the moment of the tap. addItems replaces the
 * whole list and redraws.
 */
package com.galvavo.lensesdeal.tabs.settings.orders;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemOrderHistoryBinding;
import com.galvavo.lensesdeal.model.data.OrdersData;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>
{
	/**
	 * getItemCount and onBindViewHolder both read it, so it must be a non-null list.
	 */
	private List<OrdersData> mOrdersList;
	private OnItemViewsClickListener mOnItemViewsClickListener;
	private Context mContext;

	public OrderHistoryAdapter(Context context, List<OrdersData> ordersList , OnItemViewsClickListener listener)
	{
		mOrdersList = ordersList;
		mOnItemViewsClickListener = listener;
		mContext = context;
	}

	public void addItems(List<OrdersData> ordersList)
	{
		mOrdersList = ordersList;
		this.notifyDataSetChanged();
	}

	@Override
	public OrderHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ItemOrderHistoryBinding itemOrderHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.item_order_history, parent, false);
		return new ViewHolder(itemOrderHistoryBinding.getRoot());
	}

	@Override
	public void onBindViewHolder(final OrderHistoryAdapter.ViewHolder holder, int position)
	{
		holder.setIsRecyclable(true);
		/*alternating the background color*/
		if(position%2==0)
		{
			holder.rowView.setBackgroundColor(Color.parseColor("#ebebeb"));
		}
		else
		{
			holder.rowView.setBackgroundColor(Color.parseColor("#e1e1e1"));
		}
		final OrdersData orderHistory = mOrdersList.get(position);

		holder.mBinding.setOrder(orderHistory);
		// A net amount of 25 shows as "25" followed by the R.string.kd text.
		holder.mBinding.tvAmount.setText(orderHistory.getNetAmount()+mContext.getText(R.string.kd));
	}

	@Override
	public int getItemCount()
	{
		return mOrdersList.size();
	}

	/**
	 * pos comes from getAdapterPosition(), which is RecyclerView.NO_POSITION (-1) when the row has
	 * no adapter position, for example while it is being removed.
	 */
	public interface OnItemViewsClickListener
	{
		void onReOrderClick(int pos);
		/**
		 * Also passes the tapped view to the implementer.
		 */
		void onOrderIdClick(View view, int pos);
	}


	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private ItemOrderHistoryBinding mBinding;
		private View rowView;

		public ViewHolder(View view)
		{
			super(view);
			mBinding =DataBindingUtil.bind(view);
			// ORs the underline flag into the current paint flags, so the flags already set stay
			// on.
			mBinding.tvOrderId.setPaintFlags(mBinding.tvOrderId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			this.rowView = view;

			// Listeners are set once here rather than on each bind, so they read the position when
			// tapped instead of capturing it at bind time.
			mBinding.tvReOrder.setOnClickListener(this);
			mBinding.tvOrderId.setOnClickListener(this);
		}

		@Override
		public void onClick(View view)
		{
			int id = view.getId();
			if (id == R.id.tvReOrder)
			{
				if (mOnItemViewsClickListener != null)
					mOnItemViewsClickListener.onReOrderClick(getAdapterPosition());
			}
			else if (id == R.id.tvOrderId)
			{
				if (mOnItemViewsClickListener != null)
					mOnItemViewsClickListener.onOrderIdClick(view, getAdapterPosition());
			}
		}

	}

}
