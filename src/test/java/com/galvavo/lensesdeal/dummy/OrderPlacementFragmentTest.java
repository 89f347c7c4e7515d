/*
 * Adds OrderPlacementFragment straight into a FragmentActivity's content view and checks its
 * toolbar title, its row count of ten, and that each row is built from the layout whose first
 * child is the logo.
 */
package com.galvavo.lensesdeal.dummy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * OrderPlacementFragment, which no screen opens: its toolbar and its ten placeholder rows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPlacementFragmentTest {

    @Test
    public void showsItsTitleAndTenRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment before returning, so its views exist without waiting for a
        // later pass.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderPlacementFragment.getInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.select_payment), ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.rvOrderDetail);
        assertEquals(10, rows.getAdapter().getItemCount());
        // The first child of the first row is checked by ID, which shows the rows use the
        // order-detail row layout.
        assertEquals(R.id.llLogo, ((android.view.ViewGroup) rows.getChildAt(0)).getChildAt(0).getId());
    }
}
