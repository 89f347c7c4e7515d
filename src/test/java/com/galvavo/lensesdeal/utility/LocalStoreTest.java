/*
 * Checks that what LocalStore saves for cart, user and filters can be read back by a new
 * LocalStore. restartApp swaps in a fresh LocalStore and clears UserPreferences' instance through
 * reflection. It leaves the Robolectric application's preferences in place, so anything read
 * afterwards must come back from storage. Objects are compared by their Gson JSON, which covers
 * every field Gson serializes.
 */
package com.galvavo.lensesdeal.utility;

import android.content.Context;

import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.FiltersData;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * What LocalStore saves comes back whole after the app restarts (same preferences, new singletons).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * A cart with one item whose ChoicesString holds commas and a colon, so the round trip must
     * keep such text whole.
     */
    private static final String CART = "{\"CartReference\":\"c-42\",\"TotalAmount\":\"25.000\","
            + "\"DeliveryAmount\":\"1.000\",\"DiscountAmount\":\"0.000\",\"NetAmount\":\"26.000\","
            + "\"FirstName\":\"Sara\",\"Area\":\"Salmiya\",\"Block\":\"4\",\"Items\":[{\"ID\":7,\"ItemID\":3,"
            + "\"Name\":\"Daily lens\",\"Price\":\"12.500\",\"Quantity\":2,"
            + "\"ChoicesString\":\"Power: -1.25, Color: Blue\",\"Thumb1\":\"http://localhost/t1.png\"}]}";
    private static final String USER = "{\"UserKey\":\"k-9\",\"FirstName\":\"Sara\",\"LastName\":\"Ali\","
            + "\"Email\":\"sara@example.com\",\"Mobile\":\"+96550000000\"}";
    /**
     * One Brand filter with two attributes; the test selects the second so that the stored
     * selection flags can be told apart.
     */
    private static final String FILTERS = "[{\"Filter\":\"Brand\",\"Attributes\":["
            + "{\"ID\":1,\"Name\":\"Acuvue\"},{\"ID\":2,\"Name\":\"Bella\"}]}]";

    private final Gson gson = new Gson();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Each test starts from fresh singletons, so no instance left by an earlier test can
        // answer from memory.
        restartApp();
    }

    /** Drops both singletons, as a new process would start without them. */
    private void restartApp() throws Exception {
        Constructor<LocalStore> constructor = LocalStore.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field store = LocalStore.class.getDeclaredField("ourInstance");
        store.setAccessible(true);
        // A new LocalStore, made by its private no-argument constructor, replaces the static
        // ourInstance.
        store.set(null, constructor.newInstance());
        Field prefs = UserPreferences.class.getDeclaredField("ourInstance");
        prefs.setAccessible(true);
        // UserPreferences' static instance is cleared to null rather than replaced.
        prefs.set(null, null);
    }

    @Test
    public void cartUserAndChosenFiltersSurviveARestart() throws Exception {
        CartData cart = gson.fromJson(CART, CartData.class);
        CustomerData user = gson.fromJson(USER, CustomerData.class);
        List<FiltersData> filters = Arrays.asList(gson.fromJson(FILTERS, FiltersData[].class));
        filters.get(0).getAttributes().get(1).setSelected(true);
        LocalStore.getInstance().setCart(context, cart);
        LocalStore.getInstance().setUserDetails(context, user);
        LocalStore.getInstance().setFilters(context, filters);

        restartApp();
        CartData storedCart = LocalStore.getInstance().getCart(context);
        CustomerData storedUser = LocalStore.getInstance().getUserDetails(context);
        List<FiltersData> storedFilters = LocalStore.getInstance().getFilters(context);

        // Not the same object, yet with equal JSON, so the cart was rebuilt from what was saved.
        assertNotSame(cart, storedCart);
        assertEquals(gson.toJson(cart), gson.toJson(storedCart));
        assertEquals("Power: -1.25, Color: Blue", storedCart.getItems().get(0).getChoicesString());
        assertEquals(gson.toJson(user), gson.toJson(storedUser));
        assertEquals("k-9", storedUser.getUserKey());
        assertEquals(gson.toJson(filters), gson.toJson(storedFilters));
        // Only the second attribute, Bella, was selected before saving; both flags must come back
        // as they were.
        assertFalse(storedFilters.get(0).getAttributes().get(0).isSelected());
        assertTrue(storedFilters.get(0).getAttributes().get(1).isSelected());
    }

    @Test
    public void noUserIsStoredBeforeLoginOrAfterLogout() throws Exception {
        // Before any user is set, getUserDetails answers null.
        assertNull(LocalStore.getInstance().getUserDetails(context));

        LocalStore.getInstance().setUserDetails(context, gson.fromJson(USER, CustomerData.class));
        // Setting null after a real user must clear it, and the restart shows the cleared state is
        // what was saved.
        LocalStore.getInstance().setUserDetails(context, null);
        restartApp();

        assertNull(LocalStore.getInstance().getUserDetails(context));
    }
}
