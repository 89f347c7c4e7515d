/*
 * A Robolectric test places SpecialCelebrityAdapter in a bare RecyclerView inside a plain
 * Activity. It asks ApiController for the special celebrities from the local shop server, and a
 * listener feeds the reply into the adapter and refreshes it. The test then checks the picture
 * bound to the second row and that a click on that row reports position 1 to the adapter's
 * listener.
 */
package com.galvavo.lensesdeal.tabs.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.databinding.ItemCelebritiesSpecialBinding;
import com.galvavo.lensesdeal.model.data.CelebrityData;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.WebClientService;
import com.galvavo.lensesdeal.network.apicallback.APIListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * SpecialCelebrityAdapter, which no screen uses yet, shows the server's special celebrities
 * fetched through ApiController, and a tap on a row reaches its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialCelebrityAdapterTest {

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
    public void showsTheServersSpecialCelebrities() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The instance is not kept; only constructing it with this activity, before ApiController
        // issues a request, is used.
        new WebClientService(activity);
        List<Integer> tapped = new ArrayList<>();
        // The adapter starts empty, and its click listener records each tapped position.
        SpecialCelebrityAdapter adapter = new SpecialCelebrityAdapter(new ArrayList<>(), (view, position) -> tapped.add(position));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the window lets it lay out rows; detached, getChildCount would
        // stay 0.
        activity.setContentView(list);
        ApiController.getInstance().addListener(new APIListener() {
            @Override
            public void onGetSpecialCelebritiesSuccess(List<CelebrityData> response) {
                // Adding items does not redraw the list; notifyDataSetChanged makes it bind the
                // new rows.
                adapter.addItems(response);
                adapter.notifyDataSetChanged();
            }
        });

        ApiController.getInstance().getSpecialCelebrities();
        // The seed has two special celebrities, so two child rows mean the reply was bound.
        assertTrue(ShopTestSupport.idleUntil(() -> list.getChildCount() == 2));
        // bind returns the binding for an already inflated row, so the bound celebrity can be read
        // back.
        ItemCelebritiesSpecialBinding row = DataBindingUtil.bind(list.getChildAt(1));
        assertEquals("http://localhost:8089/img/ba68c8.png", row.getCelebrity().getPicture());
        list.getChildAt(1).performClick();
        // The list's text "[1]" means exactly one tap, at position 1.
        assertEquals("[1]", tapped.toString());
    }
}
