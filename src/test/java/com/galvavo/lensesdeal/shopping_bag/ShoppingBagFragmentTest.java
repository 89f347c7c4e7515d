/*
 * Drives the products tab and the shopping bag of MainActivity against the ShopTestSupport server.
 * Carts are either built by tapping add on products or seeded with ShopTestSupport.storeCart. The
 * tests then compare the bag's rows and totals with the server's cart lines and LocalStore's copy,
 * across add, plus, minus, remove and clear. The private helpers share the activity field: openBag
 * launches it on first use and reuses it after, while row and text read from it.
 */
package com.galvavo.lensesdeal.shopping_bag;

import static com.galvavo.lensesdeal.ShopTestSupport.clickInDialog;
import static com.galvavo.lensesdeal.ShopTestSupport.currentFragment;
import static com.galvavo.lensesdeal.ShopTestSupport.dialog;
import static com.galvavo.lensesdeal.ShopTestSupport.idleUntil;
import static com.galvavo.lensesdeal.ShopTestSupport.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.dialog.AddToCartDialogFragment;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.dialog.DeleteCartDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.tabs.product.ProductsFragment;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a product without options, and the shopping bag: its lines and totals, quantities,
 * removing a line and clearing the bag. Seed prices: item 5 at 3.500, item 6 at 1.250.
 * The screen is tall, so that every row of the lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShoppingBagFragmentTest {

    /**
     * A new instance is made for each test, with its own server started in setUp and stopped in
     * tearDown.
     */
    private final ShopTestSupport shop = new ShopTestSupport();
    /**
     * Null until a test launches the app; openBag launches only when it is still null, so a second
     * openBag reuses the same activity.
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

    @Test
    public void addsProductsWithoutOptionsFromTheProductsTab() {
        activity = ShopTestSupport.launchMain();
        activity.findViewById(R.id.tabProducts).performClick();
        // Position 4 in the list is item 5, so the first server line has ItemID 5.
        addFromProducts(4);
        // The cart reference is only stored after the first add, so it is read here and reused for
        // the second add.
        String reference = LocalStore.getInstance().getCart(activity).getCartReference();
        assertEquals(5, lines(reference).get(0).getAsJsonObject().get("ItemID").getAsInt());

        clickInDialog(activity, R.id.btnContinueShopping);
        idleUntil(() -> currentFragment(activity) instanceof ProductsFragment);
        TextView badge = currentFragment(activity).getView().findViewById(R.id.tvCartCount);
        // The badge counts lines, so one added product shows 1.
        assertEquals("1", badge.getText().toString());

        addFromProducts(5);
        // A different product adds a second line rather than raising the first line's quantity.
        assertEquals(2, lines(reference).size());
        clickInDialog(activity, R.id.btnViewCart);
        idleUntil(() -> currentFragment(activity) instanceof ShoppingBagFragment);
        RecyclerView rows = activity.findViewById(R.id.rvShoppingBag);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Sum of the two prices: 3.500 + 1.250 = 4.750.
        assertEquals("4.750 KD", text(R.id.tvAmount));
    }

    @Test
    public void bagShowsTheLinesAndTotalsAndChangesQuantities() {
        // Seeds the bag with items 5 and 6 before the app starts, so the bag opens with both
        // lines.
        CartData cart = ShopTestSupport.storeCart(5, 6);
        openBag();
        RecyclerView rows = activity.findViewById(R.id.rvShoppingBag);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Waits until the second row is laid out before its text is read.
        row(1);
        assertTrue(rowText(rows, 0), rowText(rows, 0).contains("AquaSight Solution 360ml"));
        assertTrue(rowText(rows, 1), rowText(rows, 1).contains("KD 1.250"));
        assertEquals("4.750 KD", text(R.id.tvAmount));
        // No coupon is applied, so the discount is zero and the total equals the amount.
        assertEquals("- 0.000 KD", text(R.id.tvDiscount));
        assertEquals("4.750 KD", text(R.id.tvTotal));

        row(0).findViewById(R.id.ibPlus).performClick();
        // Plus raises item 5 to quantity 2: 2 × 3.500 + 1.250 = 8.250; the server's line is then
        // checked for quantity 2.
        assertTrue(idleUntil(() -> text(R.id.tvAmount).equals("8.250 KD")));
        assertEquals(2, lines(cart.getCartReference()).get(0).getAsJsonObject().get("Quantity").getAsInt());
        row(0).findViewById(R.id.ibMinus).performClick();
        // Minus takes it back to 3.500 + 1.250 = 4.750.
        assertTrue(idleUntil(() -> text(R.id.tvAmount).equals("4.750 KD")));

        // At quantity 1 the minus removes the line, as the remove button does.
        row(0).findViewById(R.id.ibMinus).performClick();
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("The item is removed from your bag", ShadowToast.getTextOfLatestToast());
        // Only item 6 remains, so the amount drops to 1.250.
        assertEquals("1.250 KD", text(R.id.tvAmount));
        row(0).findViewById(R.id.tvRemove).performClick();
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 0));
        assertEquals(0, lines(cart.getCartReference()).size());
        // After removing the last line one by one, the local cart still exists but is empty;
        // clearing through the dialog instead leaves no cart stored.
        assertEquals(0, LocalStore.getInstance().getCart(activity).getItems().size());
    }

    @Test
    public void clearsTheBagThroughTheDeleteCartDialog() {
        CartData cart = ShopTestSupport.storeCart(5, 6);
        openBag();
        View clear = activity.findViewById(R.id.rightBtn);
        clear.performClick();
        assertTrue(idleUntil(() -> dialog(activity) instanceof DeleteCartDialogFragment));
        // No leaves the cart untouched, so the server still has both lines.
        clickInDialog(activity, R.id.btnNo);
        assertEquals(2, lines(cart.getCartReference()).size());

        clear.performClick();
        assertTrue(idleUntil(() -> dialog(activity) != null));
        clickInDialog(activity, R.id.btnYes);
        RecyclerView rows = activity.findViewById(R.id.rvShoppingBag);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 0));
        assertEquals(0, lines(cart.getCartReference()).size());
        // Clearing through the dialog removes the stored cart altogether, and the clear button is
        // hidden.
        assertNull(LocalStore.getInstance().getCart(activity));
        assertEquals(View.GONE, clear.getVisibility());

        // With no cart stored the bag says so, and checkout asks for items.
        activity.onBackPressed();
        openBag();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_item_in_cart), ShadowToast.getTextOfLatestToast());
        // The total shows 0.0 KD when no cart is stored.
        assertEquals("0.0 KD", text(R.id.tvTotal));
        activity.findViewById(R.id.tvCheckout).performClick();
        // With no cart stored, checkout shows a toast asking for items instead of moving on.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_items_to_cart), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the add button of the product at this position, then Add in the AddToCart dialog. */
    private void addFromProducts(int position) {
        assertTrue(idleUntil(() -> currentFragment(activity) instanceof ProductsFragment));
        RecyclerView products = currentFragment(activity).getView().findViewById(R.id.rvProducts);
        // Six products are seeded; waiting for all of them keeps the position below valid.
        assertTrue(idleUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 6));
        // A RecyclerView has a holder only for rows it has laid out, so the row is scrolled to
        // before its holder is looked up.
        products.scrollToPosition(position);
        idleUntil(() -> products.findViewHolderForAdapterPosition(position) != null);
        // The row's ivItemDetail button is what opens the AddToCart dialog for a product without
        // options.
        products.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivItemDetail).performClick();
        assertTrue(idleUntil(() -> dialog(activity) instanceof AddToCartDialogFragment));
        clickInDialog(activity, R.id.btnAddToCart);
        // After Add, the choice dialog with continue shopping and view cart replaces it; callers
        // pick one of its buttons.
        assertTrue(idleUntil(() -> dialog(activity) instanceof AwesomeChoiceDialogFragment));
    }

    /** Launches the app and opens the bag with Home's basket button. */
    private void openBag() {
        if (activity == null) {
            activity = ShopTestSupport.launchMain();
        }
        // Home's rightBtn is the basket button; with activity already set, the current fragment
        // must be Home for this to work.
        currentFragment(activity).getView().findViewById(R.id.rightBtn).performClick();
        assertTrue(idleUntil(() -> currentFragment(activity) instanceof ShoppingBagFragment));
    }

    private View row(int position) {
        RecyclerView rows = activity.findViewById(R.id.rvShoppingBag);
        // Waits until the row is laid out, since findViewHolderForAdapterPosition returns null
        // otherwise.
        assertTrue(idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int id) {
        // Reads from the current fragment's view, so it works only while the bag is on screen.
        return ((TextView) currentFragment(activity).getView().findViewById(id)).getText().toString();
    }

    private JsonArray lines(String reference) {
        // The line array of the cart as the server holds it, for comparing with what the screen
        // shows.
        return shop.server.cart(reference).getAsJsonArray("Items");
    }
}
