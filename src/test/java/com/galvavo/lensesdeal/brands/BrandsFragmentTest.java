/*
 * Hosts BrandsFragment instances built for a single brand ID inside MainActivity and checks which
 * brand each one lists. Each check waits for the fragment's list to hold exactly one row, then
 * runs a frame so the rows exist as child views before their text is read.
 */
package com.galvavo.lensesdeal.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * BrandsFragment.getInstance(id) shows that one brand when a screen hosts it (nothing in the app
 * opens it, so the test hosts it in MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class BrandsFragmentTest {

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
    public void showsTheBrandItWasMadeFor() {
        MainActivity activity = ShopTestSupport.launchMain();
        // changeChildFragment puts the brand fragment in place of the current screen, so the list
        // is taken from the current fragment's view and not from the activity.
        activity.changeChildFragment(BrandsFragment.getInstance(2));
        ShopTestSupport.frame();
        RecyclerView brands = ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rvBrands);
        // The adapter fills once the brand arrives; exactly one row is expected for one brand ID.
        assertTrue(ShopTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 1));
        // The rows become child views only after a layout pass, so getChildAt(0) needs this frame.
        ShopTestSupport.frame();

        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring case;
        // one match means the name appears once in the row.
        brands.getChildAt(0).findViewsWithText(found, "IrisGlow", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void backFromAnotherBrandShowsTheFirstBrandAgain() {
        MainActivity activity = ShopTestSupport.launchMain();
        activity.changeChildFragment(BrandsFragment.getInstance(2));
        ShopTestSupport.frame();
        RecyclerView first = ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rvBrands);
        assertTrue(ShopTestSupport.idleUntil(() -> first.getAdapter().getItemCount() == 1));
        activity.changeChildFragment(BrandsFragment.getInstance(3));
        ShopTestSupport.frame();
        RecyclerView other = ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rvBrands);
        assertTrue(ShopTestSupport.idleUntil(() -> other.getAdapter().getItemCount() == 1));
        ShopTestSupport.frame();
        // rowText joins the row's text as "name | ", so brand ID 3 shows "AquaSight | ".
        assertEquals("AquaSight | ", ShopTestSupport.rowText(other, 0));

        // Back returns to the fragment for brand ID 2, which has a new view, so its list is looked
        // up and waited for again.
        activity.onBackPressed();
        ShopTestSupport.frame();
        RecyclerView brands = ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rvBrands);
        assertTrue(ShopTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 1));
        ShopTestSupport.frame();
        assertEquals("IrisGlow | ", ShopTestSupport.rowText(brands, 0));
    }
}
