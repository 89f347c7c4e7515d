/*
 * Checks that the launcher intent opens MainActivity and that, with English already chosen, it
 * starts on HomeFragment and fills the banner pager and the brand and item lists from the server
 * started in setUp. The lists fill asynchronously, so the test runs the main looper until all
 * three have data and only then checks their sizes.
 */
package com.galvavo.lensesdeal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.tabs.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from its launcher on Home, which shows the server's banners, special brands and
 * special items (three, two and three in the seed data).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ShopTestSupport shop = new ShopTestSupport();

    @Before
    public void setUp() {
        shop.start();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void startsOnHomeWithTheServersBannersBrandsAndItems() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Reads the launch intent the package manager builds from the manifest, so this fails if
        // another activity becomes the launcher.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        // Set before launching, so Home does not start behind the language dialog that a first run
        // shows.
        ShopTestSupport.setLanguage("en");
        MainActivity activity = ShopTestSupport.launchMain();
        assertTrue(ShopTestSupport.currentFragment(activity) instanceof HomeFragment);

        ViewPager banners = activity.findViewById(R.id.view_pager);
        RecyclerView brands = activity.findViewById(R.id.rvBrands);
        RecyclerView items = activity.findViewById(R.id.rvProducts);
        // The pager has no adapter until its data arrives, so the null check comes before any
        // count is read.
        assertTrue(ShopTestSupport.idleUntil(() -> banners.getAdapter() != null
                && brands.getAdapter().getItemCount() > 0 && items.getAdapter().getItemCount() > 0));

        assertEquals(3, banners.getAdapter().getCount());
        assertEquals(2, brands.getAdapter().getItemCount());
        assertEquals(3, items.getAdapter().getItemCount());
    }
}
