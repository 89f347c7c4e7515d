/*
 * Drives RegistrationActivity under Robolectric against the ShopTestSupport server. It covers
 * logging in from Settings, the login and sign-up field checks in the order they fire, social
 * login with and without a signed-in account, sign-up with birth date and gender, and the
 * forgotten-password request. Each test starts the shop in setUp and stops it in tearDown. Before
 * asserting on the server, UserPreferences or LocalStore, each test runs the main looper, either
 * for a fixed time or through idleUntil.
 */
package com.galvavo.lensesdeal.registrarion;

import static com.galvavo.lensesdeal.ShopTestSupport.error;
import static com.galvavo.lensesdeal.ShopTestSupport.idleUntil;
import static com.galvavo.lensesdeal.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.databinding.FragmentLoginBinding;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.stubs.signin.SocialSignIn;
import com.galvavo.lensesdeal.tabs.settings.my_account.MyAccountFragment;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/**
 * Log in, social login, sign up and forgotten password in RegistrationActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * A new instance is made for each test, so the server started in setUp and stopped in tearDown
     * belongs to that test alone.
     */
    private final ShopTestSupport shop = new ShopTestSupport();

    @Before
    public void setUp() {
        shop.start();
        // The expected messages below are English strings and toasts, so the app language is fixed
        // before any screen opens.
        ShopTestSupport.setLanguage("en");
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    /** Opens registration as Settings does when logged out, and lets its fields fade in. */
    private static RegistrationActivity openRegistration() {
        // The intent carries no extras, as when Settings opens registration for a user who is
        // logged out; the checkout tests pass an IS_CHECK_OUT extra instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class);
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        // Advances the main looper's clock by three seconds so that posted and delayed work such
        // as the fade-in has run before the caller touches the fields.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /** The binding of the registration screen's login page. */
    private static FragmentLoginBinding login(RegistrationActivity registration) {
        // The login page is a child fragment of the activity's current fragment, so it is looked
        // up in that fragment's child manager and its binding is read directly.
        for (Fragment page : ShopTestSupport.currentFragment(registration).getChildFragmentManager().getFragments()) {
            if (page instanceof LoginFragment) return ((LoginFragment) page).mBinding;
        }
        // Null when the login page is not among the children; callers then fail with a
        // NullPointerException on the field they reach for.
        return null;
    }

    private static boolean loggedIn() {
        // False when the flag has never been written, which is how a fresh install reads as logged
        // out.
        return UserPreferences.getInstance(RuntimeEnvironment.getApplication()).getBoolean(UserPreferences.PREF_USER_IS_LOGIN, false);
    }

    @Test
    public void logsInFromSettingsThenSettingsShowsTheAccountRows() throws IOException {
        // Creates the account on the test server first, so the login below is accepted; the tests
        // log in with password1.
        ShopTestSupport.signUp("sara@example.com");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tabSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While logged out, Settings hides the llLogin group, and it shows again after login at
        // the end of the test.
        assertEquals(View.GONE, main.get().findViewById(R.id.llLogin).getVisibility());

        main.get().findViewById(R.id.llMyAccount).performClick();
        // Robolectric only records the started intent, so the registration activity is built by
        // hand from that same intent.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), intent.getComponent().getClassName());
        // Pauses and stops MainActivity, as the system does when registration covers it; restart
        // and resume below then let Settings re-read the login state.
        main.pause().stop();
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        login(registration).edtUserEmail.setText("sara@example.com");
        login(registration).edtPassword.setText("password1");
        login(registration).btnLogin.performClick();
        // A successful login finishes the activity, so finishing is the signal that the server
        // answered and the user was stored.
        assertTrue(idleUntil(registration::isFinishing));

        assertTrue(loggedIn());
        CustomerData user = LocalStore.getInstance().getUserDetails(registration);
        assertEquals("sara@example.com", user.getEmail());
        // The stored user key must be the one the server assigned to this email, not a key made up
        // on the device.
        assertEquals(shop.server.userKey("sara@example.com"), user.getUserKey());
        main.restart().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.llLogin).getVisibility());
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersRefusal() throws IOException {
        ShopTestSupport.signUp("sara@example.com");
        RegistrationActivity registration = openRegistration();
        EditText email = login(registration).edtUserEmail;
        EditText password = login(registration).edtPassword;

        // Each click shows only the first failing check, in the order empty email, invalid
        // address, empty password, fewer than 8 characters; "passwor" has 7 characters and so
        // trips the length check.
        login(registration).btnLogin.performClick();
        assertEquals(text(R.string.enter_email), error(email));
        email.setText("sara@example");
        login(registration).btnLogin.performClick();
        assertEquals(text(R.string.enter_email_valid_address), error(email));
        email.setText("sara@example.com");
        login(registration).btnLogin.performClick();
        assertEquals(text(R.string.enter_password), error(password));
        password.setText("passwor");
        login(registration).btnLogin.performClick();
        assertEquals(text(R.string.character_8), error(password));

        // "password2" passes every local check, so the request reaches the server, which refuses
        // it because the account's password is password1.
        password.setText("password2");
        login(registration).btnLogin.performClick();
        assertTrue(idleUntil(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(registration.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void socialLoginNeedsASignedInAccountAndMakesItsUser() {
        RegistrationActivity registration = openRegistration();
        // With no account set in SocialSignIn, neither the Google nor the Facebook tap gets
        // anywhere.
        login(registration).tvGoogleLogin.performClick();
        login(registration).tvFbLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(registration.isFinishing());
        // The server's lastLanguage is still null after these taps.
        assertNull(shop.server.lastLanguage());

        // Signs a Google account in, so the next tap can complete and create a user on the server.
        SocialSignIn.setAccount(SocialSignIn.Provider.GOOGLE, "google-1001");
        login(registration).tvGoogleLogin.performClick();
        assertTrue(idleUntil(registration::isFinishing));

        assertTrue(loggedIn());
        String key = LocalStore.getInstance().getUserDetails(registration).getUserKey();
        // The server holds a user under the key stored on the device.
        assertEquals(key, shop.server.user(key).get("UserKey").getAsString());

        // The account has no name, email or mobile: Profile opens with the fields empty.
        MainActivity main = ShopTestSupport.openSettingsRow(R.id.llProfile);
        assertTrue(ShopTestSupport.currentFragment(main) instanceof MyAccountFragment);
        for (int id : new int[] {R.id.edtFName, R.id.edtLName, R.id.edtEmail, R.id.edtMobile}) {
            assertEquals("", ((EditText) main.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void signsUpWithBirthDateAndGenderAndIsLoggedIn() {
        RegistrationActivity registration = openRegistration();
        // Switching to the sign-up tab fades its fields in, hence another three-second idle.
        registration.findViewById(R.id.tvSignUpTab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // SignUpFragment exposes its binding as a static field, so it is reached through the class
        // rather than through a fragment instance.
        SignUpFragment.mBinding.edtFName.setText("Mona");
        SignUpFragment.mBinding.edtLName.setText("Saleh");
        SignUpFragment.mBinding.edtEmail.setText("mona@example.com");
        SignUpFragment.mBinding.edtPassword.setText("password1");
        SignUpFragment.mBinding.edtMobileNumber.setText("60001111");
        SignUpFragment.mBinding.llBOB.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March, which the field shows as
        // 1990-03-07.
        picker.updateDate(1990, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-03-07", SignUpFragment.mBinding.tvDOB.getText().toString());
        // The female button is what the server later records as GenderID 1.
        SignUpFragment.mBinding.btnFeMale.performClick();
        SignUpFragment.mBinding.tvCreateAccount.performClick();
        assertTrue(idleUntil(registration::isFinishing));

        JsonObject user = shop.server.user(shop.server.userKey("mona@example.com"));
        assertEquals("Mona", user.get("FirstName").getAsString());
        assertEquals("Saleh", user.get("LastName").getAsString());
        // The eight local digits are stored with the +965 prefix added in front.
        assertEquals("+96560001111", user.get("Mobile").getAsString());
        assertEquals("1990-03-07", user.get("DateOfBirth").getAsString());
        assertEquals(1, user.get("GenderID").getAsInt());
        assertTrue(loggedIn());
        assertEquals("mona@example.com", LocalStore.getInstance().getUserDetails(registration).getEmail());
    }

    @Test
    public void signUpChecksEachFieldAndShowsTheServersRefusal() throws IOException {
        ShopTestSupport.signUp("sara@example.com");
        RegistrationActivity registration = openRegistration();
        registration.findViewById(R.id.tvSignUpTab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View create = SignUpFragment.mBinding.tvCreateAccount;
        EditText email = SignUpFragment.mBinding.edtEmail;
        EditText password = SignUpFragment.mBinding.edtPassword;
        EditText mobile = SignUpFragment.mBinding.edtMobileNumber;

        // Each click reports only the first failing field, in the order first name, last name,
        // email, valid address, password, 8 characters, mobile, 8 digits.
        create.performClick();
        assertEquals(text(R.string.enter_first_name), error(SignUpFragment.mBinding.edtFName));
        SignUpFragment.mBinding.edtFName.setText("Sara");
        create.performClick();
        assertEquals(text(R.string.enter_last_name), error(SignUpFragment.mBinding.edtLName));
        SignUpFragment.mBinding.edtLName.setText("Ali");
        create.performClick();
        assertEquals(text(R.string.enter_email), error(email));
        // Has no "@", so it fails the address check rather than the empty-email check.
        email.setText("sara.example.com");
        create.performClick();
        assertEquals(text(R.string.enter_email_valid_address), error(email));
        email.setText("sara@example.com");
        create.performClick();
        assertEquals(text(R.string.enter_password), error(password));
        password.setText("passwor");
        create.performClick();
        assertEquals(text(R.string.character_8), error(password));
        password.setText("password1");
        create.performClick();
        assertEquals(text(R.string.enter_mobile_number), error(mobile));
        // Seven digits, one short of the eight the mobile check needs.
        mobile.setText("5000111");
        create.performClick();
        assertEquals(text(R.string.digits_8), error(mobile));

        mobile.setText("50001111");
        create.performClick();
        assertTrue(idleUntil(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(registration.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void forgottenPasswordChecksTheEmailAndShowsTheServersMessage() throws IOException {
        ShopTestSupport.signUp("sara@example.com");
        RegistrationActivity registration = openRegistration();
        login(registration).tvForgetPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the link replaces the current fragment of the activity itself, so its fields are
        // looked up on the activity rather than through login().
        assertTrue(ShopTestSupport.currentFragment(registration) instanceof ForgotPasswordFragment);
        EditText email = registration.findViewById(R.id.edtUserEmail);
        View send = registration.findViewById(R.id.btnSendRequest);

        send.performClick();
        assertEquals(text(R.string.enter_email), error(email));
        // Has an "@" but no domain, so it fails the address check.
        email.setText("sara@");
        send.performClick();
        assertEquals(text(R.string.enter_email_valid_address), error(email));
        // A well-formed address with no account behind it gets past the local checks; the refusal
        // comes from the server as a toast.
        email.setText("nobody@example.com");
        send.performClick();
        assertTrue(idleUntil(() -> "No account uses this email".equals(ShadowToast.getTextOfLatestToast())));

        email.setText("sara@example.com");
        send.performClick();
        // Only the start of the toast is compared, so text that follows the email address does not
        // affect the test.
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("A link to reset your password was sent to sara@example.com")));
    }
}
