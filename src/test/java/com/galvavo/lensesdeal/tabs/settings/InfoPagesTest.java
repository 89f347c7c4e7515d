/*
 * Robolectric tests of the Settings info rows, run against a started fake shop. openSettings waits
 * until the Settings views exist and the page list is stored in LocalStore. open() taps a row,
 * checks the WebViewFragment title and the URL loaded into its WebView, then presses back. The
 * activity is built through an ActivityController so one test can recreate it and check that the
 * restored page keeps its own title and URL.
 */
package com.galvavo.lensesdeal.tabs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.tabs.settings.web.WebViewFragment;
import com.galvavo.lensesdeal.utility.LocalStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings' FAQ, terms, privacy and contact rows open the server's pages, which are kept for
 * later; the footer shows the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    /**
     * Kept so the activity can be recreated; activity must be re-read from it afterwards.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @Before
    public void setUp() {
        shop.start();
        ShopTestSupport.setLanguage("en");
        // Built here rather than with launchMain so that main.recreate() is available.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    private void openSettings() {
        activity.findViewById(R.id.tabSettings).performClick();
        // Waits for both the FAQ row and the page list stored in LocalStore, which the rows depend
        // on.
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.llFAQS) != null
                && LocalStore.getInstance().getPagesList(activity) != null));
    }

    private void open(int row, String title, String page) {
        activity.findViewById(row).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof WebViewFragment));
        assertEquals(title, ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        WebView web = activity.findViewById(R.id.webView);
        // The WebView loads the server's /page/ path followed by the page's key.
        assertEquals("http://localhost:8089/page/" + page, shadowOf(web).getLastLoadedUrl());
        activity.onBackPressed();
        // Back must return to Settings so that the next row can be tapped.
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.llFAQS) != null));
    }

    @Test
    public void theRowsOpenTheServersPagesInOrderAndThePagesAreKept() {
        openSettings();
        open(R.id.llFAQS, "FAQs", "faq");
        open(R.id.llTAC, "Terms & Conditions", "terms");
        open(R.id.llPrivacyPolicy, "Privacy Policy", "privacy");
        open(R.id.llContactDetail, "Contact Details", "contact");

        // With the server stopped, the rows can only work from the page list already stored.
        shop.server.stop();
        // Switching tabs and back rebuilds Settings, so the check does not rest on the old views.
        activity.findViewById(R.id.tabWishList).performClick();
        openSettings();
        open(R.id.llContactDetail, "Contact Details", "contact");
    }

    @Test
    public void aRestoredPageKeepsItsOwnTitleAndAddress() {
        openSettings();
        activity.findViewById(R.id.llFAQS).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof WebViewFragment));
        // Another page is made before the system restores this one.
        WebViewFragment.getInstance("Privacy Policy", "http://localhost:8089/page/privacy");
        // The restored page must come from its own saved arguments, not from the most recently
        // made instance.
        main.recreate();
        activity = main.get();
        assertEquals("FAQs", ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://localhost:8089/page/faq", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theFooterShowsTheVersionName() {
        openSettings();
        // The footer holds two lines: the rights notice, then "Version" and the version name.
        assertEquals("© 2018 All rights reserved.\nVersion 1.0",
                ((TextView) activity.findViewById(R.id.tvVersionName)).getText().toString());
    }
}
