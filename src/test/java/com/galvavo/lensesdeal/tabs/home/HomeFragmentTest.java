/*
 * Robolectric tests drive the Home tab of MainActivity against the local shop server. The tests
 * wait for banners, special brands and special items to replace the shimmer placeholders, and
 * check the cart badge. The main looper is advanced by fixed durations to check the 5-second
 * banner rotation, including after a swipe and after the activity is stopped and resumed.
 * Listeners on the shared ApiController count replies, so the tests can show each list is
 * requested once and that a failed request is retried only after the 5-second delay.
 */
package com.galvavo.lensesdeal.tabs.home;

import static org.junit.Assert.assertArrayEquals;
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
import com.galvavo.lensesdeal.model.data.BrandData;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.ItemData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.stubs.server.ShopServer;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * Home: the server's banners, special brands and special items replace the shimmer, the basket
 * badge counts the stored cart's lines, and the banners move on every 5 s from the page shown.
 * Each list is asked for once, and again 5 s after a failure.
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
        // The cart is stored before launch, so the badge reads it on first display; two entries in
        // Items give the badge "2".
        LocalStore.getInstance().setCart(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"CartReference\":\"R1\",\"Items\":[{\"ID\":1},{\"ID\":2}]}", CartData.class));
        MainActivity activity = ShopTestSupport.launchMain();
        RecyclerView brands = activity.findViewById(R.id.rvBrands);
        RecyclerView items = activity.findViewById(R.id.rvProducts);
        // The seed holds 2 special brands and 3 special items; both adapters must be full before
        // their rows are checked.
        assertTrue(ShopTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 2
                && items.getAdapter().getItemCount() == 3));
        // The extra 100 ms lets the RecyclerView lay out children after its adapter count changes;
        // without it getChildCount can still be 0.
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
        // One 5-second tick moves the banner from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, banners.getCurrentItem());
        // The display draws the screen, which lets the pager scroll to the page it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

        // The swipe moves forward one page, from 1 to 2.
        swipeLeft(banners);
        assertEquals(2, banners.getCurrentItem());
        // The next step goes on from the swiped-to page (the last), back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, banners.getCurrentItem());
    }

    @Test
    public void asksForTheSpecialBrandsAndItemsOnce() {
        // Index 0 counts special-brand successes and index 1 counts special-item successes.
        int[] replies = new int[2];
        // The listener is registered on the shared ApiController before launch, so even the first
        // replies are counted.
        ApiController.getInstance().addListener(new APIListener() {
            @Override
            public void onGetSpecialBrandsSuccess(List<BrandData> brands) {
                replies[0]++;
            }

            @Override
            public void onGetSpecialItemsSuccess(List<ItemData> items) {
                replies[1]++;
            }
        });
        ShopTestSupport.launchMain();
        assertTrue(ShopTestSupport.idleUntil(() -> replies[0] > 0 && replies[1] > 0));
        // A repeated request would have time to be answered here and would then push a count above
        // 1.
        waitForLateReplies();

        assertArrayEquals(new int[]{1, 1}, replies);
    }

    @Test
    public void aFailedLoadIsSentAgainFiveSecondsLaterNotAtOnce() {
        // With the server down, every Home request fails.
        shop.server.stop();
        // Indexes 0, 1 and 2 count failures for banners, special brands and special items.
        int[] fails = new int[3];
        ApiController.getInstance().addListener(new APIListener() {
            @Override
            public void onGetBannersFail(String error) {
                fails[0]++;
            }

            @Override
            public void onGetSpecialBrandsFail(String error) {
                fails[1]++;
            }

            @Override
            public void onGetSpecialItemsFail(String error) {
                fails[2]++;
            }
        });
        MainActivity activity = ShopTestSupport.launchMain();
        assertTrue(ShopTestSupport.idleUntil(() -> fails[0] > 0 && fails[1] > 0 && fails[2] > 0));
        waitForLateReplies();
        // Each load failed once and was not immediately resent, so no retry fires within the first
        // half second.
        assertArrayEquals(new int[]{1, 1, 1}, fails);

        // Once the server is back, the next try loads the screen.
        shop.server = ShopServer.start(ShopTestSupport.PORT);
        // Advancing 5 seconds fires the delayed retries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ViewPager banners = activity.findViewById(R.id.view_pager);
        RecyclerView brands = activity.findViewById(R.id.rvBrands);
        RecyclerView items = activity.findViewById(R.id.rvProducts);
        assertTrue(ShopTestSupport.idleUntil(() -> banners.getAdapter() != null
                && brands.getAdapter().getItemCount() == 2 && items.getAdapter().getItemCount() == 3));
    }

    @Test
    public void bannersGoOnAdvancingWhenTheUserComesBackToTheApp() {
        // The activity is built through a controller so the test can drive its lifecycle steps
        // directly.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager banners = controller.get().findViewById(R.id.view_pager);
        assertTrue(ShopTestSupport.idleUntil(() -> banners.getAdapter() != null));

        // Pausing, stopping, then restarting and resuming mimics leaving the app and coming back;
        // the rotation has to be running again afterwards.
        controller.pause().stop();
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The rotation continues from page 0: page 1 after 5 s, page 2 after 10 s.
        assertEquals(1, banners.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, banners.getCurrentItem());
    }

    /** Runs the main looper for half a second more, so that a repeated reply would come in. */
    private static void waitForLateReplies() {
        // This uses wall-clock time, so idleUntil keeps running the main looper until 500 ms of
        // real time have passed.
        long end = System.currentTimeMillis() + 500;
        ShopTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static void swipeLeft(View view) {
        // Every event shares one down time; event times step by 20 ms, from 20 ms to 220 ms.
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The drag starts at 90% of the width. Ten moves of 8% each reach 10%, and the up event is
        // also at 10%, an 80% leftward drag that is enough to go forward one page.
        float from = view.getWidth() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE,
                    from - i * view.getWidth() * 0.08f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP,
                from - view.getWidth() * 0.8f, y, 0));
        // Running the queued tasks lets the page change settle before the caller reads the current
        // item.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
