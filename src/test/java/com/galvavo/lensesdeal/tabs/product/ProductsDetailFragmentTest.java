/*
 * Robolectric tests of the product detail screen, each launching MainActivity against a started
 * fake shop. Both open the products tab, wait for the six seeded rows and tap one to reach
 * ProductsDetailFragment, whose content is checked by searching its views for text (found). The
 * first also checks the full-size picture dialog and that "add to cart" puts a
 * SelectEyeDialogFragment under the tag "dialog". The second checks that popping back to an
 * earlier detail shows that detail's own item.
 */
package com.galvavo.lensesdeal.tabs.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.dialog.SelectEyeDialogFragment;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * A product's detail: name, description, price and picture; the picture full size; "add to cart"
 * starts the cart flow (the first seed item has lens powers, so the eye is asked first).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsDetailFragmentTest {

    /**
     * Started before and stopped after each test; the activity is launched inside each test, after
     * the language is set.
     */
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

    @Test
    public void showsTheTappedItemItsPictureFullSizeAndStartsTheCartFlow() {
        MainActivity activity = ShopTestSupport.launchMain();
        activity.findViewById(R.id.tabProducts).performClick();
        ShopTestSupport.frame();
        RecyclerView products = activity.findViewById(R.id.rvProducts);
        // Six is the number of seeded items, so the list is fully loaded.
        assertTrue(ShopTestSupport.idleUntil(() -> products.getAdapter().getItemCount() == 6));
        // getChildAt reads laid-out children, so the list gets a frame before one is tapped.
        ShopTestSupport.frame();
        products.getChildAt(0).performClick();
        ShopTestSupport.frame();

        View screen = ShopTestSupport.currentFragment(activity).getView();
        assertTrue(ShopTestSupport.currentFragment(activity) instanceof ProductsDetailFragment);
        // Exactly one view carries the name, so it is shown once and not repeated elsewhere on the
        // screen.
        assertEquals(1, found(screen, "ClearView Daily 30"));
        assertEquals(1, found(screen, "Clear daily lenses, a box of 30."));
        assertEquals("8.500 KD", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
        ImageView picture = screen.findViewById(R.id.ivProduct);
        assertNotNull(picture.getDrawable());

        picture.performClick();
        // The full-size picture opens as a plain Dialog, so it is found through ShadowDialog
        // rather than a fragment manager.
        Dialog fullSize = ShadowDialog.getLatestDialog();
        assertTrue(fullSize.isShowing());
        // The dialog's content root holds the picture as its first child.
        assertTrue(((ViewGroup) fullSize.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        fullSize.dismiss();

        screen.findViewById(R.id.btnAddToCart).performClick();
        // The eye dialog is kept by the framework fragment manager
        // (activity.getFragmentManager()), not the support one, under the tag "dialog".
        assertTrue(ShopTestSupport.idleUntil(() ->
                activity.getFragmentManager().findFragmentByTag("dialog") instanceof SelectEyeDialogFragment));
        View eye = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog")).getView();
        assertEquals("ClearView Daily 30", ((TextView) eye.findViewById(R.id.tvProductName)).getText().toString());
    }

    @Test
    public void aDetailShownAgainAfterAnotherProductsDetailShowsItsOwnItem() {
        MainActivity activity = ShopTestSupport.launchMain();
        activity.findViewById(R.id.tabProducts).performClick();
        openDetail(activity, 0);
        // rightBtn opens the shopping bag and its leftBtn leads back to the products list, putting
        // both on the back stack between the two details.
        ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rightBtn).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof ShoppingBagFragment));
        ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.leftBtn).performClick();
        assertEquals(1, found(openDetail(activity, 1), "ClearView Monthly 6"));

        // Three presses pop the second detail, the products list and the bag, reaching the first
        // detail.
        for (int i = 0; i < 3; i++) {
            activity.onBackPressed();
            ShopTestSupport.frame();
        }
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof ProductsDetailFragment));
        View screen = ShopTestSupport.currentFragment(activity).getView();
        assertEquals(1, found(screen, "ClearView Daily 30"));
        // The first item's price confirms the restored detail shows its own item, not the last one
        // opened.
        assertEquals("8.500 KD", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
    }

    /** Taps a row of the products list once it has loaded; returns the detail screen's view. */
    private static View openDetail(MainActivity activity, int position) {
        // Waits for both the products screen on top and all six rows.
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof ProductsFragment
                && ((RecyclerView) activity.findViewById(R.id.rvProducts)).getAdapter().getItemCount() == 6));
        ShopTestSupport.frame();
        ((RecyclerView) activity.findViewById(R.id.rvProducts)).getChildAt(position).performClick();
        ShopTestSupport.frame();
        assertTrue(ShopTestSupport.currentFragment(activity) instanceof ProductsDetailFragment);
        return ShopTestSupport.currentFragment(activity).getView();
    }

    /**
     * Counts views under screen whose text contains the string, ignoring case, as
     * View.findViewsWithText matches.
     */
    private static int found(View screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.size();
    }
}
