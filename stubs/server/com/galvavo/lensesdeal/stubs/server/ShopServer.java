/*
 * Stand-in for the shop's web server: the HTTP API behind network.APIService, the pictures it
 * links to, the info pages and the KNET payment page. Own code, written from the app's callers.
 * It keeps everything in memory, seeded from stubs/server/shop-data.json on every start, and
 * computes each reply. The colour choices' pictures are linked on a second, HTTPS port (the HTTP
 * port + 1), with the self-signed localhost certificate in stubs/server/localhost.p12 (password
 * "changeit"), which the tests trust. Run it alone (port 8089 by default) with:
 *   mvn -q test-compile exec:java -Dexec.mainClass=com.galvavo.lensesdeal.stubs.server.ShopServer -Dexec.classpathScope=test
 */
package com.galvavo.lensesdeal.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    public static final String SEED = "stubs/server/shop-data.json";
    public static final String KEYSTORE = "stubs/server/localhost.p12";
    /** Reads the seed and request bodies, transient fields included. */
    private static final Gson IN = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
    /** Writes replies: transient fields (passwords, seed-only data, server links) stay out. */
    private static final Gson OUT = new Gson();

    /** A refused request: sent as HTTP 200 with this StatusCode and Message. */
    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String message) { super(message); this.code = code; }
    }

    // Field names are the JSON keys. "~/" at the start of a string stands for this server's URL.
    static class Seed {
        List<JsonObject> Brands, Categories, Banners, Celebrities, Filters;
        List<Item> Items;
        List<Page> Pages;
        List<Area> Areas;
        List<Coupon> Coupons;
        Map<String, String> Arabic;
    }
    static class Item {
        int ID, CompanyID, ItemCategoryID, DisplayOrder;
        String Code, Name, Description, MetaTags, Price, Tags, Picture, Picture1, Thumb, Thumb1, DiscountTag, PromotionTag;
        List<Section> ChoiceSections = new ArrayList<>();
        transient boolean Special;
        transient String Colour;
        transient List<Integer> Attributes = new ArrayList<>();
    }
    static class Section { String Name; List<Choice> Choices = new ArrayList<>(); }
    static class Choice { int ID; String Name, Price = "0.000", Thumb; transient String Colour; }
    static class Page { int ID; String Title, Link; transient String Body; }
    static class Area { int AreaID; String AreaName, DeliveryCharge; }
    static class Coupon { String Code, Amount; int Percent; }
    static class User {
        String UserKey, FirstName, LastName, Email, Mobile, DateOfBirth;
        int GenderID;
        transient String Password, NewPassword, SocialMediaAccountID;
        transient int SocialMediaID;
        transient List<Address> addresses = new ArrayList<>();
        transient Set<Integer> favourites = new LinkedHashSet<>();
        transient List<Order> orders = new ArrayList<>();
    }
    static class Address {
        int ID, AreaID;
        JsonElement AddressType;
        JsonObject Area;
        String AddressName, FirstName, LastName, Mobile, Phone, Block, Street, Avenue, House, Apartment, Floor, OtherAddress;
    }
    static class Picked { String Name, Type; int Quantity, ItemChoiceID; }
    /** A cart line; also the AddToCart and UpdateQuantity bodies. */
    static class Line { int ID, ItemID, Quantity; String SpecialRequest; List<Picked> Choices = new ArrayList<>(); }
    static class Cart { String ref; List<Line> lines = new ArrayList<>(); Coupon coupon; String couponMessage = ""; Address address; }
    static class Order {
        int ID, PaymentMethod;
        String OrderNumber, OrderDate, Status, TotalAmount, DiscountAmount, DeliveryAmount, NetAmount, GeneralRequest;
        JsonArray Items;
        transient List<Line> lines = new ArrayList<>();
        transient User user;
        transient String cartRef;
        transient boolean paid;
    }
    static class Ref { int ID; }
    static class Group { String Filter; List<Ref> Attributes; }
    static class Search { String Keywords; List<Group> Filters; }
    static class PlaceOrder { int PaymentMethod; String GeneralRequest, VoucherCode; }

    private final HttpServer http;
    private final HttpsServer https;
    private final String base;
    private final Seed seed;
    private final Map<Integer, Choice> choices = new HashMap<>();
    private final Map<Integer, Section> sectionOf = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    private final List<Order> guestOrders = new ArrayList<>();
    private int nextId = 1;
    private String lastLanguage, lastUserKey;
    // The request being served.
    private String reqLanguage, reqKey, reqCart, reqBody, message;
    private Map<String, String> params;

    private ShopServer(int port) throws IOException, GeneralSecurityException {
        seed = IN.fromJson(new String(Files.readAllBytes(Paths.get(SEED)), UTF_8), Seed.class);
        for (Item i : seed.Items) {
            i.Picture = i.Picture1 = i.Thumb = i.Thumb1 = "~/img/" + i.Colour + ".png";
            for (Section s : i.ChoiceSections) for (Choice c : s.Choices) {
                c.Thumb = c.Colour == null ? i.Thumb : "https://localhost:" + (port + 1) + "/img/" + c.Colour + ".png";
                choices.put(c.ID, c);
                sectionOf.put(c.ID, s);
            }
        }
        base = "http://localhost:" + port + "/";
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
        https = HttpsServer.create(new InetSocketAddress(port + 1), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::handle);
        https.start();
    }

    /** TLS with the key and self-signed certificate of KEYSTORE. */
    private static SSLContext tls() throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(KEYSTORE))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        return tls;
    }

    /** Starts a server on the port with fresh state from the seed file. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Shop server stand-in on " + server.base + " (HTTPS on the next port) seeded from " + SEED);
        Thread.currentThread().join();
    }

    // ---- For tests: a look at the state ----

    /** The Language header of the last API request that had one. */
    public synchronized String lastLanguage() { return lastLanguage; }

    /** The UserKey header (null if none) of that same request. */
    public synchronized String lastUserKey() { return lastUserKey; }

    public synchronized String userKey(String email) {
        User u = byEmail(email);
        return u == null ? null : u.UserKey;
    }

    /** The user with this key as the app gets it (CustomerData JSON, with GenderID and DateOfBirth). */
    public synchronized JsonObject user(String userKey) {
        return OUT.toJsonTree(byKey(userKey)).getAsJsonObject();
    }

    /** The cart as the app would get it (CartData JSON), or null for an unknown reference. */
    public synchronized JsonObject cart(String reference) {
        Cart c = carts.get(reference);
        return c == null ? null : (JsonObject) localize(cartJson(c), false);
    }

    public synchronized JsonArray addresses(String userKey) {
        return (JsonArray) localize(OUT.toJsonTree(byKey(userKey).addresses), false);
    }

    public synchronized List<Integer> favourites(String userKey) {
        return new ArrayList<>(byKey(userKey).favourites);
    }

    /** Placed orders of the user, newest first; a null key gives the guests' orders. */
    public synchronized JsonArray orders(String userKey) {
        return (JsonArray) localize(OUT.toJsonTree(userKey == null ? guestOrders : byKey(userKey).orders), false);
    }

    /** Marks a pending KNET order paid: its payment page then places it. */
    public synchronized void setKnetPaid(int orderId) {
        orders.get(orderId).paid = true;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String[] segments = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        try {
            // Pictures go untyped: for image/png the test JVM's URL.getContent() gives an AWT image
            // source, where Android gives the stream that the colour preview reads.
            if (segments[0].equals("img") && segments.length == 2) send(ex, 200, "application/octet-stream", png(segments[1]));
            else if (segments[0].equals("page") || segments[0].equals("knet")) web(ex, segments);
            else send(ex, 200, "application/json; charset=utf-8", api(ex, segments).getBytes(UTF_8));
        } catch (Refusal r) {
            send(ex, r.code, "text/plain; charset=utf-8", r.getMessage().getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized String api(HttpExchange ex, String[] segments) throws IOException {
        Headers h = ex.getRequestHeaders();
        reqLanguage = h.getFirst("Language");
        reqKey = h.getFirst("UserKey");
        reqCart = h.getFirst("CartReference");
        if (reqLanguage != null) {
            lastLanguage = reqLanguage;
            lastUserKey = reqKey;
        }
        reqBody = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        params = new HashMap<>();
        form(ex.getRequestURI().getRawQuery());
        String type = h.getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) form(reqBody);
        // The route: verb and path, numbers replaced by '#' (the last one is the id).
        StringBuilder route = new StringBuilder(ex.getRequestMethod());
        int id = 0;
        for (int i = 0; i < segments.length; i++) {
            boolean number = segments[i].matches("\\d{1,9}");
            if (number) id = Integer.parseInt(segments[i]);
            route.append(i == 0 ? " " : "/").append(number ? "#" : segments[i]);
        }
        JsonObject envelope = new JsonObject();
        message = "Success";
        try {
            JsonElement data = OUT.toJsonTree(route(route.toString(), id));
            envelope.addProperty("StatusCode", 200);
            envelope.addProperty("Message", message);
            envelope.add("Data", data);
        } catch (Refusal r) {
            envelope.addProperty("StatusCode", r.code);
            envelope.addProperty("Message", r.getMessage());
        }
        return OUT.toJson(localize(envelope, "ar".equals(reqLanguage)));
    }

    private void form(String query) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** Puts this server's URL in place of "~/" and, for Arabic, the seed's Arabic text in place of English. */
    private JsonElement localize(JsonElement e, boolean arabic) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(localize(en.getValue(), arabic));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, localize(a.get(i), arabic));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.startsWith("~/")) return new JsonPrimitive(base + v.substring(2));
            if (arabic && seed.Arabic.containsKey(v)) return new JsonPrimitive(seed.Arabic.get(v));
        }
        return e;
    }

    private <T> T body(Class<T> type) {
        T t = reqBody.isEmpty() ? null : IN.fromJson(reqBody, type);
        if (t == null) throw new Refusal(400, "The request has no body");
        return t;
    }

    private Object route(String route, int id) {
        switch (route) {
            case "GET brands": return seed.Brands;
            case "GET brands/special": return special(seed.Brands);
            case "GET brands/#": return find(seed.Brands, id, "Brand");
            case "GET categories": return seed.Categories;
            case "GET categories/special": return special(seed.Categories);
            case "GET categories/#": return find(seed.Categories, id, "Category");
            case "GET categories/items": {
                JsonArray a = new JsonArray();
                for (JsonObject c : seed.Categories) {
                    JsonObject o = c.deepCopy();
                    o.add("Items", items(i -> i.ItemCategoryID == c.get("ID").getAsInt()));
                    a.add(o);
                }
                return a;
            }
            case "GET items": return items(i -> true);
            case "GET items/special": return items(i -> i.Special);
            case "GET items/brand/#": find(seed.Brands, id, "Brand"); return items(i -> i.CompanyID == id);
            case "GET items/category/#": find(seed.Categories, id, "Category"); return items(i -> i.ItemCategoryID == id);
            case "GET items/#": return itemJson(item(id));
            case "POST items/search": return search(body(Search.class));
            case "GET filters": return seed.Filters;
            case "GET celebrities": return seed.Celebrities;
            case "GET celebrities/special": return special(seed.Celebrities);
            case "GET celebrities/#": return find(seed.Celebrities, id, "Celebrity");
            case "GET areas": return seed.Areas;
            case "GET pages": return seed.Pages;
            case "GET banners": return seed.Banners;

            case "POST account/signup": return signUp(body(User.class));
            case "POST account/login": return login(body(User.class));
            case "POST account/forgot-password": {
                User u = byEmail(params.get("Email"));
                if (u == null) throw new Refusal(404, "No account uses this email");
                message = "A link to reset your password was sent to " + u.Email;
                return null;
            }
            case "GET account/profile": return user();
            case "PUT account/profile": {
                User u = user(), b = body(User.class), other = byEmail(b.Email);
                if (blank(b.Email)) throw new Refusal(400, "The email is required");
                if (other != null && other != u) throw new Refusal(400, "This email is already registered");
                u.FirstName = b.FirstName;
                u.LastName = b.LastName;
                u.Email = b.Email;
                u.Mobile = b.Mobile;
                message = "Your profile is updated";
                return u;
            }
            case "PUT account/password": {
                User u = user(), b = body(User.class);
                if (u.Password == null || !u.Password.equals(b.Password)) throw new Refusal(400, "The current password is wrong");
                if (blank(b.NewPassword)) throw new Refusal(400, "The new password is empty");
                u.Password = b.NewPassword;
                message = "Your password is changed";
                return u;
            }

            case "GET addresses": return user().addresses;
            case "POST addresses": return saveAddress(body(Address.class));
            case "DELETE addresses/#": {
                User u = user();
                if (!u.addresses.removeIf(a -> a.ID == id)) throw new Refusal(404, "Address not found");
                message = "Address deleted";
                return u.addresses;
            }
            case "GET favorites": {
                JsonArray a = new JsonArray();
                for (int itemId : user().favourites) {
                    JsonObject o = itemJson(item(itemId));
                    o.remove("ChoiceSections");
                    o.addProperty("ItemID", itemId);
                    a.add(o);
                }
                return a;
            }
            case "POST favorites": {
                User u = user();
                message = u.favourites.add(item(intParam("ItemID")).ID) ? "Added to your wish list" : "Already in your wish list";
                return null;
            }
            case "DELETE favorites": {
                if (!user().favourites.remove(intParam("ItemID"))) throw new Refusal(404, "This item is not in your wish list");
                message = "Removed from your wish list";
                return null;
            }
            case "GET orders": return user().orders;

            case "GET cart": {
                Cart c = cart();
                if (params.containsKey("CouponCode")) coupon(c, params.get("CouponCode"));
                return cartJson(c);
            }
            case "POST cart/items": {
                Cart c = cart();
                Line l = body(Line.class);
                Item it = item(l.ItemID);
                if (l.Quantity < 1) throw new Refusal(400, "The quantity must be at least 1");
                if (l.Choices == null) l.Choices = new ArrayList<>();
                for (Picked p : l.Choices) {
                    if (!it.ChoiceSections.contains(sectionOf.get(p.ItemChoiceID))) throw new Refusal(400, "This choice is not offered for " + it.Name);
                }
                l.ID = nextId++;
                c.lines.add(l);
                message = it.Name + " is added to your bag";
                return cartJson(c);
            }
            case "PUT cart/items": {
                Cart c = cart();
                Line b = body(Line.class);
                if (b.Quantity < 1) throw new Refusal(400, "The quantity must be at least 1");
                line(c, b.ID).Quantity = b.Quantity;
                return cartJson(c);
            }
            case "DELETE cart/items/#": {
                Cart c = cart();
                c.lines.remove(line(c, id));
                message = "The item is removed from your bag";
                return cartJson(c);
            }
            case "DELETE cart": {
                Cart c = cart();
                c.lines.clear();
                coupon(c, "");
                message = "Your bag is empty";
                return cartJson(c);
            }
            case "PUT cart/address": {
                Cart c = cart();
                Address a = body(Address.class);
                area(a.AreaID);
                c.address = a;
                return cartJson(c);
            }
            case "POST orders": return placeOrder(body(PlaceOrder.class), false);
            case "POST orders/knet": return "~/knet/" + placeOrder(body(PlaceOrder.class), true).ID;
            case "POST orders/#/reorder": {
                Order o = user().orders.stream().filter(x -> x.ID == id).findFirst()
                        .orElseThrow(() -> new Refusal(404, "Order not found"));
                Cart c = cart();
                for (Line l : o.lines) c.lines.add(copy(l));
                message = "The items of order " + o.OrderNumber + " are in your bag";
                return cartJson(c);
            }
            default: throw new Refusal(404, "No such service: " + route);
        }
    }

    // ---- Catalogue ----

    private static List<JsonObject> special(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (o.has("Special") && o.get("Special").getAsBoolean()) out.add(o);
        return out;
    }

    private static JsonObject find(List<JsonObject> list, int id, String what) {
        for (JsonObject o : list) if (o.get("ID").getAsInt() == id) return o;
        throw new Refusal(404, what + " not found");
    }

    private Item item(int id) {
        for (Item i : seed.Items) if (i.ID == id) return i;
        throw new Refusal(404, "Item not found");
    }

    /** An item with the IsFavorite flag of the user who asks. */
    private JsonObject itemJson(Item i) {
        JsonObject o = OUT.toJsonTree(i).getAsJsonObject();
        User u = byKeyOrNull(reqKey);
        o.addProperty("IsFavorite", u != null && u.favourites.contains(i.ID));
        return o;
    }

    private JsonArray items(Predicate<Item> p) {
        JsonArray a = new JsonArray();
        for (Item i : seed.Items) {
            if (!p.test(i)) continue;
            JsonObject o = itemJson(i);
            o.remove("ChoiceSections");
            a.add(o);
        }
        return a;
    }

    /** Every word of the keywords in the name or description; per filter group one attribute at least. */
    private JsonArray search(Search q) {
        String[] words = (q.Keywords == null ? "" : q.Keywords).trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Group> groups = q.Filters == null ? new ArrayList<>() : q.Filters;
        return items(i -> {
            String text = (i.Name + " " + i.Description).toLowerCase(Locale.ROOT);
            return Arrays.stream(words).allMatch(text::contains) && groups.stream().allMatch(g -> g.Attributes == null
                    || g.Attributes.isEmpty() || g.Attributes.stream().anyMatch(a -> i.Attributes.contains(a.ID)));
        });
    }

    private Area area(int id) {
        for (Area a : seed.Areas) if (a.AreaID == id) return a;
        throw new Refusal(400, "We do not deliver to this area");
    }

    // ---- Users ----

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private User byEmail(String email) {
        for (User u : users) if (u.Email != null && u.Email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User byKeyOrNull(String key) {
        for (User u : users) if (u.UserKey.equals(key)) return u;
        return null;
    }

    private User byKey(String key) {
        User u = byKeyOrNull(key);
        if (u == null) throw new IllegalArgumentException("No user with key " + key);
        return u;
    }

    /** The user whose key came in the UserKey header. */
    private User user() {
        User u = byKeyOrNull(reqKey);
        if (u == null) throw new Refusal(401, "Please log in");
        return u;
    }

    private int intParam(String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw new Refusal(400, name + " is missing");
        }
    }

    private User signUp(User u) {
        if (blank(u.Email) || blank(u.Password)) throw new Refusal(400, "The email and password are required");
        if (byEmail(u.Email) != null) throw new Refusal(400, "This email is already registered");
        u.UserKey = UUID.randomUUID().toString();
        users.add(u);
        message = "Welcome, " + u.FirstName;
        return u;
    }

    /** By social account (made on first use), else by email and password. */
    private User login(User b) {
        if (b.SocialMediaID != 0 && !blank(b.SocialMediaAccountID)) {
            for (User u : users) {
                if (u.SocialMediaID == b.SocialMediaID && b.SocialMediaAccountID.equals(u.SocialMediaAccountID)) return u;
            }
            if (!blank(b.Email) && byEmail(b.Email) != null) throw new Refusal(400, "This email is already registered");
            // What the social account does not give is stored as "", as an optional field of a sign-up.
            if (b.FirstName == null) b.FirstName = "";
            if (b.LastName == null) b.LastName = "";
            if (b.Email == null) b.Email = "";
            if (b.Mobile == null) b.Mobile = "";
            b.Password = null;
            b.UserKey = UUID.randomUUID().toString();
            users.add(b);
            return b;
        }
        User u = byEmail(b.Email);
        if (u == null || u.Password == null || !u.Password.equals(b.Password)) throw new Refusal(401, "Wrong email or password");
        return u;
    }

    private List<Address> saveAddress(Address a) {
        User u = user();
        Area area = area(a.AreaID);
        a.Area = new JsonObject();
        a.Area.addProperty("ID", area.AreaID);
        a.Area.addProperty("Name", area.AreaName);
        if (a.ID == 0) {
            a.ID = nextId++;
            u.addresses.add(a);
        } else {
            int i = 0;
            while (i < u.addresses.size() && u.addresses.get(i).ID != a.ID) i++;
            if (i == u.addresses.size()) throw new Refusal(404, "Address not found");
            u.addresses.set(i, a);
        }
        message = "Address saved";
        return u.addresses;
    }

    // ---- Carts and orders ----

    private static String money(BigDecimal b) {
        return b.setScale(3, RoundingMode.HALF_UP).toPlainString();
    }

    /** The cart named by the CartReference header; a new one for "" or an unknown reference. */
    private Cart cart() {
        Cart c = reqCart == null ? null : carts.get(reqCart);
        if (c == null) {
            c = new Cart();
            c.ref = UUID.randomUUID().toString();
            carts.put(c.ref, c);
        }
        return c;
    }

    private static Line line(Cart c, int id) {
        for (Line l : c.lines) if (l.ID == id) return l;
        throw new Refusal(404, "This item is not in your bag");
    }

    private Line copy(Line l) {
        Line n = new Line();
        n.ID = nextId++;
        n.ItemID = l.ItemID;
        n.Quantity = l.Quantity;
        n.SpecialRequest = l.SpecialRequest;
        n.Choices = l.Choices;
        return n;
    }

    private void coupon(Cart c, String code) {
        c.coupon = null;
        c.couponMessage = "";
        if (blank(code)) return;
        for (Coupon k : seed.Coupons) if (k.Code.equalsIgnoreCase(code.trim())) c.coupon = k;
        c.couponMessage = c.coupon == null ? "The coupon " + code + " is not valid" : "The coupon " + c.coupon.Code + " is applied";
    }

    /** A cart line priced at the item's price plus its choices' surcharges. */
    private JsonObject lineJson(Line l) {
        Item it = item(l.ItemID);
        BigDecimal price = new BigDecimal(it.Price);
        String picture = it.Thumb1;
        List<String> text = new ArrayList<>();
        for (Picked p : l.Choices) {
            Choice ch = choices.get(p.ItemChoiceID);
            price = price.add(new BigDecimal(ch.Price).multiply(BigDecimal.valueOf(Math.max(1, p.Quantity))));
            if (ch.Colour != null) picture = ch.Thumb;
            text.add((p.Type == null ? "" : p.Type + " ") + sectionOf.get(p.ItemChoiceID).Name + ": " + ch.Name);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ID", l.ID);
        o.addProperty("ItemID", it.ID);
        o.addProperty("Name", it.Name);
        o.addProperty("Description", it.Description);
        o.addProperty("Price", money(price));
        o.addProperty("Quantity", l.Quantity);
        o.addProperty("Picture", picture);
        o.addProperty("Thumb1", picture);
        o.addProperty("ChoicesString", String.join(", ", text));
        return o;
    }

    /** Net = Total - Discount + Delivery; the delivery address is echoed with its area's name. */
    private JsonObject cartJson(Cart c) {
        JsonObject o = c.address == null ? new JsonObject() : OUT.toJsonTree(c.address).getAsJsonObject();
        o.remove("ID");
        if (c.address != null) o.addProperty("Area", area(c.address.AreaID).AreaName);
        o.addProperty("CartReference", c.ref);
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Line l : c.lines) {
            JsonObject line = lineJson(l);
            items.add(line);
            total = total.add(new BigDecimal(line.get("Price").getAsString()).multiply(BigDecimal.valueOf(l.Quantity)));
        }
        BigDecimal discount = BigDecimal.ZERO;
        if (c.coupon != null) {
            discount = c.coupon.Percent > 0 ? total.multiply(BigDecimal.valueOf(c.coupon.Percent)).divide(BigDecimal.valueOf(100))
                    : total.min(new BigDecimal(c.coupon.Amount));
        }
        BigDecimal delivery = c.address == null || c.lines.isEmpty() ? BigDecimal.ZERO : new BigDecimal(area(c.address.AreaID).DeliveryCharge);
        o.add("Items", items);
        o.addProperty("TotalAmount", money(total));
        o.addProperty("DiscountAmount", money(discount));
        o.addProperty("DeliveryAmount", money(delivery));
        o.addProperty("NetAmount", money(total.subtract(discount).add(delivery)));
        o.addProperty("CouponMessage", c.couponMessage);
        return o;
    }

    /** Cash on delivery places the order and closes the cart; KNET leaves it pending until paid. */
    private Order placeOrder(PlaceOrder po, boolean knet) {
        Cart c = cart();
        if (c.lines.isEmpty()) throw new Refusal(400, "Your bag is empty");
        if (c.address == null) throw new Refusal(400, "Please choose a delivery address");
        // The discount is that of the coupon the cart holds; the order's VoucherCode, which may be
        // one the cart refused, does not change it.
        JsonObject cj = cartJson(c);
        Order o = new Order();
        o.ID = nextId++;
        o.OrderNumber = String.format("LD%06d", o.ID);
        o.OrderDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        o.PaymentMethod = knet ? 2 : 1;
        o.GeneralRequest = po.GeneralRequest;
        o.Items = cj.getAsJsonArray("Items");
        o.TotalAmount = cj.get("TotalAmount").getAsString();
        o.DiscountAmount = cj.get("DiscountAmount").getAsString();
        o.DeliveryAmount = cj.get("DeliveryAmount").getAsString();
        o.NetAmount = cj.get("NetAmount").getAsString();
        o.user = byKeyOrNull(reqKey);
        o.cartRef = c.ref;
        for (Line l : c.lines) o.lines.add(copy(l));
        orders.put(o.ID, o);
        o.Status = "Pending";
        if (!knet) complete(o);
        message = knet ? "Please pay order " + o.OrderNumber : "Thank you, your order " + o.OrderNumber + " is placed";
        return o;
    }

    private void complete(Order o) {
        o.Status = "Placed";
        (o.user == null ? guestOrders : o.user.orders).add(0, o);
        carts.remove(o.cartRef);
    }

    // ---- Web pages and pictures ----

    /** page/<name>: an info page. knet/<order>: the payment page, which redirects to the result. */
    private synchronized void web(HttpExchange ex, String[] segments) throws IOException {
        if (segments.length < 2) throw new Refusal(404, "Not found");
        if (segments[0].equals("page")) {
            for (Page p : seed.Pages) if (p.Link.equals("~/page/" + segments[1])) { html(ex, p.Title, p.Body); return; }
            throw new Refusal(404, "Not found");
        }
        Order o = segments[1].matches("\\d{1,9}") ? orders.get(Integer.parseInt(segments[1])) : null;
        if (o == null || o.PaymentMethod != 2) throw new Refusal(404, "No such payment");
        if (segments.length == 2) {
            if (o.paid && o.Status.equals("Pending")) complete(o);
            ex.getResponseHeaders().set("Location", "/knet/" + o.ID + (o.Status.equals("Placed") ? "/OrderPlaced" : "/OrderFailed"));
            send(ex, 302, "text/plain", new byte[0]);
        } else {
            html(ex, "KNET", segments[2].equals("OrderPlaced") ? "Order " + o.OrderNumber + " is paid." : "Order " + o.OrderNumber + " is not paid.");
        }
    }

    private static void html(HttpExchange ex, String title, String text) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(UTF_8));
    }

    /** rrggbb.png: a small PNG of that one colour. */
    private static byte[] png(String name) throws IOException {
        if (!name.matches("[0-9a-fA-F]{6}\\.png")) throw new Refusal(404, "No such picture");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(name.substring(0, 6), 16);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
