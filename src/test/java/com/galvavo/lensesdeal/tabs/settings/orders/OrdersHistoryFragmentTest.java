/*
 * Places two orders for the logged-in user through direct calls to shop.server. Before each test
 * it then opens Settings, the orders row and the order history list. The tests compare the list
 * rows with shop.server.orders(key) by index and open the second row's detail to reorder one line
 * from it. They also recreate the activity while that detail is showing, and reorder the second
 * order as a whole. The second row is the first order placed, with items 5 and 6; the first row is
 * the order with item 3.
 */
package com.galvavo.lensesdeal.tabs.settings.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.address_book.AddressDetailFragment;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Settings → orders history with two orders placed on the server (items 5 and 6, then item 3):
 * the list, an order's lines with a one-item reorder, and the reorder of a whole order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersHistoryFragmentTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    /**
     * Key of the logged-in user, sent with every server call and used to read back that user's
     * orders.
     */
    private String key;
    /**
     * The controller is kept, not just the activity, so a test can recreate MainActivity and then
     * read the new instance.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;
    private RecyclerView orders;

    @Before
    public void setUp() throws IOException {
        shop.start();
        key = ShopTestSupport.logIn("sara@example.com").getUserKey();
        // Both orders are placed before MainActivity is built, so the history loads with both
        // already on the server.
        placeOrder(5, 6);
        placeOrder(3);
        ShopTestSupport.setLanguage("en");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        activity.findViewById(R.id.tabSettings).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.llOrders) != null));
        activity.findViewById(R.id.llOrders).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.rvOrdersHistory) != null));
        orders = activity.findViewById(R.id.rvOrdersHistory);
        // Waiting for exactly two rows ensures both orders are bound before any test reads them.
        assertTrue(ShopTestSupport.idleUntil(() -> orders.getAdapter().getItemCount() == 2));
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    /**
     * Each item is posted with the cart reference returned by the previous post (null for the
     * first), so all items share one cart. That cart then gets area 1 and is ordered with payment
     * method 1.
     */
    private void placeOrder(int... itemIds) {
        String ref = null;
        for (int id : itemIds) {
            ref = ShopTestSupport.call("POST", "cart/items", key, ref, "{\"ItemID\":" + id + ",\"Quantity\":1}")
                    .getAsJsonObject().get("CartReference").getAsString();
        }
        ShopTestSupport.call("PUT", "cart/address", key, ref, "{\"AreaID\":1}");
        ShopTestSupport.call("POST", "orders", key, ref, "{\"PaymentMethod\":1}");
    }

    @Test
    public void listsTheUsersOrdersWithNumberDateAndAmount() {
        JsonArray placed = shop.server.orders(key);
        for (int i = 0; i < 2; i++) {
            JsonObject order = placed.get(i).getAsJsonObject();
            String row = ShopTestSupport.rowText(orders, i);
            // Row i is compared with server order i, so the list keeps the server's order; the row
            // text is passed as the failure message.
            assertTrue(row, row.contains(order.get("OrderNumber").getAsString()));
            assertTrue(row, row.contains(order.get("OrderDate").getAsString()));
        }
        assertTrue(ShopTestSupport.rowText(orders, 0).contains("10.750 KD"));
        assertTrue(ShopTestSupport.rowText(orders, 1).contains("5.750 KD"));
    }

    @Test
    public void anOrdersNumberShowsItsLinesAndReorderAddsOneToTheCart() {
        String number = shop.server.orders(key).get(1).getAsJsonObject().get("OrderNumber").getAsString();
        // Tapping the order number, rather than the whole row, opens the detail.
        orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvOrderId).performClick();
        ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.rvOrderDetail) != null);
        assertTrue(ShopTestSupport.currentFragment(activity) instanceof OrderDetailFragment);
        RecyclerView lines = activity.findViewById(R.id.rvOrderDetail);
        assertEquals("Order No. " + number, ((TextView) ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(2, lines.getAdapter().getItemCount());
        assertTrue(ShopTestSupport.rowText(lines, 0).contains("AquaSight Solution 360ml"));
        assertTrue(ShopTestSupport.rowText(lines, 1).contains("AquaSight Lens Case"));

        // Row 1 of the detail is item 6; reordering it through the add-to-cart dialog must put
        // only that item in the cart.
        lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llReOrder).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> activity.getFragmentManager().findFragmentByTag("dialog") != null));
        ShopTestSupport.clickInDialog(activity, R.id.btnAddToCart);
        // An AwesomeChoiceDialogFragment replacing the first dialog under the same tag signals
        // that the add finished.
        assertTrue(ShopTestSupport.idleUntil(() -> activity.getFragmentManager().findFragmentByTag("dialog") instanceof AwesomeChoiceDialogFragment));
        CartData cart = LocalStore.getInstance().getCart(activity);
        JsonArray items = shop.server.cart(cart.getCartReference()).getAsJsonArray("Items");
        assertEquals(1, items.size());
        assertEquals(6, items.get(0).getAsJsonObject().get("ItemID").getAsInt());
    }

    @Test
    public void aRestoredOrderKeepsItsOwnNumberAndLines() {
        String number = shop.server.orders(key).get(1).getAsJsonObject().get("OrderNumber").getAsString();
        orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvOrderId).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.rvOrderDetail) != null));
        // Another order's detail is made before the system restores this one.
        OrderDetailFragment.getInstance(new ArrayList<>(), "LD000001");
        // recreate() tears down and rebuilds the activity, so the detail is restored from saved
        // state after the last getInstance call was made for the empty order LD000001.
        main.recreate();
        activity = main.get();
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof OrderDetailFragment));
        // The restored detail must still show the number and the two lines of the order opened
        // earlier, not the empty list and number passed to the later getInstance.
        assertEquals("Order No. " + number, ((TextView) ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.titleTxt)).getText().toString());
        RecyclerView lines = ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rvOrderDetail);
        ShopTestSupport.frame();
        assertEquals(2, lines.getAdapter().getItemCount());
        assertTrue(ShopTestSupport.rowText(lines, 1).contains("AquaSight Lens Case"));
    }

    @Test
    public void reorderCopiesTheOrderIntoTheCartAndOpensTheAddressScreen() {
        orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvReOrder).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof AddressDetailFragment));
        // The cart is read through the application context. The local copy has both lines, and the
        // server cart holds items 5 and 6 in that order.
        CartData cart = LocalStore.getInstance().getCart(RuntimeEnvironment.getApplication());
        assertEquals(2, cart.getItems().size());
        JsonArray items = shop.server.cart(cart.getCartReference()).getAsJsonArray("Items");
        assertEquals(5, items.get(0).getAsJsonObject().get("ItemID").getAsInt());
        assertEquals(6, items.get(1).getAsJsonObject().get("ItemID").getAsInt());
    }
}
