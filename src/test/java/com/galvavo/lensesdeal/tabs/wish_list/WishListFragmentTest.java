/*
 * Sets up favourites for the logged-in user by posting them straight to shop.server, then opens
 * the Wish List tab and acts on its rows: removing, adding to the cart, opening a product and
 * swiping. openWishList waits for an exact row count, so each test starts from a loaded list.
 * addToCart goes through the add-to-cart dialog until its follow-up dialog shows. One test leaves
 * through Continue shopping, removes the favourite from the products list and comes back to an
 * empty wish list.
 */
package com.galvavo.lensesdeal.tabs.wish_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsDetailFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsFragment;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.RecyclerItemTouchHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Wish List tab shows the logged-in user's favourites (item 6, then item 2) and opens, adds
 * and removes them.
 */
@RunWith(RobolectricTestRunner.class)
public class WishListFragmentTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    /**
     * Set by openWishList, so helpers and tests share the activity that was launched last.
     */
    private MainActivity activity;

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
     * Favourites are posted as form data with no cart reference, in the given order; the list then
     * shows item 6 before item 2.
     */
    private String logInWithFavourites(int... itemIds) throws IOException {
        String key = ShopTestSupport.logIn("sara@example.com").getUserKey();
        for (int id : itemIds) {
            ShopTestSupport.call("POST", "favorites", key, null, "ItemID=" + id);
        }
        return key;
    }

    private RecyclerView openWishList(int rows) {
        activity = ShopTestSupport.launchMain();
        activity.findViewById(R.id.tabWishList).performClick();
        // Waiting on the row count as well as the view keeps a test from reading a list that is
        // still empty or only partly loaded.
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.rvWishList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvWishList)).getAdapter().getItemCount() == rows));
        return activity.findViewById(R.id.rvWishList);
    }

    private void addToCart(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvAdd).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> activity.getFragmentManager().findFragmentByTag("dialog") != null));
        ShopTestSupport.clickInDialog(activity, R.id.btnAddToCart);
        // The AwesomeChoiceDialogFragment under the "dialog" tag shows the item reached the cart;
        // one test then uses its Continue shopping button.
        assertTrue(ShopTestSupport.idleUntil(() -> activity.getFragmentManager().findFragmentByTag("dialog") instanceof AwesomeChoiceDialogFragment));
    }

    @Test
    public void showsTheFavouritesAndAddsRemovesAndOpensThem() throws IOException {
        String key = logInWithFavourites(6, 2);
        RecyclerView list = openWishList(2);
        assertTrue(ShopTestSupport.rowText(list, 0).contains("AquaSight Lens Case"));
        assertTrue(ShopTestSupport.rowText(list, 0).contains("1.250 KD"));
        assertTrue(ShopTestSupport.rowText(list, 1).contains("ClearView Monthly 6"));

        // Removing row 1 (item 2) leaves one row, and the server's favourites become [6].
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRemove).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(Arrays.asList(6), shop.server.favourites(key));
        assertEquals("Removed from your wish list", ShadowToast.getTextOfLatestToast());

        addToCart(list, 0);
        String ref = LocalStore.getInstance().getCart(activity).getCartReference();
        assertEquals(6, shop.server.cart(ref).getAsJsonArray("Items").get(0).getAsJsonObject().get("ItemID").getAsInt());

        // Tapping the row's foreground view opens the product's ProductsDetailFragment.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_foreground).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof ProductsDetailFragment));
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        // A guest gets an empty list; openWishList(0) waits for the view to appear with no rows.
        RecyclerView list = openWishList(0);
        assertEquals(activity.getString(R.string.not_login), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aRemovalOnProductsAboveTheWishListLeavesTheWishListAlone() throws IOException {
        String key = logInWithFavourites(6);
        addToCart(openWishList(1), 0);
        ShopTestSupport.clickInDialog(activity, R.id.btnContinueShopping);
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof ProductsFragment
                && ((RecyclerView) activity.findViewById(R.id.rvProducts)).getAdapter().getItemCount() == 6));
        RecyclerView products = activity.findViewById(R.id.rvProducts);
        // RecyclerView binds only rows that are laid out, so row 5 is scrolled into view before
        // its holder is looked up.
        products.scrollToPosition(5);
        assertTrue(ShopTestSupport.idleUntil(() -> products.findViewHolderForAdapterPosition(5) != null));

        // Item 6 is row 5 of the products and row 0 of the one-row wish list beneath.
        products.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ivFavourite).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> "Removed from your wish list".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Collections.emptyList(), shop.server.favourites(key));
        activity.onBackPressed();
        // After back, the wish list beneath is shown again with no rows, matching the server's
        // empty favourites.
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.rvWishList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvWishList)).getAdapter().getItemCount() == 0));
    }

    @Test
    public void aSwipeOnAWishListRowReachesTheListener() throws IOException {
        logInWithFavourites(6, 2);
        RecyclerView list = openWishList(2);
        List<Object> swiped = new ArrayList<>();
        // Drag directions 0 and swipe direction LEFT; the listener records the holder, direction
        // and position it receives.
        RecyclerItemTouchHelper helper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT,
                (holder, direction, position) -> swiped.addAll(Arrays.asList(holder, direction, position)));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        // onSwiped is called directly rather than through a touch gesture, and the listener must
        // get the holder, LEFT and the holder's adapter position, 1.
        helper.onSwiped(row, ItemTouchHelper.LEFT);
        assertEquals(Arrays.asList(row, ItemTouchHelper.LEFT, 1), swiped);
    }
}
