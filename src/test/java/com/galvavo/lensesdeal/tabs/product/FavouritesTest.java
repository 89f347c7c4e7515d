/*
 * Robolectric tests open the Products tab of MainActivity against the local shop server and press
 * the heart on row 1. The helpers open the tab and wait for its six items, find a row's heart, and
 * compare the heart's background with a drawable resource. One test logs in and checks that the
 * server's favourites list, the heart image and the toast all change on add and on remove. The
 * other checks the guest toast, and that a stored but unknown user key ends in a login toast with
 * the progress dialog closed.
 */
package com.galvavo.lensesdeal.tabs.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/**
 * The heart on a Products row (the seed's six items; row 1 is item 2) adds or removes the
 * item from the logged-in user's favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private final ShopTestSupport shop = new ShopTestSupport();

    @Before
    public void setUp() {
        shop.start();
        ShopTestSupport.setLanguage("en");
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    /**
     * The list view exists only after the tab's fragment inflates, so it is checked for null
     * before its adapter is read; 6 is the seed's item count.
     */
    private RecyclerView openProducts(MainActivity activity) {
        activity.findViewById(R.id.tabProducts).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.rvProducts) != null
                && ((RecyclerView) activity.findViewById(R.id.rvProducts)).getAdapter().getItemCount() == 6));
        return activity.findViewById(R.id.rvProducts);
    }

    private static View heart(RecyclerView products, int row) {
        // This returns null if the row is not laid out; row 1 is on screen once the tab has
        // loaded.
        return products.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivFavourite);
    }

    private static boolean shows(View heart, int drawable) {
        // Drawables inflated from the same resource share a ConstantState, so equal states mean
        // the background came from that resource.
        return heart.getBackground().getConstantState() == heart.getResources().getDrawable(drawable).getConstantState();
    }

    @Test
    public void theHeartAddsAndRemovesTheFavourite() throws IOException {
        // The user key is how the server's favourites list is looked up below.
        String key = ShopTestSupport.logIn("sara@example.com").getUserKey();
        MainActivity activity = ShopTestSupport.launchMain();
        RecyclerView products = openProducts(activity);
        assertTrue(shows(heart(products, 1), R.drawable.heart_unselected));

        heart(products, 1).performClick();
        // The heart changes only after the server's reply, so the test waits for both the stored
        // favourite and the new image.
        assertTrue(ShopTestSupport.idleUntil(() -> !shop.server.favourites(key).isEmpty()
                && shows(heart(products, 1), R.drawable.heart_selected)));
        // Row 1 is item 2, so the stored list is [2].
        assertEquals(Arrays.asList(2), shop.server.favourites(key));
        assertEquals("Added to your wish list", ShadowToast.getTextOfLatestToast());

        heart(products, 1).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> shows(heart(products, 1), R.drawable.heart_unselected)));
        // The second press deletes the favourite, leaving an empty list.
        assertEquals(Collections.emptyList(), shop.server.favourites(key));
        assertEquals("Removed from your wish list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsAskedToLogInAndARefusalClosesTheProgressDialog() {
        MainActivity activity = ShopTestSupport.launchMain();
        RecyclerView products = openProducts(activity);
        heart(products, 1).performClick();
        // With no stored user, the toast appears at once, with no request sent.
        assertEquals(activity.getString(R.string.not_login), ShadowToast.getTextOfLatestToast());

        // A stored user whose key the server no longer knows.
        LocalStore.getInstance().setUserDetails(activity, new Gson().fromJson("{\"UserKey\":\"expired\"}", CustomerData.class));
        heart(products, 1).performClick();
        // The progress dialog shows as soon as the click happens, before any reply arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShopTestSupport.idleUntil(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast())));
        // After the server refuses the key, the dialog is dismissed and the heart stays
        // unselected.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(heart(products, 1), R.drawable.heart_unselected));
    }
}
