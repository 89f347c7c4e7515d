package com.galvavo.lensesdeal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.model.apiresponse.CartResponse;
import com.galvavo.lensesdeal.model.apiresponse.CustomerResponse;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.model.post.Register;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.stubs.server.ShopServer;
import com.galvavo.lensesdeal.stubs.signin.SocialSignIn;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
        LDPreferences.getInstance(RuntimeEnvironment.getApplication()).saveString("pre_language", code);
    }

    public static MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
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

    // ---- For the cart and checkout tests (issue 11) ----

    /**
     * POSTs the body as JSON to the shop server, with the UserKey and CartReference headers when
     * given, as the app's client would; returns the reply.
     */
    public static String post(String path, String userKey, String cartReference, Object body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + PORT + "/" + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (userKey != null) {
                http.setRequestProperty("UserKey", userKey);
            }
            if (cartReference != null) {
                http.setRequestProperty("CartReference", cartReference);
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Puts one of each item into a new cart on the server and stores it as the app's cart. */
    public static CartData storeCart(int... itemIds) {
        CartData cart = null;
        for (int itemId : itemIds) {
            AddToCart line = new AddToCart();
            line.setItemID(itemId);
            line.setQuantity(1);
            line.setSpecialRequest("");
            line.setChoices(new ArrayList<>());
            String reply = post("cart/items", null, cart == null ? "" : cart.getCartReference(), line);
            cart = new Gson().fromJson(reply, CartResponse.class).getData();
        }
        LocalStore.getInstance().setCart(RuntimeEnvironment.getApplication(), cart);
        return cart;
    }

    /** Signs a user up on the server and stores them as logged in, as the login page does. */
    public static CustomerData logIn(String email) {
        Register register = new Register();
        register.setFirstName("Ali");
        register.setLastName("Saleh");
        register.setEmail(email);
        register.setPassword("secret123");
        register.setMobile("+96599887766");
        register.setGenderID(2);
        register.setDateOfBirth("");
        CustomerData user = new Gson().fromJson(post("account/signup", null, null, register), CustomerResponse.class).getData();
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("pre_user_is_login", true);
        LocalStore.getInstance().setUserDetails(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** The texts of the view and of every TextView inside it, joined by " | ". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i))).append(" | ");
            }
        }
        return texts.toString();
    }

    /** The dialog the app shows with the tag "dialog", or null when none shows. */
    public static DialogFragment dialog(Activity activity) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
    }
}
