/*
 * Drives the address book through MainActivity for a logged-in user with English chosen, reaching
 * it from Settings through openAddressBook. Addresses are seeded through the app's own web client
 * rather than the UI, and outcomes are checked both on screen (field values, field errors, toasts)
 * and in the server's stored book for the user's key. The server is started before logIn runs, so
 * every call in a test goes to that test's server, and the empty-book tests rely on the book
 * starting with nothing in it.
 */
package com.galvavo.lensesdeal.address_book;

import static com.galvavo.lensesdeal.ShopTestSupport.error;
import static com.galvavo.lensesdeal.ShopTestSupport.idleUntil;
import static com.galvavo.lensesdeal.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.post.SaveAddress;
import com.galvavo.lensesdeal.network.WebClientService;
import com.galvavo.lensesdeal.tabs.settings.SettingsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The address book (Settings, logged in): the saved addresses, editing one, adding one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    private MainActivity main;
    /**
     * Kept for its user key, which selects this user's book when the test reads the server's
     * stored addresses.
     */
    private CustomerData user;

    @Before
    public void setUp() throws IOException {
        shop.start();
        ShopTestSupport.setLanguage("en");
        // Logging in before any screen opens lets Settings show the address book row.
        user = ShopTestSupport.logIn("sara@example.com");
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    /** Saves an address in the user's book through the app's client. */
    private static void saveAddress(String title, int areaId, String street) throws IOException {
        SaveAddress address = new SaveAddress();
        address.setAddressName(title);
        address.setFirstName("Sara");
        address.setLastName("Ali");
        address.setMobile("+96550001111");
        address.setPhone("");
        address.setAreaID(areaId);
        address.setBlock("4");
        address.setStreet(street);
        address.setAvenue("");
        address.setApartment("12");
        address.setHouse("3");
        address.setFloor("2");
        address.setOtherAddress("");
        WebClientService.getClient().saveAddress(address).execute();
    }

    /** Opens Settings, then its address book, and waits for the book and the areas. */
    private void openAddressBook() {
        main = ShopTestSupport.openSettingsRow(R.id.llAddressBook);
        // An empty book gives the address spinner no adapter and shows the no-address panel
        // instead, so either one counts as loaded; the area spinner must be filled in both cases.
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof AddressDetailFragment
                && spinner(R.id.spArea).getAdapter() != null
                && (spinner(R.id.spAddress).getAdapter() != null
                || main.findViewById(R.id.rlNoAddress).getVisibility() == View.VISIBLE)));
    }

    private Spinner spinner(int id) {
        return main.findViewById(id);
    }

    private EditText field(int id) {
        return main.findViewById(id);
    }

    /**
     * Spinner selection reaches its listener through the main looper, so idling afterwards lets
     * the fields that depend on the choice update before the test reads them.
     */
    private void pick(int spinnerId, int position) {
        spinner(spinnerId).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheSavedAddressesAndSavesAnEditedOne() throws IOException {
        // Area IDs 1 and 2 are used here; the spinner positions for them are one lower, as the
        // checks at the end of this test show.
        saveAddress("Home", 1, "Salem St");
        saveAddress("Office", 2, "Tunis St");
        openAddressBook();
        Spinner addresses = spinner(R.id.spAddress);
        // The spinner lists the addresses in the order they were saved.
        assertEquals(2, addresses.getAdapter().getCount());
        assertEquals("Home", addresses.getAdapter().getItem(0));
        assertEquals("Office", addresses.getAdapter().getItem(1));

        pick(R.id.spAddress, 1);
        assertEquals("Office", field(R.id.edtAddressTitle).getText().toString());
        // The stored "+96550001111" is shown as "50001111", the eight local digits without the
        // "+965" prefix.
        assertEquals("50001111", field(R.id.edtMobile).getText().toString());
        assertEquals("Tunis St", field(R.id.edtStreet).getText().toString());
        // The address saved with area ID 2 selects that area's entry in the area spinner.
        assertEquals("Hawalli", spinner(R.id.spArea).getSelectedItem());
        // Fields stay read-only until Edit is tapped.
        assertFalse(field(R.id.edtStreet).isFocusable());
        // The toolbar keeps its height with "Edit" shown, and the form and its button stay on screen.
        ShopTestSupport.frame();
        View toolbar = main.findViewById(R.id.tool_bar);
        // The expected height is 56dp turned into pixels for the current density and rounded, the
        // same rounding the layout uses for dp sizes.
        assertEquals(Math.round(56 * main.getResources().getDisplayMetrics().density), toolbar.getHeight());
        for (int id : new int[] {R.id.rightTxt, R.id.spAddress, R.id.edtAddressTitle, R.id.tvCancel}) {
            // getGlobalVisibleRect returns false for a view that is fully clipped or off screen,
            // so each listed view must show at least partly.
            assertTrue(main.findViewById(id).getGlobalVisibleRect(new Rect()));
        }

        TextView editSave = main.findViewById(R.id.rightTxt);
        assertEquals(text(R.string.edit), editSave.getText().toString());
        // The same toolbar text view is the Edit and the Save button: the first tap switches it to
        // Save and makes the fields editable, the second saves.
        editSave.performClick();
        assertEquals(text(R.string.save), editSave.getText().toString());
        assertTrue(field(R.id.edtStreet).isFocusable());
        field(R.id.edtStreet).setText("Beirut St");
        // Position 2 in the area spinner becomes area ID 3 on the server.
        pick(R.id.spArea, 2);
        editSave.performClick();
        // A successful update leaves the address book and returns to Settings.
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof SettingsFragment));

        assertEquals(text(R.string.address_updates), ShadowToast.getTextOfLatestToast());
        JsonArray book = shop.server.addresses(user.getUserKey());
        assertEquals(2, book.size());
        // The edit changes the second address in place: the book still has two entries and the
        // first keeps its street.
        JsonObject office = book.get(1).getAsJsonObject();
        assertEquals("Office", office.get("AddressName").getAsString());
        assertEquals("Beirut St", office.get("Street").getAsString());
        assertEquals(3, office.getAsJsonObject("Area").get("ID").getAsInt());
        assertEquals("Salem St", book.get(0).getAsJsonObject().get("Street").getAsString());
    }

    @Test
    public void addsAnAddressToAnEmptyBookAndReturnsToIt() {
        // Nothing is saved before opening, so the book is empty and shows the add-address panel.
        openAddressBook();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlNoAddress).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rlSavedAddress).getVisibility());

        main.findViewById(R.id.llAddNewAddress).performClick();
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof SaveAddressFragment
                && spinner(R.id.spArea).getAdapter() != null));
        field(R.id.edtAddressTitle).setText("Home");
        field(R.id.edtFName).setText("Sara");
        field(R.id.edtLName).setText("Ali");
        // Both numbers are typed as eight local digits and reach the server with the "+965" prefix
        // added.
        field(R.id.edtMobile).setText("50001111");
        field(R.id.edtPhone).setText("22223333");
        pick(R.id.spArea, 0);
        field(R.id.edtStreet).setText("Salem St");
        field(R.id.edtBlock).setText("4");
        field(R.id.edtFloor).setText("2");
        field(R.id.edtBuildingHouse).setText("12");
        field(R.id.edtFlatHouseNumber).setText("3");
        // The save switch is turned on before Done; without it Done saves nothing, as the last
        // test shows.
        main.findViewById(R.id.tbSave).performClick();
        main.findViewById(R.id.btnDone).performClick();
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof AddressDetailFragment
                && spinner(R.id.spAddress).getAdapter() != null));

        assertEquals(text(R.string.address_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Home", spinner(R.id.spAddress).getAdapter().getItem(0));
        JsonObject saved = shop.server.addresses(user.getUserKey()).get(0).getAsJsonObject();
        assertEquals("+96550001111", saved.get("Mobile").getAsString());
        assertEquals("+96522223333", saved.get("Phone").getAsString());
        // Spinner position 0 is area ID 1.
        assertEquals(1, saved.getAsJsonObject("Area").get("ID").getAsInt());
        // The building/house field is stored as Apartment and the flat/house number field as
        // House.
        assertEquals("12", saved.get("Apartment").getAsString());
        assertEquals("3", saved.get("House").getAsString());
    }

    @Test
    public void cancelDropsTheChosenAreaWithTheOtherFields() {
        openAddressBook();
        main.findViewById(R.id.llAddNewAddress).performClick();
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof SaveAddressFragment
                && spinner(R.id.spArea).getAdapter() != null));
        pick(R.id.spArea, 0);
        // Cancel clears the form, including the area picked just before it.
        main.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int[] fields = {R.id.edtAddressTitle, R.id.edtFName, R.id.edtLName, R.id.edtMobile, R.id.edtStreet,
                R.id.edtBlock, R.id.edtFloor, R.id.edtBuildingHouse, R.id.edtFlatHouseNumber};
        for (int id : fields) {
            // Every text field is refilled with a valid value, mobile with eight digits, so the
            // only gap left is the area.
            field(id).setText(id == R.id.edtMobile ? "50001111" : "Home");
        }
        main.findViewById(R.id.tbSave).performClick();
        main.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The area check fails, which shows that cancelling also dropped the area selection, and
        // nothing reaches the server.
        assertEquals(text(R.string.select_area), ShadowToast.getTextOfLatestToast());
        assertEquals(0, shop.server.addresses(user.getUserKey()).size());
    }

    @Test
    public void newAddressChecksEachFieldAndNeedsTheSwitchOutsideCheckout() {
        openAddressBook();
        main.findViewById(R.id.llAddNewAddress).performClick();
        assertTrue(idleUntil(() -> ShopTestSupport.currentFragment(main) instanceof SaveAddressFragment
                && spinner(R.id.spArea).getAdapter() != null));
        View done = main.findViewById(R.id.btnDone);

        int[] fields = {R.id.edtAddressTitle, R.id.edtFName, R.id.edtLName, R.id.edtMobile};
        int[] messages = {R.string.enter_address_tittle, R.string.enter_first_name, R.string.enter_last_name,
                R.string.enter_mobile_number};
        // Each Done stops at the first empty field in this order and sets its error; filling it
        // moves the error to the next field. Mobile gets seven digits so the following click
        // checks its length.
        for (int i = 0; i < fields.length; i++) {
            done.performClick();
            assertEquals(text(messages[i]), error(field(fields[i])));
            field(fields[i]).setText(i == 3 ? "5000111" : "Home");
        }
        done.performClick();
        // "5000111" has seven digits, so the mobile fails the eight-digit rule even though it is
        // filled.
        assertEquals(text(R.string.digits_8), error(field(R.id.edtMobile)));
        field(R.id.edtMobile).setText("50001111");
        done.performClick();
        // The area is checked after mobile and before street; without a choice the message comes
        // as a toast, not as a field error.
        assertEquals(text(R.string.select_area), ShadowToast.getTextOfLatestToast());
        pick(R.id.spArea, 0);

        fields = new int[] {R.id.edtStreet, R.id.edtBlock, R.id.edtFloor, R.id.edtBuildingHouse, R.id.edtFlatHouseNumber};
        messages = new int[] {R.string.enter_street, R.string.enter_block, R.string.enter_floor,
                R.string.enter_building_house, R.string.enter_flat_house};
        for (int i = 0; i < fields.length; i++) {
            done.performClick();
            assertEquals(text(messages[i]), error(field(fields[i])));
            field(fields[i]).setText("1");
        }
        // Phone may be empty, but a filled phone must have eight digits; "2222333" has seven.
        field(R.id.edtPhone).setText("2222333");
        done.performClick();
        assertEquals(text(R.string.digits_8), error(field(R.id.edtPhone)));

        field(R.id.edtPhone).setText("");
        // The latest dialog is recorded first, so an unchanged result after Done shows that no
        // progress dialog opened.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Every field is valid here, but the save switch is off, so Done keeps the form open,
        // shows no dialog and sends nothing.
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertTrue(ShopTestSupport.currentFragment(main) instanceof SaveAddressFragment);
        assertEquals(0, shop.server.addresses(user.getUserKey()).size());
    }
}
