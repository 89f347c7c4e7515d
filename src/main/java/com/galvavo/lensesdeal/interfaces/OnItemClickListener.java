/*
 * A callback for a click on a list item, passing the item's view and its position.
 */
package com.galvavo.lensesdeal.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View item, int position);
}
