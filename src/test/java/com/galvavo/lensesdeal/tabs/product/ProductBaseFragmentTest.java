/*
 * A Robolectric test runs ProductBaseFragment through ItemScreen, a minimal subclass that inflates
 * an empty view and keeps the item it is given. Adding the fragment with ITEM_ID 4 starts an item
 * request against the local shop server. The test polls until the reply reaches onItemByIdSuccess,
 * then calls getItemsById with an id the server refuses and waits for the error toast. Both times
 * it checks that the progress dialog is gone.
 */
package com.galvavo.lensesdeal.tabs.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.network.WebClientService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * ProductBaseFragment, which no screen extends yet, through a screen made from it: on start it
 * asks for the item in its arguments and hands it to onItemByIdSuccess; a refused request (item
 * 28, not in the seed) is toasted.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductBaseFragmentTest {

    /**
     * The subclass is public and static so the fragment manager can create it again through its
     * no-argument constructor.
     */
    public static class ItemScreen extends ProductBaseFragment {
        ItemByIdData item;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // An empty layout is enough, because only the data callback is tested.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onItemByIdSuccess(ItemByIdData itemByIdData) {
            // The reply is kept so the test can poll for it.
            item = itemByIdData;
        }
    }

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
    public void itAsksForTheChosenItemAndARefusalIsToasted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The instance is not kept; only constructing it with this activity, before the fragment
        // issues its request, is used.
        new WebClientService(activity);
        ItemScreen screen = new ItemScreen();
        Bundle arguments = new Bundle();
        // The base fragment reads this argument when it starts and requests item 4.
        arguments.putInt(ProductBaseFragment.ITEM_ID, 4);
        screen.setArguments(arguments);
        // commitNow runs the transaction at once, so the fragment has started and sent its request
        // before the polling begins.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        assertTrue(ShopTestSupport.idleUntil(() -> screen.item != null));
        assertEquals("IrisGlow Sapphire Daily", screen.item.getName());
        // Seed item 4 has three choice sections.
        assertEquals(3, screen.item.getChoiceSections().size());
        // The progress dialog is dismissed once the reply is handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Calling the request method directly takes the same path as on start, now with an id the
        // seed lacks.
        screen.getItemsById(28);
        assertTrue(ShopTestSupport.idleUntil(() -> "Item not found".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
