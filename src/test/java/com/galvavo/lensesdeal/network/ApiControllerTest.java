/*
 * Calls ApiController against the shop server started in setUp and records every listener callback
 * as text in heard. Each test starts a request, then runs the main looper until the expected
 * number of results arrives. Checks cover the parsed reply, the thread the callback ran on, the
 * server's own failure message, and the language and user key the server saw on the last request.
 */
package com.galvavo.lensesdeal.network;

import android.content.Context;
import android.os.Looper;

import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.FavoriteItemsData;
import com.galvavo.lensesdeal.model.data.Items;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.model.post.Choice;
import com.galvavo.lensesdeal.model.post.LogIn;
import com.galvavo.lensesdeal.model.post.Register;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.stubs.server.ShopServer;
import com.galvavo.lensesdeal.utility.LocalStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * ApiController against the shop server stand-in: replies reach the listeners on the main thread,
 * refusals come with the server's message, and the stored user and language go along as headers.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiControllerTest {

    private final ShopTestSupport shop = new ShopTestSupport();
    private ShopServer server;
    private Context context;
    private ApiController api;
    /** What reached the listener, in order: "callback: value". */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    private CartData cart;
    private CustomerData customer;
    /**
     * Recorded inside the callback because the thread can only be checked while it runs.
     */
    private boolean cartOnMainThread;

    private final APIListener listener = new APIListener() {
        @Override
        public void onAddToCartSuccess(CartData response) {
            cart = response;
            cartOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            heard.add("addToCart: " + response.getCartReference());
        }

        @Override
        public void onLoginSuccess(CustomerData response) {
            heard.add("login: " + response.getUserKey());
        }

        @Override
        public void onLoginFail(String failResponse) {
            heard.add("loginFail: " + failResponse);
        }

        @Override
        public void onSignUpSuccess(CustomerData response) {
            customer = response;
            heard.add("signUp: " + response.getUserKey());
        }

        @Override
        public void onGetFavoriteItemsSuccess(List<FavoriteItemsData> response) {
            heard.add("favorites: " + response.size());
        }

        @Override
        public void onGetFavoriteItemsFail(String failResponse) {
            heard.add("favoritesFail: " + failResponse);
        }
    };

    @Before
    public void setUp() {
        shop.start();
        server = shop.server;
        context = RuntimeEnvironment.getApplication();
        // The new object is thrown away, so the call is kept for its constructor's effects, and it
        // runs before ApiController.getInstance.
        new WebClientService(context);
        api = ApiController.getInstance();
        api.addListener(listener);
    }

    @After
    public void tearDown() {
        // Removes the listener added in setUp before the server stops.
        api.removeListener(listener);
        shop.stop();
    }

    /** Runs the main looper until the listener has heard n results. */
    private void awaitHeard(int n) {
        // The result of idleUntil is not checked here; the assert that follows reports the whole
        // list on failure and also fails when more than n results came.
        ShopTestSupport.idleUntil(() -> heard.size() >= n);
        assertEquals("results heard: " + heard, n, heard.size());
    }

    @Test
    public void addToCartOpensACartPricedWithThePowerSurcharge() {
        Choice power = new Choice();
        power.setType("Both");
        power.setQuantity(1);
        // Item 1 costs 8.500 and this power adds 0.750, so one unit is 9.250 and two are 18.500.
        power.setItemChoiceID(103); // "-4.00", surcharge 0.750 on the seed's item 1 at 8.500
        List<Choice> choices = new ArrayList<>();
        choices.add(power);
        AddToCart addToCart = new AddToCart();
        addToCart.setItemID(1);
        addToCart.setQuantity(2);
        addToCart.setSpecialRequest("");
        addToCart.setChoices(choices);

        // An empty cart reference makes the server open a new cart, which is then looked up by the
        // reference in the reply.
        api.addToCart("", addToCart);
        awaitHeard(1);

        // The reply must reach the listener on the main looper, not on the network thread.
        assertTrue(cartOnMainThread);
        Items line = cart.getItems().get(0);
        assertEquals("9.250", line.getPrice());
        assertEquals(2, line.getQuantity());
        assertTrue(line.getChoicesString(), line.getChoicesString().contains("-4.00"));
        assertEquals("18.500", cart.getTotalAmount());
        assertEquals("18.500", cart.getNetAmount());
        assertNotNull(server.cart(cart.getCartReference()));
    }

    @Test
    public void aWrongPasswordReachesTheFailCallbackWithTheServersMessage() {
        Register register = new Register();
        register.setFirstName("Sara");
        register.setLastName("Ali");
        register.setEmail("sara@example.com");
        register.setPassword("secret-123");
        register.setMobile("+96550000000");
        register.setGenderID(2);
        register.setDateOfBirth("");
        // The account is created first so that the login below fails on the password alone, not on
        // an unknown email.
        api.userSignUp(register);
        awaitHeard(1);

        LogIn logIn = new LogIn();
        logIn.setEmail("sara@example.com");
        // The password differs from the registered one only in its last character.
        logIn.setPassword("secret-124");
        logIn.setSocialMediaAccountID("");
        logIn.setSocialMediaID(0);
        api.userLogin(logIn);
        awaitHeard(2);

        // Index 1 because the sign-up result is heard first; the failure text is the server's
        // message passed through unchanged.
        assertEquals("loginFail: Wrong email or password", heard.get(1));
    }

    @Test
    public void theStoredUserKeyAndLanguageGoAsHeaders() {
        api.getFavoriteItems("");
        awaitHeard(1);
        // Nobody is stored yet, so the request goes without a user key and the server refuses it
        // with its own message.
        assertEquals("favoritesFail: Please log in", heard.get(0));
        assertEquals("en", server.lastLanguage());
        assertNull(server.lastUserKey());

        Register register = new Register();
        register.setEmail("huda@example.com");
        register.setPassword("secret-123");
        api.userSignUp(register);
        awaitHeard(2);
        // The user and the language are stored after the controller was built in setUp, so the
        // headers are read from storage at request time.
        LocalStore.getInstance().setUserDetails(context, customer);
        LDPreferences.getInstance(context).saveString(LDPreferences.PREF_LANGUAGE, "ar");

        api.getFavoriteItems("");
        awaitHeard(3);
        // Logged in, the new user gets an empty favourites list.
        assertEquals("favorites: 0", heard.get(2));
        assertEquals("ar", server.lastLanguage());
        // The server's key for this email must match the header, so the key stored from the
        // sign-up reply is the one sent.
        assertEquals(server.userKey("huda@example.com"), server.lastUserKey());
    }
}
