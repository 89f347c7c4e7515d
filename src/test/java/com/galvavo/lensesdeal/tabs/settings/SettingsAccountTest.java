/*
 * Logs a user in, opens the Settings tab and confirms the logout dialog. It then checks the
 * account rows, both stores of user details and where My account leads afterwards.
 */
package com.galvavo.lensesdeal.tabs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.registrarion.RegistrationActivity;
import com.galvavo.lensesdeal.utility.LocalStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Logging out from the Settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest {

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
    public void logsOutThroughTheDialogAndHidesTheAccountRows() throws IOException {
        ShopTestSupport.logIn("sara@example.com");
        MainActivity main = ShopTestSupport.launchMain();
        main.findViewById(R.id.tabSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While logged in, the llLogin row is visible, so its GONE state after logout shows the
        // change.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llLogin).getVisibility());

        main.findViewById(R.id.llLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is a DialogFragment tagged "dialog"; its OK button is found in the
        // fragment's Dialog, not among the activity's views.
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, main.findViewById(R.id.llLogin).getVisibility());
        // The default true makes this pass only if false was actually written, not if the key is
        // simply missing.
        assertFalse(UserPreferences.getInstance(main).getBoolean(UserPreferences.PREF_USER_IS_LOGIN, true));
        // User details are held both in UserPreferences and in LocalStore, and each must be
        // cleared.
        assertNull(UserPreferences.getInstance(main).getUserDetails());
        assertNull(LocalStore.getInstance().getUserDetails(main));
        // With no user left, tapping My account starts RegistrationActivity.
        main.findViewById(R.id.llMyAccount).performClick();
        assertEquals(RegistrationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
