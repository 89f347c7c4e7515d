/*
 * Drives checkout from the bag to a placed order against the ShopTestSupport server. The path
 * covers a saved or new address for a logged-in user, a guest's address in RegistrationActivity,
 * the payment screen's totals and coupon, cash on delivery, and the KNET page driven through its
 * WebViewClient. setUp seeds the same two-item cart before every test. toAddressDetail logs in and
 * sets userKey and main, which orders() and restore() depend on. The screen helper finds the
 * fragment on top of the container, and click, text and the waits all go through it.
 */
package com.galvavo.lensesdeal.shopping_bag.payment;

import static com.galvavo.lensesdeal.ShopTestSupport.clickInDialog;
import static com.galvavo.lensesdeal.ShopTestSupport.currentFragment;
import static com.galvavo.lensesdeal.ShopTestSupport.dialog;
import static com.galvavo.lensesdeal.ShopTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.address_book.AddressDetailFragment;
import com.galvavo.lensesdeal.address_book.GuestAddressFragment;
import com.galvavo.lensesdeal.address_book.SaveAddressFragment;
import com.galvavo.lensesdeal.dialog.OrderFailedDialogFragment;
import com.galvavo.lensesdeal.dialog.ThankYouDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.post.SaveAddress;
import com.galvavo.lensesdeal.registrarion.RegistrationActivity;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.settings.web.WebViewFragmentPayment;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checkout: the delivery address (saved, new or a guest's), the payment screen with its totals
 * and coupon, cash on delivery and KNET. The bag holds items 5 (3.500) and 6 (1.250); delivery to
 * Jahra costs 2.000, to Salmiya or Hawalli 1.000.
 * The screen is tall, so that every row of the lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CheckoutTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    /**
     * Kept so restore() can recreate the activity; only toAddressDetail sets it, so restore works
     * only after that.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;
    /**
     * Set by toAddressDetail; orders() and the address checks read the server's records for this
     * user.
     */
    private String userKey;
    /**
     * Each test starts with items 5 and 6 stored, whose subtotal is 3.500 + 1.250 = 4.750.
     */
    private CartData cart;

    @Before
    public void setUp() {
        shop.start();
        ShopTestSupport.setLanguage("en");
        cart = ShopTestSupport.storeCart(5, 6);
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void checksOutLoggedInWithASavedAddress() throws Exception {
        toAddressDetail(true);
        Spinner addresses = screen(activity).getView().findViewById(R.id.spAddress);
        // The two addresses posted in toAddressDetail appear in the spinner in posting order.
        assertEquals(2, addresses.getAdapter().getCount());
        // Position 1 is the Office address of Mona Kareem in area 3, which is Jahra.
        select(addresses, 1);
        assertEquals("Kareem", text(activity, R.id.edtLName));

        click(activity, R.id.tvProceed);
        assertTrue(idleUntil(() -> screen(activity) instanceof PaymentSelectionFragment));
        assertTrue(text(activity, R.id.tvDeliveryAddress), text(activity, R.id.tvDeliveryAddress)
                .startsWith("First Name: Mona, Last Name: Kareem, \nArea: Jahra, Block: 4, Street: 12,"));
        assertEquals("4.750 KD", text(activity, R.id.tvSubTotal));
        assertEquals("2.000 KD", text(activity, R.id.tvShipping));
        // Subtotal 4.750 plus Jahra delivery 2.000 gives 6.750.
        assertEquals("6.750 KD", text(activity, R.id.tvTotal));
        // Proceeding writes the chosen address onto the server's cart, so its FirstName is Mona.
        assertEquals("Mona", shop.server.cart(cart.getCartReference()).get("FirstName").getAsString());
    }

    @Test
    public void aNewAddressDuringCheckoutGoesStraightToPayment() throws Exception {
        toAddressDetail(false);
        // With no saved addresses the empty-state panel shows instead of the spinner.
        assertEquals(View.VISIBLE, screen(activity).getView().findViewById(R.id.rlNoAddress).getVisibility());
        click(activity, R.id.llAddNewAddress);
        assertTrue(idleUntil(() -> screen(activity) instanceof SaveAddressFragment));
        fillAddress(activity, 0);
        click(activity, R.id.btnDone);
        assertTrue(idleUntil(() -> screen(activity) instanceof PaymentSelectionFragment));
        // Area 0 costs 1.000 to deliver, not Jahra's 2.000.
        assertEquals("1.000 KD", text(activity, R.id.tvShipping));
        // An address entered during checkout goes only to the order; the user's address book on
        // the server stays empty.
        assertEquals(0, shop.server.addresses(userKey).size());
    }

    @Test
    public void aRestoredCheckoutKeepsItsOwnPaymentPageCartAndAddressForm() throws Exception {
        toAddressDetail(false);
        click(activity, R.id.llAddNewAddress);
        assertTrue(idleUntil(() -> screen(activity) instanceof SaveAddressFragment));
        fillAddress(activity, 0);
        click(activity, R.id.btnDone);
        assertTrue(idleUntil(() -> screen(activity) instanceof PaymentSelectionFragment));
        click(activity, R.id.btnKNET);
        click(activity, R.id.tvPlaceOrder);
        assertTrue(idleUntil(() -> screen(activity) instanceof WebViewFragmentPayment));
        // Kept so the restored page can be shown to load the same payment URL.
        String url = shadowOf((WebView) screen(activity).getView().findViewById(R.id.webView)).getLastLoadedUrl();

        // Other instances of the three screens are made before the system restores these, as the
        // address book, another checkout and another page would make them.
        SaveAddressFragment.getInstance(false);
        PaymentSelectionFragment.getInstance(cart);
        WebViewFragmentPayment.getInstance("FAQs", "http://localhost:8089/page/faq");
        restore();
        // The restored page keeps its KNET title, not the FAQs title given to the newer instance.
        assertEquals(activity.getString(R.string.k_net_detail), text(activity, R.id.titleTxt));
        assertEquals(url, shadowOf((WebView) screen(activity).getView().findViewById(R.id.webView)).getLastLoadedUrl());
        activity.onBackPressed();
        assertTrue(idleUntil(() -> screen(activity) instanceof PaymentSelectionFragment));
        // The restored payment screen still shows its own cart: 4.750 + 1.000 = 5.750.
        assertEquals("5.750 KD", text(activity, R.id.tvTotal));

        // Back on the form, without the switch, the new address still goes to the cart.
        activity.onBackPressed();
        assertTrue(idleUntil(() -> screen(activity) instanceof SaveAddressFragment));
        // Area 1 is Hawalli; the server cart's Area changing to it shows the form still sends to
        // the cart after restoring.
        fillAddress(activity, 1);
        click(activity, R.id.btnDone);
        assertTrue(idleUntil(() -> "Hawalli".equals(shop.server.cart(cart.getCartReference()).get("Area").getAsString())));
    }

    /** Recreates the activity as the system restores it, with its screens from the saved state. */
    private void restore() {
        // Robolectric recreates the activity through a save and restore of its state, so the
        // fragments come back from saved state.
        main.recreate();
        // recreate makes a new activity instance, so the old reference would point at a destroyed
        // one.
        activity = main.get();
        // A condition that is true at once, passed to idleUntil, to let queued main-looper work
        // run.
        idleUntil(() -> true);
    }

    @Test
    public void guestChecksOutFromTheLoginPageAndPaysByKnet() throws Exception {
        // Nobody is logged in, so checkout from the bag goes to registration instead of the
        // address screen.
        activity = ShopTestSupport.launchMain();
        click(activity, R.id.rightBtn);
        assertTrue(idleUntil(() -> screen(activity) instanceof ShoppingBagFragment));
        click(activity, R.id.tvCheckout);
        // The started intent is built into a real RegistrationActivity, where the guest path fills
        // the Hawalli address.
        RegistrationActivity registration = guestAddress(shadowOf(activity).getNextStartedActivity());
        click(registration, R.id.tvProceedAsGuest);
        assertTrue(idleUntil(() -> screen(registration) instanceof PaymentSelectionFragment));
        // 4.750 plus Hawalli delivery 1.000 gives 5.750.
        assertEquals("5.750 KD", text(registration, R.id.tvTotal));

        click(registration, R.id.btnKNET);
        click(registration, R.id.tvPlaceOrder);
        assertTrue(idleUntil(() -> screen(registration) instanceof WebViewFragmentPayment));

        // Paid: "Back to Home" starts Home in a cleared task, so the guest's MainActivity beneath
        // with the ordered bag is gone.
        payOnTheKnetPage(registration);
        assertTrue(idleUntil(() -> dialog(registration) instanceof ThankYouDialogFragment));
        clickInDialog(registration, R.id.tvBackToHome);
        assertClearsTheTaskForHome(shadowOf(registration).getNextStartedActivity());
        assertTrue(registration.isFinishing());
    }

    /** Pays the order of the KNET page shown and lets the page redirect to its result. */
    private void payOnTheKnetPage(FragmentActivity host) throws Exception {
        WebView page = screen(host).getView().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The last path segment of the payment URL is the number the server uses to mark that
        // payment as paid.
        shop.server.setKnetPaid(Integer.parseInt(url.substring(url.lastIndexOf('/') + 1)));
        // The redirect target is handed to the page's WebViewClient as the WebView would hand it,
        // and the app reacts to the result URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect(url));
    }

    private static void assertClearsTheTaskForHome(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Masks the intent's flags, so other flags may be present as long as both of these are
        // set.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, intent.getFlags() & clear);
    }

    @Test
    public void couponChangesTheTotalsAndGoesWithTheOrder() throws Exception {
        toPayment();
        EditText coupon = screen(activity).getView().findViewById(R.id.edtCoupon);
        click(activity, R.id.btnApplyCoupon);
        // An empty code is caught on the device with a field error; no request is made.
        assertEquals(activity.getString(R.string.enter_coupon_code), coupon.getError().toString());

        coupon.setText("BAD");
        click(activity, R.id.btnApplyCoupon);
        assertTrue(idleUntil(() -> "The coupon BAD is not valid".equals(ShadowToast.getTextOfLatestToast())));

        coupon.setText("SAVE10");
        click(activity, R.id.btnApplyCoupon);
        assertTrue(idleUntil(() -> "The coupon SAVE10 is applied".equals(ShadowToast.getTextOfLatestToast())));
        // SAVE10 takes 10% off the 4.750 subtotal, giving 0.475; the total becomes 4.750 + 2.000 −
        // 0.475 = 6.275.
        assertEquals("0.475 KD", text(activity, R.id.tvDiscount));
        assertEquals("6.275 KD", text(activity, R.id.tvTotal));
        click(activity, R.id.btnCOD);
        click(activity, R.id.tvPlaceOrder);
        assertTrue(idleUntil(() -> dialog(activity) instanceof ThankYouDialogFragment));
        // The discount is recorded on the order the server stores.
        assertEquals("0.475", orders().get(0).getAsJsonObject().get("DiscountAmount").getAsString());
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderAndGoesHome() throws Exception {
        toPayment();
        click(activity, R.id.tvPlaceOrder);
        // Placing the order with no payment method chosen only shows a toast.
        assertEquals(activity.getString(R.string.select_payment_method), ShadowToast.getTextOfLatestToast());

        // A refused code stays in the field and goes with the order, which is placed at the full price.
        ((EditText) screen(activity).getView().findViewById(R.id.edtCoupon)).setText("BAD");
        click(activity, R.id.btnApplyCoupon);
        assertTrue(idleUntil(() -> "The coupon BAD is not valid".equals(ShadowToast.getTextOfLatestToast())));
        click(activity, R.id.btnCOD);
        click(activity, R.id.tvPlaceOrder);
        assertTrue(idleUntil(() -> dialog(activity) instanceof ThankYouDialogFragment));
        // The refused coupon gives no discount, so the net amount is the full 4.750 + 2.000 =
        // 6.750.
        assertEquals("6.750", orders().get(0).getAsJsonObject().get("NetAmount").getAsString());
        assertNull(shop.server.cart(cart.getCartReference()));
        // After a cash order both the server's cart and the stored cart are gone.
        assertNull(LocalStore.getInstance().getCart(activity));

        clickInDialog(activity, R.id.tvBackToHome);
        assertClearsTheTaskForHome(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paysByKnetOnTheGatewaysPage() throws Exception {
        toPayment();
        click(activity, R.id.btnKNET);
        click(activity, R.id.tvPlaceOrder);
        assertTrue(idleUntil(() -> screen(activity) instanceof WebViewFragmentPayment));
        WebView page = screen(activity).getView().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The KNET page is served by the test server's knet path, whose last segment
        // payOnTheKnetPage reads.
        assertTrue(url, url.startsWith("http://localhost:8089/knet/"));

        // The gateway's page redirects to the result, which the app's WebViewClient catches.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect(url));
        assertTrue(idleUntil(() -> dialog(activity) instanceof OrderFailedDialogFragment));
        clickInDialog(activity, R.id.btnRetry);
        assertTrue(idleUntil(() -> screen(activity) instanceof PaymentSelectionFragment));
        // A failed payment keeps the cart and places no order, so the user can try again.
        assertNotNull(LocalStore.getInstance().getCart(activity));
        assertEquals(0, orders().size());

        click(activity, R.id.tvPlaceOrder);
        assertTrue(idleUntil(() -> screen(activity) instanceof WebViewFragmentPayment));
        payOnTheKnetPage(activity);
        assertTrue(idleUntil(() -> dialog(activity) instanceof ThankYouDialogFragment));
        // The paid redirect places exactly one order and removes the stored cart.
        assertNull(LocalStore.getInstance().getCart(activity));
        assertEquals(1, orders().size());
    }

    @Test
    public void aFailedSavedAddressClosesTheProgressAndSaysWhy() throws Exception {
        toAddressDetail(true);
        // Position 0 is the Home address of Ali Saleh.
        select(screen(activity).getView().findViewById(R.id.spAddress), 0);
        // With the server gone the address fails as a refused one does: onUpdateDeliveryAddressFail.
        shop.server.stop();
        click(activity, R.id.tvProceed);
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // The progress dialog must be closed after the failure, not left over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedGuestAddressClosesTheProgressAndSaysWhy() {
        // An intent with IS_CHECK_OUT alone opens registration in checkout mode without going
        // through the bag.
        Intent checkout = new Intent().putExtra(RegistrationActivity.IS_CHECK_OUT, true);
        RegistrationActivity registration = guestAddress(checkout);
        shop.server.stop();
        click(registration, R.id.tvProceedAsGuest);
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Logs a user in (with two saved addresses, or none), then checks the bag out from Home. */
    private void toAddressDetail(boolean withAddresses) throws IOException {
        // Logs the user in for the MainActivity built below to read, and keeps the key for posting
        // addresses and reading orders.
        userKey = ShopTestSupport.logIn("ali@example.com").getUserKey();
        if (withAddresses) {
            // Addresses are posted straight to the server before the app starts, so the address
            // screen loads them.
            ShopTestSupport.call("POST", "addresses", userKey, null, new Gson().toJson(address("Home", "Ali", "Saleh", 1)));
            ShopTestSupport.call("POST", "addresses", userKey, null, new Gson().toJson(address("Office", "Mona", "Kareem", 3)));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        click(activity, R.id.rightBtn);
        assertTrue(idleUntil(() -> screen(activity) instanceof ShoppingBagFragment));
        click(activity, R.id.tvCheckout);
        assertTrue(idleUntil(() -> screen(activity) instanceof AddressDetailFragment));
        Spinner addresses = screen(activity).getView().findViewById(R.id.spAddress);
        Spinner areas = screen(activity).getView().findViewById(R.id.spArea);
        View none = screen(activity).getView().findViewById(R.id.rlNoAddress);
        // Areas always load; addresses either fill their spinner or, when there are none, the
        // empty panel shows, and either one means loading is done.
        assertTrue(idleUntil(() -> areas.getAdapter() != null
                && (addresses.getAdapter() != null || none.getVisibility() == View.VISIBLE)));
    }

    /** Checks out with the saved address in Jahra. */
    private void toPayment() throws IOException {
        toAddressDetail(true);
        // Position 1 is the Office address in Jahra, whose delivery costs 2.000.
        select(screen(activity).getView().findViewById(R.id.spAddress), 1);
        click(activity, R.id.tvProceed);
        assertTrue(idleUntil(() -> screen(activity) instanceof PaymentSelectionFragment));
    }

    /** Starts registration for checkout, continues as a guest and fills the address (Hawalli). */
    private RegistrationActivity guestAddress(Intent intent) {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        // Waits until the guest button exists, since the activity's first screen may not be laid
        // out at once.
        assertTrue(idleUntil(() -> registration.findViewById(R.id.btnContinueGuest) != null));
        registration.findViewById(R.id.btnContinueGuest).performClick();
        assertTrue(idleUntil(() -> screen(registration) instanceof GuestAddressFragment));
        fillAddress(registration, 1);
        return registration;
    }

    /**
     * Builds the body posted to the server's addresses endpoint; only title, names and area differ
     * between calls.
     */
    private static SaveAddress address(String title, String firstName, String lastName, int areaId) {
        SaveAddress address = new SaveAddress();
        address.setAddressName(title);
        address.setFirstName(firstName);
        address.setLastName(lastName);
        address.setMobile("+96599887766");
        address.setPhone("");
        address.setAreaID(areaId);
        address.setBlock("4");
        address.setStreet("12");
        address.setAvenue("");
        address.setHouse("3");
        address.setApartment("7");
        address.setFloor("2");
        address.setOtherAddress("");
        return address;
    }

    private void fillAddress(FragmentActivity host, int area) {
        // ids and values are parallel arrays, entry for entry; the mobile is entered without a
        // country code.
        int[] ids = {R.id.edtAddressTitle, R.id.edtFName, R.id.edtLName, R.id.edtMobile, R.id.edtBlock,
                R.id.edtStreet, R.id.edtFloor, R.id.edtBuildingHouse, R.id.edtFlatHouseNumber};
        String[] values = {"Home", "Ali", "Saleh", "99887766", "4", "12", "2", "7", "3"};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) screen(host).getView().findViewById(ids[i])).setText(values[i]);
        }
        Spinner areas = screen(host).getView().findViewById(R.id.spArea);
        // Areas load from the server, so the spinner has no adapter until that answer arrives.
        assertTrue(idleUntil(() -> areas.getAdapter() != null));
        select(areas, area);
    }

    private static void select(Spinner spinner, int position) {
        // Selecting a position calls the listener only through the looper, so queued work runs
        // before the caller reads the result.
        spinner.setSelection(position);
        idleUntil(() -> true);
    }

    /** Where the payment page at this URL redirects to, as the WebView would be told. */
    private static String redirect(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // Reads the redirect instead of following it, so the target can be given to the
        // WebViewClient the way a WebView would see it.
        http.setInstanceFollowRedirects(false);
        String location = http.getHeaderField("Location");
        http.disconnect();
        // Resolves the Location against the page URL, so a relative location becomes a full URL.
        return new URL(new URL(url), location).toString();
    }

    private JsonArray orders() {
        // Reads the orders the server holds for the user logged in by toAddressDetail.
        return shop.server.orders(userKey);
    }

    /** The screen on top of the host's container. */
    private static Fragment screen(FragmentActivity host) {
        Fragment top = currentFragment(host);
        // Falls back to currentFragment, but the last fragment in the manager's list whose id is
        // the container wins; this finds the screen even when a dialog fragment is also attached.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.container) {
                top = fragment;
            }
        }
        return top;
    }

    private static void click(FragmentActivity host, int id) {
        // Looks up the view within the screen on top, so an id reused by a screen underneath is
        // not found.
        screen(host).getView().findViewById(id).performClick();
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) screen(host).getView().findViewById(id)).getText().toString();
    }
}
