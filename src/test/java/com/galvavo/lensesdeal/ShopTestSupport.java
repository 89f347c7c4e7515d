package com.galvavo.lensesdeal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.post.Register;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.WebClientService;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.stubs.server.ShopServer;
import com.galvavo.lensesdeal.stubs.signin.SocialSignIn;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared by the job tests: a fresh shop server and fresh app singletons per test, launching
 * MainActivity, and waiting on the main looper for the server's replies.
 */
public class ShopTestSupport {

    public static final int PORT = 8089;

    public ShopServer server;

    /** Call from @Before: resets the app's singletons and starts the server on its seed data. */
    public void start() {
        reset();
        server = ShopServer.start(PORT);
    }

    /** Call from @After. */
    public void stop() {
        if (server != null) {
            server.stop();
        }
        reset();
    }

    /** Stores the language, so Home does not ask for one. */
    public static void setLanguage(String code) {
        LDPreferences.getInstance(RuntimeEnvironment.getApplication()).saveString(LDPreferences.PREF_LANGUAGE, code);
    }

    public static MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches MainActivity, opens the Settings tab and taps the row with this id. */
    public static MainActivity openSettingsRow(int rowId) {
        MainActivity main = launchMain();
        main.findViewById(R.id.tabSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Runs the main looper until the condition holds, for at most about ten seconds; replies come
     * on OkHttp's threads and are posted to the main looper.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The screen shown in the activity's container. */
    public static Fragment currentFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Drops the singletons an earlier test left behind: its cached user and cart, preferences
     * bound to its application, the ApiController with the listeners of its screens, its progress
     * dialog and its signed-in social accounts.
     */
    private static void reset() {
        Loaders.cancelProgressDialog();
        for (SocialSignIn.Provider provider : SocialSignIn.Provider.values()) {
            SocialSignIn.setAccount(provider, null);
        }
        try {
            Constructor<LocalStore> constructor = LocalStore.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            setStatic(LocalStore.class, "ourInstance", constructor.newInstance());
            setStatic(UserPreferences.class, "ourInstance", null);
            setStatic(LDPreferences.class, "ourInstance", null);
            setStatic(ApiController.class, "instance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Makes an account on the server through the app's client, as the sign-up page does: Sara Ali,
     * password "password1", mobile "+96550001111".
     */
    public static CustomerData signUp(String email) throws IOException {
        new WebClientService(RuntimeEnvironment.getApplication());
        Register register = new Register();
        register.setFirstName("Sara");
        register.setLastName("Ali");
        register.setEmail(email);
        register.setPassword("password1");
        register.setMobile("+96550001111");
        register.setDateOfBirth("");
        return WebClientService.getClient().signUp(register).execute().body().getData();
    }

    /** As signUp, then stores the user as a login does, so the app starts logged in. */
    public static CustomerData logIn(String email) throws IOException {
        CustomerData user = signUp(email);
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).saveBoolean(UserPreferences.PREF_USER_IS_LOGIN, true);
        LocalStore.getInstance().setUserDetails(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /**
     * One request to the server's API with the app's headers (none when null); a body starting
     * with '{' goes as JSON, any other as a form. Returns the reply's Data.
     */
    public static JsonElement call(String method, String path, String userKey, String cartRef, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + "/" + path).openConnection();
            c.setRequestMethod(method);
            if (userKey != null) c.setRequestProperty("UserKey", userKey);
            if (cartRef != null) c.setRequestProperty("CartReference", cartRef);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject reply = new JsonParser().parse(in).getAsJsonObject();
                if (reply.get("StatusCode").getAsInt() != 200) throw new IllegalStateException(reply.toString());
                return reply.get("Data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The texts of a list's row, joined by " | ". */
    public static String rowText(RecyclerView list, int position) {
        StringBuilder text = new StringBuilder();
        List<View> views = new ArrayList<>();
        views.add(list.findViewHolderForAdapterPosition(position).itemView);
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof TextView) text.append(((TextView) v).getText()).append(" | ");
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return text.toString();
    }

    /** Clicks the view with this id in the dialog (tag "dialog") shown last. */
    public static void clickInDialog(Activity activity, int id) {
        activity.getFragmentManager().findFragmentByTag("dialog").getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts one of each item into a new cart on the server and stores it as the app's cart. */
    public static CartData storeCart(int... itemIds) {
        CartData cart = null;
        for (int itemId : itemIds) {
            String line = "{\"ItemID\": " + itemId + ", \"Quantity\": 1, \"SpecialRequest\": \"\", \"Choices\": []}";
            cart = new Gson().fromJson(call("POST", "cart/items", null, cart == null ? "" : cart.getCartReference(), line), CartData.class);
        }
        LocalStore.getInstance().setCart(RuntimeEnvironment.getApplication(), cart);
        return cart;
    }

    /** The dialog the app shows last with the tag "dialog", or null when none shows. */
    public static DialogFragment dialog(Activity activity) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
    }

    /** Lets the display draw a frame or two, so that views are laid out (new list rows exist). */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A string of the app in the current language. */
    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The error shown on a field, or null. */
    public static String error(EditText field) {
        return field.getError() == null ? null : field.getError().toString();
    }
}
