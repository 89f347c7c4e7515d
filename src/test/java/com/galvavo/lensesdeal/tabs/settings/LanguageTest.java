/*
 * Drives the language choice end to end. A radio button in the dialog tagged "dialog" is checked
 * and confirmed. The choice lands in LDPreferences under PREF_LANGUAGE, and a changed language
 * finishes MainActivity and starts a new one. The first test follows the first-run path into the
 * restarted Arabic activity. The second opens the dialog from the Settings row and checks that
 * picking the language already stored restarts nothing.
 */
package com.galvavo.lensesdeal.tabs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.preferences.LDPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The language is picked in Home's first-run dialog or from the Settings row; it is stored, the
 * app restarts and shows Arabic right to left, and the server gets the language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Started before and stopped after each test; shop.server is read to see which language the
     * app last sent.
     */
    private final ShopTestSupport shop = new ShopTestSupport();

    @Before
    public void setUp() {
        shop.start();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    /**
     * Checks the radio button with the given id inside the dialog fragment tagged "dialog" and
     * presses Done. It then advances the main looper's clock by 600 ms, so work posted with a
     * delay up to that long has run before the caller asserts.
     */
    private static void pick(MainActivity activity, int language) {
        ((RadioButton) activity.getFragmentManager().findFragmentByTag("dialog").getView().findViewById(language)).setChecked(true);
        ShopTestSupport.clickInDialog(activity, R.id.btnDone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String stored(MainActivity activity) {
        // Passing null as the default means an unsaved language reads as null rather than as any
        // language code.
        return LDPreferences.getInstance(activity).getString(LDPreferences.PREF_LANGUAGE, null);
    }

    @Test
    public void theFirstRunDialogStoresArabicAndTheRestartedAppShowsIt() {
        MainActivity activity = ShopTestSupport.launchMain();
        // Opened on first run, the dialog hides its Cancel button.
        assertEquals(View.GONE, activity.getFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.btnCancel).getVisibility());
        pick(activity, R.id.rbArabic);
        assertEquals("ar", stored(activity));
        assertTrue(activity.isFinishing());
        // The finishing activity together with this started intent for MainActivity make up the
        // restart.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity arabic = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // With "ar" already stored, the restarted activity does not show the language dialog
        // again.
        assertNull(arabic.getFragmentManager().findFragmentByTag("dialog"));
        assertEquals("الإعدادات", ((TextView) arabic.findViewById(R.id.tabSettings)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        // idleUntil polls until the server has seen "ar", so the check waits for that request
        // instead of assuming it has already arrived.
        assertTrue(ShopTestSupport.idleUntil(() -> "ar".equals(shop.server.lastLanguage())));
    }

    @Test
    public void theSettingsRowRestartsOnlyForAnotherLanguage() {
        ShopTestSupport.setLanguage("en");
        MainActivity activity = ShopTestSupport.launchMain();
        activity.findViewById(R.id.tabSettings).performClick();
        // The Settings tab's rows appear only after idling, so the row is waited for before it is
        // clicked.
        assertTrue(ShopTestSupport.idleUntil(() -> activity.findViewById(R.id.llChangeLanguage) != null));

        activity.findViewById(R.id.llChangeLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.getFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.btnCancel).getVisibility());
        // English is already stored, so picking it neither finishes the activity nor starts
        // another.
        pick(activity, R.id.rbEnglish);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.llChangeLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(activity, R.id.rbArabic);
        assertEquals("ar", stored(activity));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
