/*
 * Tests the logged-in My account screen against shop.server. The profile fields are prefilled from
 * the logged-in user. A valid save or password change returns to SettingsFragment with a toast,
 * and the server and both local stores hold the result. The last test walks the form checks field
 * by field and then two refusals from the server, after which the screen stays open and nothing on
 * the server has changed. logInStatus signs in directly through WebClientService to read back
 * which password the server accepts.
 */
package com.galvavo.lensesdeal.tabs.settings.my_account;

import static com.galvavo.lensesdeal.ShopTestSupport.error;
import static com.galvavo.lensesdeal.ShopTestSupport.idleUntil;
import static com.galvavo.lensesdeal.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.post.LogIn;
import com.galvavo.lensesdeal.network.WebClientService;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.tabs.settings.SettingsFragment;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Editing the profile and changing the password on My account (Settings, logged in).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    private MainActivity main;
    /**
     * The user logged in by setUp; its key finds the server's copy of the profile.
     */
    private CustomerData user;

    @Before
    public void setUp() throws IOException {
        shop.start();
        ShopTestSupport.setLanguage("en");
        user = ShopTestSupport.logIn("sara@example.com");
        // openSettingsRow leaves main on the screen reached from the llProfile row, whose fields
        // the tests read and edit.
        main = ShopTestSupport.openSettingsRow(R.id.llProfile);
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    private EditText field(int id) {
        return main.findViewById(id);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    /**
     * Signs in with the given password for the test user without going through the UI, and returns
     * the response's status code. In these tests that is 200 for the current password and 401 for
     * a wrong one.
     */
    private static int logInStatus(String password) throws IOException {
        LogIn logIn = new LogIn();
        logIn.setEmail("sara@example.com");
        logIn.setPassword(password);
        logIn.setSocialMediaAccountID("");
        return WebClientService.getClient().signIn(logIn).execute().body().getStatusCode();
    }

    @Test
    public void savesTheEditedProfileOnTheServerAndStoresIt() {
        assertEquals("Sara", field(R.id.edtFName).getText().toString());
        assertEquals("Ali", field(R.id.edtLName).getText().toString());
        assertEquals("sara@example.com", field(R.id.edtEmail).getText().toString());
        assertEquals("50001111", field(R.id.edtMobile).getText().toString());

        field(R.id.edtFName).setText("Sarah");
        field(R.id.edtMobile).setText("50002222");
        click(R.id.tvSaveDetail);
        // The return to SettingsFragment marks a finished save; idleUntil polls for it.
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof SettingsFragment));

        assertEquals(text(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        JsonObject saved = shop.server.user(user.getUserKey());
        assertEquals("Sarah", saved.get("FirstName").getAsString());
        // The mobile is typed as eight digits and stored with a "+965" prefix: 50002222 becomes
        // +96550002222, on the server and in both local stores.
        assertEquals("+96550002222", saved.get("Mobile").getAsString());
        assertEquals("Sarah", LocalStore.getInstance().getUserDetails(main).getFirstName());
        assertEquals("+96550002222", UserPreferences.getInstance(main).getUserDetails().getMobile());
    }

    @Test
    public void changesThePasswordSoTheNewOneLogsIn() throws IOException {
        field(R.id.edtCurrentPassword).setText("password1");
        field(R.id.edtNewPassword).setText("password9");
        click(R.id.tvChangePassword);
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof SettingsFragment));

        assertEquals("Your password is changed", ShadowToast.getTextOfLatestToast());
        assertEquals(200, logInStatus("password9"));
        assertEquals(401, logInStatus("password1"));
    }

    @Test
    public void profileAndPasswordChecksAndTheServersRefusals() throws IOException {
        ShopTestSupport.signUp("mona@example.com");
        EditText fName = field(R.id.edtFName), lName = field(R.id.edtLName), mobile = field(R.id.edtMobile);
        fName.setText("");
        click(R.id.tvSaveDetail);
        assertEquals(text(R.string.enter_first_name), error(fName));
        fName.setText("Sara");
        lName.setText("");
        click(R.id.tvSaveDetail);
        assertEquals(text(R.string.enter_last_name), error(lName));
        lName.setText("Ali");
        mobile.setText("");
        click(R.id.tvSaveDetail);
        assertEquals(text(R.string.enter_mobile_number), error(mobile));
        // Seven digits: 5000111 passes the empty check but fails the eight-digit rule.
        mobile.setText("5000111");
        click(R.id.tvSaveDetail);
        assertEquals(text(R.string.digits_8), error(mobile));
        mobile.setText("50001111");
        field(R.id.edtEmail).setText("mona@example.com");
        click(R.id.tvSaveDetail);
        assertTrue(idleUntil(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast())));

        EditText current = field(R.id.edtCurrentPassword), next = field(R.id.edtNewPassword);
        // The checks run in this order: empty current password, empty new password, then the
        // eight-character length of the current password and then of the new one. With current
        // "passwor" and new empty, the error is therefore on the new field.
        click(R.id.tvChangePassword);
        assertEquals(text(R.string.enter_current_password), error(current));
        current.setText("passwor");
        click(R.id.tvChangePassword);
        assertEquals(text(R.string.enter_new_password), error(next));
        next.setText("password9");
        click(R.id.tvChangePassword);
        assertEquals(text(R.string.character_8), error(current));
        // password2 has eight characters and passes the form, but Sara's password is password1, so
        // the server refuses the change.
        current.setText("password2");
        next.setText("passwor");
        click(R.id.tvChangePassword);
        assertEquals(text(R.string.character_8), error(next));
        next.setText("password9");
        click(R.id.tvChangePassword);
        assertTrue(idleUntil(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast())));

        // After both refusals the screen stays on MyAccountFragment, the server email is unchanged
        // and password1 still logs in.
        assertTrue(ShopTestSupport.currentFragment(main) instanceof MyAccountFragment);
        assertEquals("sara@example.com", shop.server.user(user.getUserKey()).get("Email").getAsString());
        assertEquals(200, logInStatus("password1"));
    }
}
