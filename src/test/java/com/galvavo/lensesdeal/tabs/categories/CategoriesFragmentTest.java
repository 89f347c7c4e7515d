/*
 * Robolectric tests drive MainActivity's Categories tab against the local shop server that setUp
 * starts and tearDown stops. Each test gets a fresh server and a fresh activity in English, then
 * clicks the tab. Data arrives asynchronously, so the tests pump frames or poll with idleUntil
 * until an adapter reaches the expected count before they read any view. One test follows a
 * category row into its products screen. The other removes the active network and checks for the
 * offline toast and that no progress dialog is left on screen.
 */
package com.galvavo.lensesdeal.tabs.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.tabs.product.ProductsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Categories tab lists each category with its items; "see all" opens that category's
 * products (seed: Daily 1 item, Monthly 1, Coloured 2, Care 2).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesFragmentTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    private MainActivity activity;

    @Before
    public void setUp() {
        shop.start();
        ShopTestSupport.setLanguage("en");
        activity = ShopTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void listsEachCategoryWithItsItemsAndSeeAllOpensItsProducts() {
        activity.findViewById(R.id.tabCategories).performClick();
        ShopTestSupport.frame();
        RecyclerView categories = activity.findViewById(R.id.rvCategoriesAll);
        // The adapter only fills once the server replies, so the count is polled rather than
        // asserted at once; 4 is the seed's four categories.
        assertTrue(ShopTestSupport.idleUntil(() -> categories.getAdapter().getItemCount() == 4));
        // Another frame lays out the rows, so their child views exist for the lookups below.
        ShopTestSupport.frame();

        // Row 0 is Daily, whose nested list holds its single item.
        assertEquals(1, ((RecyclerView) categories.getChildAt(0).findViewById(R.id.rvBrands)).getChildCount());
        // Row 2 may be below the fold; scrolling and then drawing a frame binds its view holder,
        // so the lookup below has a holder to return.
        categories.scrollToPosition(2);
        ShopTestSupport.frame();
        View row = categories.findViewHolderForAdapterPosition(2).itemView;
        // The see-all link carries the category's name, which identifies the row as Coloured.
        assertEquals("Coloured", ((TextView) row.findViewById(R.id.tvSeeAll)).getText().toString());
        RecyclerView coloured = row.findViewById(R.id.rvBrands);
        assertEquals(2, coloured.getChildCount());
        // The second child of Coloured's nested list is its second item.
        assertEquals("IrisGlow Sapphire Daily", ((TextView) coloured.getChildAt(1).findViewById(R.id.tvCatName)).getText().toString());

        row.findViewById(R.id.tvSeeAll).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof ProductsFragment
                && ((RecyclerView) activity.findViewById(R.id.rvProducts)).getAdapter().getItemCount() == 2));
        // Opening adapter position 2 passes category id 3 to the products screen, so positions and
        // ids differ by one here.
        assertEquals(3, ShopTestSupport.currentFragment(activity).getArguments().getInt(ProductsFragment.CATEGORY_ID));
    }

    @Test
    public void offlineTheTabSaysSoAndLeavesNoProgressDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the tab's connectivity check reports offline before any request
        // is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        activity.findViewById(R.id.tabCategories).performClick();
        ShopTestSupport.frame();

        assertEquals(activity.getString(R.string.connection_appears_offline), ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This passes both when no dialog was ever created and when the latest one has been
        // dismissed.
        assertFalse(dialog != null && dialog.isShowing());
    }
}
