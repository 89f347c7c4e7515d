/*
 * Binds a list of OrderItem to rows of item_order_placement in a RecyclerView and gives
 * alternating rows different colours. The list is kept by reference, so the caller can change it
 * and then call notifyDataSetChanged to refresh the rows.
 */
package com.galvavo.lensesdeal.dummy;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.R;

import java.util.List;

public class OrderPlacementAdapter extends RecyclerView.Adapter<OrderPlacementAdapter.MyViewHolder>{

    private List<OrderItem> orderItemList;

    public OrderPlacementAdapter(List<OrderItem> orderItemList) {
        this.orderItemList = orderItemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_placement, parent, false);
        return new MyViewHolder(itemView);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OrderItem item = orderItemList.get(position);

        holder.setIsRecyclable(true);

        // Even positions get a white row with a dark grey logo area, and odd positions get light
        // grey with a white logo area; for example, position 3 gives 3 % 2 = 1 and takes the odd
        // branch.
        if (position % 2 == 0) {
            holder.rowView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.llLogo.setBackgroundColor(Color.parseColor("#555555"));
        }
        else {
            holder.rowView.setBackgroundColor(Color.parseColor("#eaeaea"));
            holder.llLogo.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so an empty list shows no rows.
        return orderItemList.size();
    }

    /**
     * Looks up the row root and the logo container once per holder, so binding reuses them instead
     * of searching the view each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llLogo;
        View rowView;

        public MyViewHolder(View view) {
            super(view);

            llLogo = view.findViewById(R.id.llLogo);

            rowView = view;
        }
    }
}
