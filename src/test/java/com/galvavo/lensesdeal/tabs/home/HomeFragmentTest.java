package com.galvavo.lensesdeal.tabs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Home: the server's banners, special brands and special items replace the shimmer, the basket
 * badge counts the stored cart's lines, and the banners move on every 5 s from the page shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
    public void showsTheServersDataInPlaceOfTheShimmerAndTheCartBadge() {
        LocalStore.getInstance().setCart(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"CartReference\":\"R1\",\"Items\":[{\"ID\":1},{\"ID\":2}]}", CartData.class));
        MainActivity activity = ShopTestSupport.launchMain();
        RecyclerView brands = activity.findViewById(R.id.rvBrands);
        RecyclerView items = activity.findViewById(R.id.rvProducts);
        assertTrue(ShopTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 2
                && items.getAdapter().getItemCount() == 3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, brands.getChildCount());

        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container1).getVisibility());
        assertEquals("IrisGlow Monthly", ((TextView) items.getChildAt(1).findViewById(R.id.tvCatName)).getText().toString());
        TextView badge = activity.findViewById(R.id.tvCartCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void bannersAdvanceEveryFiveSecondsFromThePageSwipedTo() {
        MainActivity activity = ShopTestSupport.launchMain();
        ViewPager banners = activity.findViewById(R.id.view_pager);
        assertTrue(ShopTestSupport.idleUntil(() -> banners.getAdapter() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, banners.getCurrentItem());
        // The display draws the screen, which lets the pager scroll to the page it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

        swipeLeft(banners);
        assertEquals(2, banners.getCurrentItem());
        // The next step goes on from the swiped-to page (the last), back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, banners.getCurrentItem());
    }

    private static void swipeLeft(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float from = view.getWidth() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE,
                    from - i * view.getWidth() * 0.08f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP,
                from - view.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
