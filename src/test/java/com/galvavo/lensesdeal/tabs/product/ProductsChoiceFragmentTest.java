/*
 * Robolectric tests that drive the product options screen against a fake shop server, which each
 * test starts before launching MainActivity and stops afterwards. Each test goes from a product
 * row through the SelectEye dialog (chooseEye) to ProductsChoiceFragment. It then works spinners
 * and colour screens through the row, pick and choice helpers and checks the price text, toasts
 * and the cart line the server recorded. The helpers wait with idleUntil before reading a view,
 * because fragments and list rows exist only after the main thread has run. screen() is what every
 * step uses to find the fragment on top.
 */
package com.galvavo.lensesdeal.tabs.product;

import static com.galvavo.lensesdeal.ShopTestSupport.clickInDialog;
import static com.galvavo.lensesdeal.ShopTestSupport.currentFragment;
import static com.galvavo.lensesdeal.ShopTestSupport.dialog;
import static com.galvavo.lensesdeal.ShopTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.dialog.SelectEyeDialogFragment;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a product with options: the eye, a spinner per section with the Power surcharge in the
 * price, the colour picker, and what a missing choice says. Seed: item 1 (8.500, Power up to
 * +1.500), item 2 (12.000, Power and a one-choice Base Curve), item 3 (9.750, four colours),
 * item 4 (6.250, Power up to +10.000, two colours, two Base Curves).
 * The screen is tall, so that every row of the lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ProductsChoiceFragmentTest {

    /**
     * Owns the fake server; shop.server is read to check what the app sent to the cart.
     */
    private final ShopTestSupport shop = new ShopTestSupport();
    private MainActivity activity;

    @Before
    public void setUp() {
        // The server is started and the language set before launchMain, so the first screens load
        // from the seeded server with English strings.
        shop.start();
        ShopTestSupport.setLanguage("en");
        activity = ShopTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        // Paired with shop.start() in setUp, so each test runs against its own started server.
        shop.stop();
    }

    @Test
    public void addsAProductWithOptionsForBothEyesFromHome() {
        // Home's first row is item 1 (8.500). Choice 3 of its Power spinner carries a 1.500
        // surcharge: 8.500 + 1.500 = 10.000.
        chooseEye(R.id.rvProducts, 0, R.id.tvAdd, R.id.btnBothEye);
        View both = screen().getView().findViewById(R.id.bothEyes);
        pick(both, 0, 3);
        assertEquals("10.000 KD", text(both, R.id.tvPrice));

        screen().getView().findViewById(R.id.btnAddToCart).performClick();
        // The server's cart is read only once the confirmation dialog shows, which the test takes
        // as the add having completed.
        assertTrue(idleUntil(() -> dialog(activity) instanceof AwesomeChoiceDialogFragment));
        // The cart reference kept in LocalStore is the key the fake server files the cart under;
        // the single added line is item 0.
        JsonObject line = shop.server.cart(LocalStore.getInstance().getCart(activity).getCartReference())
                .getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals("Both Power: -6.00", line.get("ChoicesString").getAsString());
        assertEquals("10.000", line.get("Price").getAsString());
    }

    @Test
    public void picksAColourAndZoomsIt() {
        // Home's second row is the four-colour item (9.750), whose section 0 is a colour section.
        chooseEye(R.id.rvProducts, 1, R.id.tvAdd, R.id.btnLeftEye);
        View left = screen().getView().findViewById(R.id.leftEye);
        row(left, 0).findViewById(R.id.tvColor).performClick();
        assertTrue(idleUntil(() -> screen() instanceof ColorsChoiceFragment));
        View colours = screen().getView();
        // Done with no colour chosen only toasts and leaves the colour list open.
        colours.findViewById(R.id.btnDone).performClick();
        assertEquals(activity.getString(R.string.please_choose_color), ShadowToast.getTextOfLatestToast());

        // Row 2 of the colour list is Green; selecting it makes the zoom icon visible.
        row(colours, 2).performClick();
        assertEquals(View.VISIBLE, colours.findViewById(R.id.ivZoom).getVisibility());
        colours.findViewById(R.id.ivColor).performClick();
        assertTrue(idleUntil(() -> screen() instanceof ColorsPreviewFragment));
        assertEquals("Green", text(screen().getView(), R.id.titleTxt));
        assertTrue(screen().getView().findViewById(R.id.imageView) instanceof PhotoView);
        // The preview must hold a real decoded bitmap, not only an empty PhotoView.
        assertNotNull(((BitmapDrawable) ((PhotoView) screen().getView().findViewById(R.id.imageView)).getDrawable()).getBitmap());
        activity.onBackPressed();
        assertTrue(idleUntil(() -> screen() instanceof ColorsChoiceFragment));

        // Clicks the view captured before the preview, so the colour list's view is expected to
        // survive the preview being shown and popped.
        colours.findViewById(R.id.btnDone).performClick();
        assertTrue(idleUntil(() -> screen() instanceof ProductsChoiceFragment));
        assertEquals("Color: Green", text(row(left, 0), R.id.tvColor));
        screen().getView().findViewById(R.id.btnAddToCart).performClick();
        assertTrue(idleUntil(() -> dialog(activity) instanceof AwesomeChoiceDialogFragment));
        JsonObject line = shop.server.cart(LocalStore.getInstance().getCart(activity).getCartReference())
                .getAsJsonArray("Items").get(0).getAsJsonObject();
        // The cart line prefixes the choice with the eye ("Left"), while the row label on screen
        // has no prefix.
        assertEquals("Left Color: Green", line.get("ChoicesString").getAsString());
    }

    @Test
    public void aTenDinarPowerIsLabelledChargedAndKeptWhenAnotherSectionIsPicked() {
        // On the products tab, row 3 is item 4 (6.250, Power surcharge up to +10.000).
        activity.findViewById(R.id.tabProducts).performClick();
        chooseEye(R.id.rvProducts, 3, R.id.ivItemDetail, R.id.btnLeftEye);
        View left = screen().getView().findViewById(R.id.leftEye);
        // A surcharged choice's label is the value, two spaces, then "(+ KD" and the surcharge.
        assertEquals("-10.00  (+ KD10.000)", choice(left, 0, 3));
        pick(left, 0, 3);
        // 6.250 base + 10.000 Power surcharge = 16.250.
        assertEquals("16.250 KD", text(left, R.id.tvPrice));
        // Section 2 is a Base Curve spinner. The unchanged total shows that picking in another
        // section keeps the Power surcharge rather than recomputing without it.
        pick(left, 2, 1);
        assertEquals("16.250 KD", text(left, R.id.tvPrice));

        activity.onBackPressed();
        chooseEye(R.id.rvProducts, 3, R.id.ivItemDetail, R.id.btnBothEye);
        // A second opening gives the exact same label, so the surcharge text appears once and is
        // not added again.
        assertEquals("-10.00  (+ KD10.000)", choice(screen().getView().findViewById(R.id.bothEyes), 0, 3));
    }

    @Test
    public void aProductsColourScreensShowItsOwnColoursAfterAnotherProductsPreview() {
        chooseEye(R.id.rvProducts, 1, R.id.tvAdd, R.id.btnLeftEye);
        // Section 0, colour 2 of the four-colour item opens the Green preview.
        preview(0, 2, "Green");
        screen().getView().findViewById(R.id.rightBtn).performClick();
        assertTrue(idleUntil(() -> screen() instanceof ShoppingBagFragment));
        screen().getView().findViewById(R.id.leftBtn).performClick();
        assertTrue(idleUntil(() -> screen() instanceof ProductsFragment));
        chooseEye(R.id.rvProducts, 3, R.id.ivItemDetail, R.id.btnLeftEye);
        // Section 1, colour 0 of item 4 is Sapphire.
        preview(1, 0, "Sapphire");

        // Five presses unwind Sapphire preview → item 4's colours → item 4's options → products
        // list → shopping bag, landing on the first product's Green preview.
        for (int i = 0; i < 5; i++) {
            activity.onBackPressed();
            // Called only for its idling; the condition is always true.
            idleUntil(() -> true);
        }
        assertTrue(idleUntil(() -> screen() instanceof ColorsPreviewFragment));
        assertEquals("Green", text(screen().getView(), R.id.titleTxt));
        activity.onBackPressed();
        assertTrue(idleUntil(() -> screen() instanceof ColorsChoiceFragment));
        // Four colours are the first product's list, not item 4's two, so the earlier screens
        // still show their own product.
        assertEquals(4, ((RecyclerView) screen().getView().findViewById(R.id.rvProductChoice)).getAdapter().getItemCount());
        activity.onBackPressed();
        assertTrue(idleUntil(() -> screen() instanceof ProductsChoiceFragment));
        // 9.750 is the first product's base price with nothing picked.
        assertEquals("9.750 KD", text(screen().getView().findViewById(R.id.leftEye), R.id.tvPrice));
    }

    @Test
    public void namesTheMissingChoiceOrEye() {
        activity.findViewById(R.id.tabProducts).performClick();
        // Products tab row 1 is item 2 (12.000), with Power and a one-choice Base Curve.
        chooseEye(R.id.rvProducts, 1, R.id.ivItemDetail, R.id.btnLeftEye);
        View left = screen().getView().findViewById(R.id.leftEye);
        // The one-choice Base Curve is already filled in, so only Power can be missing.
        assertEquals("Base Curve: 8.6", text(row(left, 1), R.id.tvChoice));
        // With only the left panel open, the missing Power is named with its eye.
        addToCart("Left eye: please select Power");

        pick(left, 0, 1);
        // Choice 1 adds 0.500: 12.000 + 0.500 = 12.500.
        assertEquals("12.500 KD", text(left, R.id.tvPrice));
        pick(left, 0, 0);
        // Choice 0 carries no surcharge, so the price returns to the base.
        assertEquals("12.000 KD", text(left, R.id.tvPrice));
        screen().getView().findViewById(R.id.llSelectRightEye).performClick();
        // With a right panel added whose Power is unpicked, the message names the right eye.
        addToCart("Right eye: please select Power");

        left.findViewById(R.id.ibRemoveLeft).performClick();
        screen().getView().findViewById(R.id.ibRemoveRight).performClick();
        // Removing both panels leaves no eye at all, which has its own message.
        addToCart("Please select the left or the right eye");

        activity.onBackPressed();
        chooseEye(R.id.rvProducts, 1, R.id.ivItemDetail, R.id.btnBothEye);
        // In the both-eyes panel the message carries no eye prefix.
        addToCart("Please select Power");
    }

    /** Taps the button of a product row on the current screen, then the eye in SelectEye. */
    private void chooseEye(int listId, int position, int buttonId, int eyeId) {
        // The current fragment's view may not exist yet right after a tab change or back press.
        assertTrue(idleUntil(() -> currentFragment(activity).getView() != null));
        RecyclerView list = currentFragment(activity).getView().findViewById(listId);
        // A RecyclerView makes holders only for laid-out rows, hence the wait and the tall screen.
        assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();
        assertTrue(idleUntil(() -> dialog(activity) instanceof SelectEyeDialogFragment));
        // Taps the eye button (left, right or both) inside the SelectEye dialog's view.
        clickInDialog(activity, eyeId);
        assertTrue(idleUntil(() -> screen() instanceof ProductsChoiceFragment));
    }

    private void addToCart(String message) {
        screen().getView().findViewById(R.id.btnAddToCart).performClick();
        // Compares the latest toast exactly, so each call checks the message that add produced.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** On the left panel: opens the colours of a section, picks one and zooms it. */
    private void preview(int section, int colour, String name) {
        row(screen().getView().findViewById(R.id.leftEye), section).findViewById(R.id.tvColor).performClick();
        assertTrue(idleUntil(() -> screen() instanceof ColorsChoiceFragment));
        row(screen().getView(), colour).performClick();
        screen().getView().findViewById(R.id.ivColor).performClick();
        assertTrue(idleUntil(() -> screen() instanceof ColorsPreviewFragment));
        assertEquals(name, text(screen().getView(), R.id.titleTxt));
    }

    /** The text of a choice in the spinner of a section of the panel. */
    private String choice(View panel, int section, int choice) {
        // The spinner adapter's items are the label strings, so the cast holds.
        return (String) ((Spinner) row(panel, section).findViewById(R.id.spChoices)).getAdapter().getItem(choice);
    }

    /** Picks a choice in the spinner of a section of the panel. */
    private void pick(View panel, int section, int choice) {
        Spinner spinner = row(panel, section).findViewById(R.id.spChoices);
        // setSelection only takes effect once the main thread runs, which is when the price
        // updates; hence the idle.
        spinner.setSelection(choice);
        idleUntil(() -> true);
    }

    /**
     * Returns the item view at a position in a panel's or screen's rvProductChoice list, waiting
     * until that row is laid out.
     */
    private View row(View parent, int position) {
        RecyclerView list = parent.findViewById(R.id.rvProductChoice);
        assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen on top: the last fragment added to the container. */
    private Fragment screen() {
        // Walks from the last added fragment backwards and returns the first one in
        // R.id.container. Example: [Home, Products, Choice] all in the container gives Choice.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The loop stops before index 0, so index 0 is never tested; it is the fallback when no
        // later fragment sits in the container.
        for (int i = fragments.size() - 1; i > 0; i--) {
            if (fragments.get(i).getId() == R.id.container) {
                return fragments.get(i);
            }
        }
        return fragments.get(0);
    }

    private static String text(View parent, int id) {
        // The id must name a TextView; any other view type fails the cast.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
