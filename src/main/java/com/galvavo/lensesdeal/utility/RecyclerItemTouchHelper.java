/*
 * Swipe callback for wish list rows that moves only each row's foreground layout, leaving the
 * background visible behind it. A finished swipe is reported with the row's adapter position to a
 * listener. Every callback casts the holder to WishListAdapter.ViewHolder, so this must only be
 * attached to a RecyclerView that uses that adapter. Drag and swipe directions come from the
 * constructor flags.
 */
package com.galvavo.lensesdeal.utility;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.tabs.wish_list.adapter.WishListAdapter;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Always reports a move as accepted but reorders nothing, so the adapter data stays as it
        // was.
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final LinearLayout foregroundView = ((WishListAdapter.ViewHolder)viewHolder).mBinding.viewForeground;
        // Resets the translation applied to the foreground view when the gesture ends, so a reused
        // holder is not drawn offset.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when it returns to the idle state, so only an actual
        // selection is forwarded.
        if (viewHolder != null) {
            final LinearLayout foregroundView = ((WishListAdapter.ViewHolder)viewHolder).mBinding.viewForeground;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Delegates unchanged to the superclass.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only the foreground layout moves, leaving the background visible behind it
        LinearLayout foregroundView = ((WishListAdapter.ViewHolder)viewHolder).mBinding.viewForeground;

        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((WishListAdapter.ViewHolder)viewHolder).mBinding.viewForeground;
        // Draws over the child using the foreground view, matching onChildDraw.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    /**
     * The listener receives the holder, the swipe direction flag and the position read at swipe
     * time.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Row is swiped from recycler view
        // remove it from adapter
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
