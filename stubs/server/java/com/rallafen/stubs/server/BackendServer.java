/*
 * Stand-in for the app's REST backend (https://mobileapi.example/), which cannot be had: an in-memory
 * HTTP server on 127.0.0.1 that answers the paths the app's Retrofit interfaces call (matched
 * case-insensitively at the host root). It keeps users, tokens, addresses, requests, reply threads,
 * wallets, auction members and offers, and uploaded files for as long as it runs, starting from the
 * countries, categories, banners, offers, vendors and auctions in /seed.json. What vendors, couriers
 * and other bidders do comes in through the public Java methods below; those return the FCM data
 * the app would be pushed.
 */
package com.rallafen.stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final String base;
    private final Map<String, Integer> counters = new HashMap<>();
    private final JsonArray countries, categories, banners = new JsonArray(), offerRows = new JsonArray();
    private final Map<String, JsonObject> cats = new HashMap<>();
    private final Map<String, String> catParent = new HashMap<>();
    private final List<JsonObject> vendors = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>(), resets = new HashMap<>();
    private User pendingReset;
    private final List<Req> requests = new ArrayList<>();
    private final List<Chat> chats = new ArrayList<>();
    private final List<Auction> auctions = new ArrayList<>();
    private final Map<String, Stored> files = new HashMap<>();
    private final List<String> anonymousFirebaseTokens = new ArrayList<>(), contact = new ArrayList<>();

    private static class User {
        String id, fullName, email, phone, passwordHash, image, fcm, langId, walletUpdated;
        JsonObject country, currency;
        double balance, lastBalance;
        final List<JsonObject> addresses = new ArrayList<>(), transactions = new ArrayList<>();
    }

    private static class Req {
        User owner;
        JsonObject json;
        boolean tracking;
        double courierLat, courierLng;
    }

    private static class Chat {
        Req req;
        JsonObject vendor, json;
        final List<JsonObject> messages = new ArrayList<>();
    }

    private static class Auction {
        JsonObject json;
        LocalDateTime start, end;
        final Map<String, String> going = new LinkedHashMap<>(), memberIds = new HashMap<>();
        final List<JsonObject> offers = new ArrayList<>();
        final List<String> offerBy = new ArrayList<>();
    }

    private static class Stored {
        final byte[] data;
        final String type;
        Stored(byte[] data, String type) { this.data = data; this.type = type; }
    }

    /** A business error: answered as HTTP 200 with modelState {@code state} and the message. */
    private static class Fail extends IllegalArgumentException {
        final int state;
        Fail(int state, String message) { super(message); this.state = state; }
        Fail(String message) { this(0, message); }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IllegalStateException("/seed.json is not on the class path");
        JsonObject seed;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = abs(gson.fromJson(r, JsonObject.class)).getAsJsonObject();
        }
        countries = seed.getAsJsonArray("countries");
        categories = seed.getAsJsonArray("categories");
        indexCategories(categories, null);
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("id", b.get("id").getAsString());
            b.add("category", leafChain(b, "parent"));
            banners.add(b);
        }
        for (JsonElement row : seed.getAsJsonArray("offers")) {
            JsonArray items = row.getAsJsonArray();
            if (items.size() != 1 && items.size() != 3) throw new IllegalStateException("offer rows hold 1 or 3 items");
            for (JsonElement e : items) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("id", o.get("id").getAsString());
                o.add("category", leafChain(o, "category"));
            }
            offerRows.add(items);
        }
        for (JsonElement e : seed.getAsJsonArray("vendors")) {
            JsonObject v = e.getAsJsonObject();
            for (JsonElement r : v.getAsJsonArray("reviews")) r.getAsJsonObject().addProperty("id", next("review"));
            vendors.add(v);
        }
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("auctions")) {
            JsonObject j = e.getAsJsonObject();
            Auction a = new Auction();
            a.json = j;
            a.start = now.plusMinutes(Math.round(j.remove("startInHours").getAsDouble() * 60));
            a.end = now.plusMinutes(Math.round(j.remove("endInHours").getAsDouble() * 60));
            j.addProperty("id", j.get("id").getAsString());
            j.addProperty("category_Id", j.get("category_Id").getAsString());
            j.add("category", catChain(j.get("category_Id").getAsString(), "parent"));
            j.addProperty("createdAt", TS.format(a.start.minusDays(1)));
            j.addProperty("confirm_Date", TS.format(a.start.minusDays(1)));
            auctions.add(a);
            for (JsonElement o : j.remove("offers").getAsJsonArray()) {
                JsonObject s = o.getAsJsonObject();
                String name = s.get("memberName").getAsString();
                a.going.put("x:" + name, "member");
                addOffer(a, "x:" + name, name, null, s.get("price").getAsDouble(),
                        now.minusMinutes(s.get("minutesAgo").getAsLong()));
            }
        }
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException { serve(ex); }
        });
    }

    /** Starts the server on 127.0.0.1:{@code port} (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend server", e);
        }
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- vendor / courier / bidder side

    /** A vendor replies to a confirmed request; returns the chat push data (J26). */
    public synchronized Map<String, String> vendorReply(int requestId, int vendorId, String text) {
        Req r = reqById(requestId);
        JsonObject v = vendor(String.valueOf(vendorId));
        if (!r.json.get("isConfirmed").getAsBoolean()) throw new Fail("request " + requestId + " is not confirmed");
        if (text == null || text.trim().isEmpty()) throw new Fail("empty reply");
        Chat c = chat(r, String.valueOf(vendorId));
        if (c == null) {
            c = new Chat();
            c.req = r;
            c.vendor = v;
            c.json = new JsonObject();
            c.json.addProperty("id", next("chat"));
            c.json.addProperty("request_Id", r.json.get("id").getAsString());
            c.json.addProperty("vendorAccount_Id", String.valueOf(vendorId));
            c.json.addProperty("createdAt", now());
            for (String k : new String[]{"userAccountDeal", "vendorAccountDeal", "isBloked", "bloked_IsVendor", "isFavorite"})
                c.json.addProperty(k, false);
            chats.add(c);
        } else if (c.json.get("isBloked").getAsBoolean()) {
            throw new Fail("the customer blocked this conversation");
        }
        JsonObject m = message(c, text.trim(), "text", true);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("request_Chat_Message", gson.toJson(m));
        push.put("vendorId", String.valueOf(vendorId));
        push.put("request_Chat_Id", c.json.get("id").getAsString());
        push.put("request_Id", String.valueOf(requestId));
        push.put("vendorImage", v.get("vendorImage").getAsString());
        return push;
    }

    /** The customer's request is given to this vendor: approved_Vendor_Id, vendorAccount, "Approved", a courier. */
    public synchronized void approveVendor(int requestId, int vendorId) {
        Req r = reqById(requestId);
        JsonObject v = vendor(String.valueOf(vendorId));
        if (!r.json.get("isConfirmed").getAsBoolean()) throw new Fail("request " + requestId + " is not confirmed");
        r.json.addProperty("approved_Vendor_Id", String.valueOf(vendorId));
        JsonObject account = new JsonObject();
        account.addProperty("id", String.valueOf(vendorId));
        account.add("fullName", v.get("fullName"));
        account.add("vendorImage", v.get("vendorImage"));
        r.json.add("vendorAccount", account);
        r.json.addProperty("reqStatus", "Approved");
        JsonObject courier = v.getAsJsonObject("courier"), m = new JsonObject();
        m.addProperty("vendorAccount_Emp_id", courier.get("id").getAsString());
        for (String k : new String[]{"email", "fullName", "phoneNumber", "empImage"}) m.add(k, courier.get(k));
        m.addProperty("estimated_date", TS.format(LocalDateTime.now().plusDays(2)));
        m.addProperty("isStrat", false);
        m.addProperty("isFinsh", false);
        m.addProperty("isSuccess", "");
        m.addProperty("note", "");
        r.json.add("mandob", m);
        Chat c = chat(r, String.valueOf(vendorId));
        if (c != null) {
            c.json.addProperty("vendorAccountDeal", true);
            c.json.addProperty("vendorAccountDeal_Date", now());
        }
    }

    /** The vendor moves the request on: status text, whether the courier has set off, the invoice URL. */
    public synchronized void setRequestStatus(int requestId, String reqStatus, boolean shippingStarted, String invoiceUrlOrNull) {
        Req r = reqById(requestId);
        if (!r.json.has("mandob")) throw new Fail("request " + requestId + " has no approved vendor");
        JsonObject m = r.json.getAsJsonObject("mandob");
        r.json.addProperty("reqStatus", reqStatus);
        m.addProperty("isStrat", shippingStarted);
        if ("Delivered".equalsIgnoreCase(reqStatus)) {
            m.addProperty("isFinsh", true);
            m.addProperty("isSuccess", "true");
            m.addProperty("deliveryDate", now());
        }
        if (invoiceUrlOrNull != null) r.json.addProperty("invoice", invoiceUrlOrNull);
    }

    /** The courier reports a position; returns the tracking push data (Latitude/Longitude/request_Id/Date). */
    public synchronized Map<String, String> moveCourier(int requestId, double lat, double lng) {
        Req r = reqById(requestId);
        if (!r.json.has("mandob")) throw new Fail("request " + requestId + " has no courier");
        r.courierLat = lat;
        r.courierLng = lng;
        Map<String, String> push = new LinkedHashMap<>();
        push.put("Latitude", String.valueOf(lat));
        push.put("Longitude", String.valueOf(lng));
        push.put("request_Id", String.valueOf(requestId));
        push.put("Date", now());
        return push;
    }

    /** Another member (not an app user) bids; returns the auction push data. */
    public synchronized Map<String, String> auctionOffer(int auctionId, String memberName, double price) {
        Auction a = auction(String.valueOf(auctionId));
        running(a);
        String key = "x:" + memberName;
        a.going.put(key, "member");
        JsonObject o = addOffer(a, key, memberName, null, price, LocalDateTime.now());
        Map<String, String> push = new LinkedHashMap<>();
        for (String k : new String[]{"auction_Id", "offerPrice", "offerId", "CreateAt", "auction_member_Id", "title",
                "main_Image", "startAt", "endAt", "closePrice"})
            push.put(k, o.get(k).getAsString());
        return push;
    }

    public synchronized void addReview(int vendorId, String name, float rate, String text) {
        JsonObject v = vendor(String.valueOf(vendorId));
        if (rate < 0 || rate > 5) throw new Fail("rate must be 0..5");
        JsonObject r = new JsonObject();
        r.addProperty("id", next("review"));
        r.addProperty("name", name);
        r.addProperty("rate", rate);
        r.addProperty("reviews", text);
        r.addProperty("date", now());
        v.getAsJsonArray("reviews").add(r);
    }

    /** The FCM token last stored for the user with this email or phone, or null. */
    public synchronized String firebaseTokenOf(String emailOrPhone) {
        User u = findUser(emailOrPhone);
        return u == null ? null : u.fcm;
    }

    /** Contact-us messages received, each "sender: message" (sender = the user's email/phone or the given Email). */
    public synchronized List<String> contactMessages() { return new ArrayList<>(contact); }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String p = path.toLowerCase(Locale.ROOT);
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        try {
            if (p.startsWith("/files/")) {
                Stored f = file(p);
                if (f == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.type, f.data);
                return;
            }
            JsonElement out;
            synchronized (this) {
                try {
                    out = route(p, query(ex.getRequestURI().getRawQuery()), body, ex);
                } catch (Fail f) {
                    out = envelope(f.state, f.getMessage());
                }
            }
            if (out == null) {
                out = envelope(0, "Not found: " + path);
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(envelope(0, "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(String p, Map<String, String> q, byte[] body, HttpExchange ex) {
        switch (p) {
            case "/api/datafeed/countrywithcityandareas": return countries.deepCopy();
            case "/api/datafeed/categorynested": return categories.deepCopy();
            case "/api/datafeed/homeadvertising": return banners.deepCopy();
            case "/api/datafeed/advertising": return offerRows.deepCopy();
            case "/api/useraccount/token": return login(obj(body));
            case "/api/useraccount/register": return register(obj(body), ex);
            case "/api/useraccount/forgotpassword": return forgotPassword(obj(body));
            case "/api/useraccount/changepassword": return changePassword(user(ex), obj(body));
            case "/api/useraccount/forgotchangepassword": return forgotChangePassword(ex, obj(body));
            case "/api/useraccount/info": return userResponse(user(ex), "", bearer(ex));
            case "/api/useraccount/uploadimage": return uploadImage(user(ex), ex, body);
            case "/api/useraccount/logout": return logout(ex);
            case "/api/useraccount/updatefirebasetoken": return updateFirebaseToken(ex, obj(body));
            case "/api/useraccount/addnewaddress": return addAddress(user(ex), obj(body));
            case "/api/useraccount/editaddress": return editAddress(user(ex), obj(body));
            case "/api/useraccount/setaddressdefault": return setAddressDefault(user(ex), obj(body));
            case "/api/helpers/uploadfile": return uploadFile(ex, body);
            case "/new": return saveRequest(user(ex), obj(body), true);
            case "/edit": return saveRequest(user(ex), obj(body), false);
            case "/requestconfirmed": return confirmRequest(user(ex), q.get("reqId"));
            case "/requestremove": return removeRequest(user(ex), q.get("reqId"));
            case "/get": return ok("", reqJson(req(user(ex), q.get("reqId"))));
            case "/getconfirmed": return requestList(user(ex), q, true);
            case "/getdraft": return requestList(user(ex), q, false);
            case "/addmedia": return addMedia(user(ex), q.get("reqId"), body);
            case "/istracking": return tracking(user(ex), q.get("reqId"), body);
            case "/api/chat/replayes": return replies(user(ex), q);
            case "/api/chat/setfavorite": return favourite(user(ex), q, true);
            case "/api/chat/setunfavorite": return favourite(user(ex), q, false);
            case "/api/chat/block": return block(user(ex), q);
            case "/api/chat/deal": return deal(user(ex), q);
            case "/api/chat/messegebyvendorid": return messages(user(ex), q);
            case "/api/chat/newmessege": return newMessage(user(ex), obj(body));
            case "/addnewratingandreview": return ok("Thank you for your review");
            case "/getvendorratingandreview": return vendorReviews(q.get("vendorAccount_Id"));
            case "/api/auction/open": return auctionList(ex, q, "open");
            case "/api/auction/upcoming": return auctionList(ex, q, "upcoming");
            case "/api/auction/alllist": return auctionList(ex, q, "all");
            case "/api/auction/going": return going(user(ex), q);
            case "/api/auction/postoffer": return postOffer(user(ex), q);
            case "/api/auction/get": return getAuction(ex, q.get("Id"));
            case "/api/wallet/get": return ok("", wallet(user(ex)));
            case "/api/wallet/addbalance": return addBalance(user(ex), q);
            case "/api/contactus": return contactUs(ex, obj(body));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- user account

    private JsonObject login(JsonObject b) {
        String key = str(b, "authKey"), password = str(b, "password");
        if (key == null || key.trim().isEmpty()) throw new Fail("Please enter your email or phone number");
        User u = findUser(key);
        if (u == null) throw new Fail("No account with this email or phone number");
        if (password == null || !hash(password).equals(u.passwordHash)) throw new Fail("Wrong password");
        String fcm = given(str(b, "firebaseToken"));
        if (fcm != null) u.fcm = fcm;
        return userResponse(u, "Logged in successfully", session(u));
    }

    private JsonObject register(JsonObject b, HttpExchange ex) {
        String email = trim(str(b, "email")), name = trim(str(b, "fullName", "name"));
        String phone = trim(str(b, "phoneNumber", "phone")), countryId = str(b, "country_Id", "countryId");
        String password = str(b, "password"), confirm = str(b, "confirmPassword");
        if (name == null || name.isEmpty()) throw new Fail("Please enter your name");
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail("Please enter a valid email");
        if (phone == null || !phone.matches("\\d{6,15}")) throw new Fail("Please enter a valid phone number");
        if (password == null || password.length() < 6) throw new Fail("The password must be at least 6 characters");
        if (!password.equals(confirm)) throw new Fail("The password confirmation does not match");
        JsonObject country = country(countryId);
        if (country == null) throw new Fail("Please choose your country");
        for (User o : users) {
            if (o.email.equalsIgnoreCase(email)) throw new Fail("This email is already registered");
            if (o.phone.equals(phone)) throw new Fail("This phone number is already registered");
        }
        User u = new User();
        u.id = next("user");
        u.fullName = name;
        u.email = email;
        u.phone = phone;
        u.passwordHash = hash(password);
        u.country = new JsonObject();
        u.country.addProperty("name", country.get("name").getAsString());
        u.country.addProperty("phoneCode", country.get("phoneCode").getAsString());
        u.country.addProperty("code", country.get("code").getAsString());
        u.currency = country.getAsJsonObject("currency");
        String lang = ex.getRequestHeaders().getFirst("X-Lang");
        u.langId = "ar".equalsIgnoreCase(lang) ? "ar" : "en";
        u.walletUpdated = now();
        users.add(u);
        return userResponse(u, "Registered successfully", session(u));
    }

    private JsonObject forgotPassword(JsonObject b) {
        String phone = trim(str(b, "phoneNumber"));
        User u = phone == null || phone.isEmpty() ? null : findUser(phone);
        if (u == null) throw new Fail("No account with this phone number");
        String token = token();
        resets.put(token, u);
        pendingReset = u;
        JsonObject o = envelope(1, "Verified, please choose a new password");
        o.addProperty("token", token);
        return o;
    }

    private JsonObject changePassword(User u, JsonObject b) {
        String current = str(b, "currPassword"), fresh = str(b, "newPassword");
        if (current == null || !hash(current).equals(u.passwordHash)) throw new Fail("The current password is wrong");
        if (fresh == null || fresh.length() < 6) throw new Fail("The password must be at least 6 characters");
        u.passwordHash = hash(fresh);
        return envelope(1, "Password changed");
    }

    private JsonObject forgotChangePassword(HttpExchange ex, JsonObject b) {
        String t = bearer(ex);
        User u = t == null ? null : resets.get(t);
        if (u == null) u = pendingReset;
        if (u == null) throw new Fail("Please verify your phone number first");
        String fresh = str(b, "newPassword");
        if (fresh == null || fresh.length() < 6) throw new Fail("The password must be at least 6 characters");
        u.passwordHash = hash(fresh);
        resets.values().removeAll(Collections.singleton(u));
        if (pendingReset == u) pendingReset = null;
        return envelope(1, "Password changed, please log in");
    }

    private JsonObject uploadImage(User u, HttpExchange ex, byte[] body) {
        JsonObject f = store(ex, body);
        if (f.get("mediaTypeInt").getAsInt() != 1) throw new Fail("Please choose an image");
        u.image = f.get("fileUrl").getAsString();
        return ok("Image uploaded", new JsonPrimitive(u.image));
    }

    private JsonObject logout(HttpExchange ex) {
        String t = bearer(ex);
        if (t == null) throw new Fail("You are not logged in");
        User u = sessions.remove(t);
        if (u != null) u.fcm = null;
        return envelope(1, "Logged out");
    }

    private JsonObject updateFirebaseToken(HttpExchange ex, JsonObject b) {
        String fcm = given(str(b, "firebaseToken"));
        if (fcm == null) throw new Fail("Missing firebase token");
        String t = bearer(ex);
        User u = t == null ? null : sessions.get(t);
        if (u != null) u.fcm = fcm;
        else if (!anonymousFirebaseTokens.contains(fcm)) anonymousFirebaseTokens.add(fcm);
        return envelope(1, "Token saved");
    }

    private JsonObject contactUs(HttpExchange ex, JsonObject b) {
        String msg = trim(str(b, "Message", "message"));
        if (msg == null || msg.isEmpty()) throw new Fail("Please enter your message");
        String t = bearer(ex);
        if (t == null) t = given(trim(ex.getRequestHeaders().getFirst("token")));
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        User u = t == null ? null : sessions.get(t);
        String from = u != null ? (u.email != null ? u.email : u.phone) : trim(str(b, "Email", "email"));
        if (from == null || !EMAIL.matcher(from).matches() && u == null) throw new Fail("Please enter a valid email");
        contact.add(from + ": " + msg);
        return envelope(1, "Thank you, your message was sent");
    }

    private JsonObject userResponse(User u, String message, String token) {
        JsonObject o = envelope(1, message), user = userJson(u);
        if (token != null) o.addProperty("token", token);
        o.add("userData", user);
        o.add("data", user);
        return o;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("fullName", u.fullName);
        o.addProperty("email", u.email);
        o.addProperty("phoneNumber", u.phone);
        if (u.image != null) o.addProperty("userImage", u.image);
        o.add("country", u.country.deepCopy());
        JsonObject lang = new JsonObject();
        lang.addProperty("id", u.langId);
        lang.addProperty("name", "ar".equals(u.langId) ? "Arabic" : "English");
        o.add("language", lang);
        JsonArray a = new JsonArray();
        for (JsonObject x : u.addresses) a.add(x.deepCopy());
        o.add("addresses", a);
        return o;
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject addAddress(User u, JsonObject b) {
        JsonObject a = new JsonObject();
        a.addProperty("id", next("address"));
        for (String k : new String[]{"adressName", "streetAddress_1", "streetAddress_2", "zipCode", "phoneNumber", "deliveryInstructions"})
            a.addProperty(k, "");
        a.addProperty("longitude", 0.0);
        a.addProperty("latitude", 0.0);
        a.addProperty("isDefaults", false);
        a.add("country", u.country.deepCopy());
        fillAddress(a, b);
        if (!a.has("countries_City_Id") && a.get("latitude").getAsDouble() == 0 && a.get("longitude").getAsDouble() == 0)
            throw new Fail("Please choose a city or share your location");
        if (u.addresses.isEmpty()) a.addProperty("isDefaults", true);
        if (a.get("isDefaults").getAsBoolean()) for (JsonObject x : u.addresses) x.addProperty("isDefaults", false);
        u.addresses.add(a);
        return ok("Address added", a.deepCopy());
    }

    private JsonObject editAddress(User u, JsonObject b) {
        JsonObject a = matchAddress(u, b);
        if (a == null) throw new Fail("Address not found");
        JsonObject copy = a.deepCopy();
        fillAddress(copy, b);
        if (copy.get("isDefaults").getAsBoolean()) for (JsonObject x : u.addresses) x.addProperty("isDefaults", false);
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) a.add(e.getKey(), e.getValue());
        return ok("Address edited", a.deepCopy());
    }

    private JsonElement setAddressDefault(User u, JsonObject b) {
        JsonObject a = matchAddress(u, b);
        if (a == null) return null;
        for (JsonObject x : u.addresses) x.addProperty("isDefaults", x == a);
        return a.deepCopy();
    }

    /** Copies the given (non-placeholder) fields of an AddressModel body onto {@code a}, resolving names from ids. */
    private void fillAddress(JsonObject a, JsonObject b) {
        for (String k : new String[]{"adressName", "streetAddress_1", "streetAddress_2", "zipCode", "phoneNumber", "deliveryInstructions"}) {
            String v = given(str(b, k));
            if (v != null) a.addProperty(k, v.trim());
        }
        String cityId = given(str(b, "countries_City_Id"));
        if (cityId != null) {
            JsonObject[] cc = city(cityId);
            if (cc == null) throw new Fail("Unknown city");
            a.addProperty("countries_City_Id", cityId);
            a.addProperty("cityName", cc[1].get("name").getAsString());
            a.addProperty("country_Id", cc[0].get("id").getAsString());
            JsonObject country = new JsonObject();
            country.addProperty("name", cc[0].get("name").getAsString());
            country.addProperty("phoneCode", cc[0].get("phoneCode").getAsString());
            country.addProperty("code", cc[0].get("code").getAsString());
            a.add("country", country);
            a.addProperty("city_area_Id", "");
            a.addProperty("city_Area_Id", "");
            a.addProperty("areaName", "");
        }
        String areaId = given(str(b, "city_area_Id", "city_Area_Id"));
        if (areaId != null) {
            if (!a.has("countries_City_Id")) throw new Fail("Please choose a city");
            JsonObject area = null;
            JsonArray areas = city(a.get("countries_City_Id").getAsString())[1].getAsJsonArray("areas");
            for (JsonElement e : areas) if (e.getAsJsonObject().get("id").getAsString().equals(areaId)) area = e.getAsJsonObject();
            if (area == null) throw new Fail("Unknown area for this city");
            a.addProperty("city_area_Id", areaId);
            a.addProperty("city_Area_Id", areaId);
            a.addProperty("areaName", area.get("name").getAsString());
        }
        if (!a.has("cityName")) a.addProperty("cityName", "");
        if (!a.has("areaName")) a.addProperty("areaName", "");
        double lat = num(b, "latitude"), lng = num(b, "longitude");
        if (lat != 0 || lng != 0) {
            a.addProperty("latitude", lat);
            a.addProperty("longitude", lng);
        }
        if (b.has("isDefaults") && b.get("isDefaults").getAsBoolean()) a.addProperty("isDefaults", true);
    }

    /** The app edits with id "-2": match by a real id, else by name, else by street, else the default address. */
    private JsonObject matchAddress(User u, JsonObject b) {
        String id = given(str(b, "id"));
        if (id != null) return address(u, id);
        String name = given(str(b, "adressName")), street = given(str(b, "streetAddress_1"));
        for (JsonObject a : u.addresses) if (name != null && name.trim().equalsIgnoreCase(a.get("adressName").getAsString())) return a;
        for (JsonObject a : u.addresses) if (street != null && street.trim().equalsIgnoreCase(a.get("streetAddress_1").getAsString())) return a;
        for (JsonObject a : u.addresses) if (a.get("isDefaults").getAsBoolean()) return a;
        return null;
    }

    private JsonObject address(User u, String id) {
        for (JsonObject a : u.addresses) if (a.get("id").getAsString().equals(id)) return a;
        return null;
    }

    // ---------------------------------------------------------------- requests

    private JsonObject saveRequest(User u, JsonObject b, boolean isNew) {
        String id = given(str(b, "id"));
        Req r = !isNew && id != null ? req(u, id) : null;
        if (r != null && r.json.has("approved_Vendor_Id")) throw new Fail("This request was already given to a vendor");
        String title = trim(str(b, "title", "jobTitle")), desc = trim(str(b, "description", "jobDescription"));
        if ((r == null || title != null) && (title == null || title.isEmpty())) throw new Fail("Please enter the request title");
        String catId = given(str(b, "category_Id", "categoryId"));
        if (r == null || catId != null) {
            if (catId == null || !cats.containsKey(catId)) throw new Fail("Please choose a category");
            if (cats.get(catId).has("sub")) throw new Fail("Please choose a sub category");
        }
        String addrId = given(str(b, "userAccount_Address_Id", "locationId"));
        JsonObject addr = addrId == null ? null : address(u, addrId);
        if (addrId != null && addr == null) throw new Fail("Address not found");
        String cat = catId != null ? catId : r.json.get("category_Id").getAsString();
        if (addr == null && r != null && r.json.has("userAccount_Address_Id"))
            addr = address(u, r.json.get("userAccount_Address_Id").getAsString());
        if (addr == null && cats.get(cat).get("location_required").getAsBoolean())
            throw new Fail("Please choose an address for this category");
        String adId = given(str(b, "advertising_Id"));
        if (adId != null && !hasId(banners, adId)) throw new Fail("Unknown advertisement");
        JsonArray media = b.has("request_Media") && b.get("request_Media").isJsonArray() ? media(b.getAsJsonArray("request_Media")) : null;
        if (r == null) {
            r = new Req();
            r.owner = u;
            r.json = new JsonObject();
            r.json.addProperty("id", next("request"));
            r.json.addProperty("isDraft", true);
            r.json.addProperty("isConfirmed", false);
            r.json.addProperty("isShownDesc", true);
            r.json.add("request_Media", new JsonArray());
            r.json.addProperty("creationDate", now());
            requests.add(r);
            isNew = true;
        }
        if (title != null) r.json.addProperty("title", title);
        if (desc != null || !r.json.has("description")) r.json.addProperty("description", desc == null ? "" : desc);
        r.json.addProperty("category_Id", cat);
        if (addr != null) {
            r.json.addProperty("userAccount_Address_Id", addr.get("id").getAsString());
            if (addr.has("countries_City_Id")) r.json.add("countries_City_Id", addr.get("countries_City_Id"));
            r.json.add("latitude", addr.get("latitude"));
            r.json.add("longitude", addr.get("longitude"));
            r.json.add("userAccount_Address", addr.deepCopy());
        }
        if (adId != null) r.json.addProperty("advertising_Id", adId);
        if (media != null) r.json.add("request_Media", media);
        return ok(isNew ? "Request saved as a draft" : "Request updated", reqJson(r));
    }

    private JsonObject confirmRequest(User u, String id) {
        Req r = req(u, id);
        if (!r.json.get("isConfirmed").getAsBoolean()) {
            r.json.addProperty("isDraft", false);
            r.json.addProperty("isConfirmed", true);
            r.json.addProperty("confirmed_Date", now());
            r.json.addProperty("reqStatus", "Prepare");
        }
        return ok("Request sent to the vendors", reqJson(r));
    }

    private JsonObject removeRequest(User u, String id) {
        Req r = req(u, id);
        if (r.json.has("approved_Vendor_Id")) throw new Fail("This request was already given to a vendor");
        requests.remove(r);
        for (int i = chats.size() - 1; i >= 0; i--) if (chats.get(i).req == r) chats.remove(i);
        return envelope(1, "Request deleted");
    }

    private JsonObject requestList(User u, Map<String, String> q, boolean confirmed) {
        JsonArray a = new JsonArray();
        List<Req> mine = new ArrayList<>();
        for (Req r : requests) if (r.owner == u && r.json.get("isConfirmed").getAsBoolean() == confirmed) mine.add(r);
        Collections.reverse(mine);
        for (Req r : page(mine, q)) a.add(reqJson(r));
        return ok("", a);
    }

    private JsonObject addMedia(User u, String id, byte[] body) {
        Req r = req(u, id);
        JsonElement e;
        try {
            e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException x) {
            throw new Fail("Invalid files");
        }
        if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new Fail("No files given");
        JsonArray all = r.json.getAsJsonArray("request_Media");
        all.addAll(media(e.getAsJsonArray()));
        JsonObject o = envelope(1, "Files added");
        o.add("Data", all.deepCopy());
        o.add("data", all.deepCopy());
        return o;
    }

    private JsonObject tracking(User u, String id, byte[] body) {
        Req r = req(u, id);
        if (!r.json.has("approved_Vendor_Id")) throw new Fail("Tracking starts once a vendor is approved");
        r.tracking = "true".equalsIgnoreCase(new String(body, StandardCharsets.UTF_8).trim());
        return envelope(1, r.tracking ? "Tracking started" : "Tracking stopped");
    }

    private JsonArray media(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) throw new Fail("Invalid file");
            JsonObject f = e.getAsJsonObject(), o = new JsonObject();
            String url = given(str(f, "fileUrl"));
            if (url == null) throw new Fail("Invalid file: no fileUrl");
            String type = str(f, "fileType");
            o.addProperty("fileName", str(f, "fileName"));
            o.addProperty("fileType", type);
            o.addProperty("fileUrl", url);
            o.addProperty("thumbnailUrl", given(str(f, "thumbnailUrl")) != null ? str(f, "thumbnailUrl") : url);
            o.addProperty("mediaTypeInt", f.has("mediaTypeInt") && !f.get("mediaTypeInt").isJsonNull()
                    ? f.get("mediaTypeInt").getAsInt() : mediaType(type == null ? "" : type));
            out.add(o);
        }
        return out;
    }

    private JsonObject reqJson(Req r) {
        JsonObject o = r.json.deepCopy();
        o.add("categories", catChain(o.get("category_Id").getAsString(), "parent"));
        if (o.has("userAccount_Address_Id")) {
            JsonObject a = address(r.owner, o.get("userAccount_Address_Id").getAsString());
            if (a != null) o.add("userAccount_Address", a.deepCopy());
        }
        for (JsonElement m : o.getAsJsonArray("request_Media"))
            if (m.getAsJsonObject().get("mediaTypeInt").getAsInt() == 1 && !o.has("reqImage"))
                o.add("reqImage", m.getAsJsonObject().get("fileUrl"));
        JsonArray threads = new JsonArray();
        for (Chat c : chats) if (c.req == r && !c.json.get("isBloked").getAsBoolean()) threads.add(chatJson(c));
        o.add("request_Chat", threads);
        return o;
    }

    private Req req(User u, String id) {
        for (Req r : requests) if (r.owner == u && r.json.get("id").getAsString().equals(id)) return r;
        throw new Fail("Request not found");
    }

    private Req reqById(int id) {
        for (Req r : requests) if (r.json.get("id").getAsString().equals(String.valueOf(id))) return r;
        throw new Fail("no request " + id);
    }

    // ---------------------------------------------------------------- replies and chat

    private JsonObject replies(User u, Map<String, String> q) {
        List<Chat> mine = new ArrayList<>();
        for (Chat c : chats) if (c.req.owner == u && !c.json.get("isBloked").getAsBoolean() && !c.messages.isEmpty()) mine.add(c);
        Collections.sort(mine, (x, y) -> Integer.compare(lastId(y), lastId(x)));
        JsonArray a = new JsonArray();
        for (Chat c : page(mine, q)) a.add(chatJson(c));
        return ok("", a);
    }

    private JsonObject favourite(User u, Map<String, String> q, boolean on) {
        Chat c = userChat(u, q.get("request_Id"), q.get("vendorAccount_Id"));
        c.json.addProperty("isFavorite", on);
        return ok(on ? "Added to favourites" : "Removed from favourites", new JsonPrimitive(true));
    }

    private JsonObject block(User u, Map<String, String> q) {
        Chat c = userChat(u, q.get("request_Id"), q.get("vendorAccount_Id"));
        c.json.addProperty("isBloked", true);
        c.json.addProperty("bloked_IsVendor", false);
        c.json.addProperty("blokedDate", now());
        return envelope(1, "The vendor was removed");
    }

    private JsonObject deal(User u, Map<String, String> q) {
        Chat c = userChat(u, q.get("request_Id"), q.get("vendorAccount_Id"));
        if (c.json.get("isBloked").getAsBoolean()) throw new Fail("This conversation is blocked");
        c.json.addProperty("userAccountDeal", true);
        c.json.addProperty("userAccountDeal_Date", now());
        return envelope(1, "Deal done");
    }

    private JsonObject messages(User u, Map<String, String> q) {
        Chat c = userChat(u, q.get("request_Id"), q.get("vendorAccount_Id"));
        for (JsonObject m : c.messages)
            if (m.get("isVendor").getAsBoolean() && !m.get("seen").getAsBoolean()) {
                m.addProperty("seen", true);
                m.addProperty("seenAt", now());
            }
        return ok("", chatJson(c));
    }

    private JsonObject newMessage(User u, JsonObject b) {
        String body = trim(str(b, "messBody")), type = given(str(b, "messType"));
        Chat c = userChat(u, str(b, "request_Id"), str(b, "vendorAccountId", "vendorAccount_Id"));
        if (c.json.get("isBloked").getAsBoolean()) throw new Fail("This conversation is blocked");
        if (body == null || body.isEmpty()) throw new Fail("Please write a message");
        return ok("", message(c, body, type == null ? "text" : type, false).deepCopy());
    }

    private JsonObject message(Chat c, String body, String type, boolean fromVendor) {
        JsonObject m = new JsonObject();
        m.addProperty("id", next("message"));
        m.add("request_Id", c.json.get("request_Id"));
        m.add("vendorAccountId", c.json.get("vendorAccount_Id"));
        m.addProperty("messBody", body);
        m.addProperty("messType", type);
        m.addProperty("isVendor", fromVendor);
        m.addProperty("createdAt", now());
        m.addProperty("seen", false);
        c.messages.add(m);
        return m;
    }

    private JsonObject chatJson(Chat c) {
        JsonObject o = c.json.deepCopy();
        o.add("vendorAccountName", c.vendor.get("fullName"));
        o.add("vendorImage", c.vendor.get("vendorImage"));
        o.addProperty("userAccount_Id", c.req.owner.id);
        o.addProperty("userAccountName", c.req.owner.fullName);
        if (c.req.owner.image != null) o.addProperty("userImage", c.req.owner.image);
        o.add("request_title", c.req.json.get("title"));
        JsonArray m = new JsonArray();
        for (int i = c.messages.size() - 1; i >= 0; i--) m.add(c.messages.get(i).deepCopy());
        o.add("chat_Message", m);
        return o;
    }

    private Chat userChat(User u, String requestId, String vendorId) {
        Chat c = chat(req(u, requestId), vendorId);
        if (c == null) throw new Fail("No conversation with this vendor");
        return c;
    }

    private Chat chat(Req r, String vendorId) {
        for (Chat c : chats) if (c.req == r && c.json.get("vendorAccount_Id").getAsString().equals(vendorId)) return c;
        return null;
    }

    private static int lastId(Chat c) { return Integer.parseInt(c.messages.get(c.messages.size() - 1).get("id").getAsString()); }

    // ---------------------------------------------------------------- vendors

    private JsonObject vendorReviews(String id) {
        JsonObject v;
        try {
            v = vendor(id);
        } catch (Fail f) {
            throw new Fail("Vendor not found");
        }
        JsonArray reviews = v.getAsJsonArray("reviews"), shown = new JsonArray();
        double sum = 0;
        for (int i = reviews.size() - 1; i >= 0; i--) {
            JsonObject r = reviews.get(i).getAsJsonObject();
            sum += r.get("rate").getAsDouble();
            shown.add(r.deepCopy());
        }
        int replied = 0, approved = 0;
        for (Chat c : chats) if (c.vendor == v) replied++;
        for (Req r : requests) if (r.json.has("approved_Vendor_Id") && r.json.get("approved_Vendor_Id").getAsString().equals(id)) approved++;
        JsonObject d = new JsonObject();
        d.add("vendorName", v.get("fullName"));
        d.add("vendorImage", v.get("vendorImage"));
        d.addProperty("ratings_Count", reviews.size());
        d.addProperty("ratings_averages", reviews.size() == 0 ? 0.0 : sum / reviews.size());
        d.addProperty("vendorRequests", replied);
        d.addProperty("successRequests", approved);
        d.add("review_Display", shown);
        return ok("", d);
    }

    private JsonObject vendor(String id) {
        for (JsonObject v : vendors) if (v.get("id").getAsString().equals(id)) return v;
        throw new Fail("no vendor " + id);
    }

    // ---------------------------------------------------------------- auctions

    private JsonObject auctionList(HttpExchange ex, Map<String, String> q, String which) {
        User viewer = optionalUser(ex);
        LocalDateTime now = LocalDateTime.now();
        List<Auction> list = new ArrayList<>();
        for (Auction a : auctions) {
            boolean started = !now.isBefore(a.start), ended = !now.isBefore(a.end);
            if (which.equals("all") || which.equals("open") && started && !ended || which.equals("upcoming") && !started) list.add(a);
        }
        JsonArray out = new JsonArray();
        for (Auction a : page(list, q)) out.add(auctionJson(a, viewer));
        return ok(out.size() == 0 ? "No auctions" : "", out);
    }

    private JsonObject getAuction(HttpExchange ex, String id) {
        JsonObject d = new JsonObject();
        d.add("auction", auctionJson(auction(id), optionalUser(ex)));
        return ok("", d);
    }

    private JsonObject going(User u, Map<String, String> q) {
        Auction a = auction(q.get("Id"));
        String type = q.get("goingType") == null ? "" : q.get("goingType").toLowerCase(Locale.ROOT);
        if (!type.equals("member") && !type.equals("watch")) throw new Fail("goingType must be member or watch");
        if (!LocalDateTime.now().isBefore(a.end)) throw new Fail("This auction has ended");
        String now = a.going.get("u:" + u.id);
        if ("member".equals(now) || type.equals(now)) throw new Fail(6, "You are already registered in this auction");
        double price = a.json.get(type.equals("member") ? "goingPrice" : "watchPrice").getAsDouble();
        if (price > u.balance)
            throw new Fail("Your wallet balance is not enough: " + price + " " + a.json.get("currencyCode").getAsString() + " is needed");
        if (price > 0) transaction(u, "Withdraw", -price, (type.equals("member") ? "Auction entry: " : "Auction watch: ") + a.json.get("title").getAsString());
        a.going.put("u:" + u.id, type);
        JsonObject d = new JsonObject();
        d.add("auction", auctionJson(a, u));
        return ok(type.equals("member") ? "You joined the auction" : "You are watching the auction", d);
    }

    private JsonObject postOffer(User u, Map<String, String> q) {
        Auction a = auction(q.get("Id"));
        running(a);
        if (!"member".equals(a.going.get("u:" + u.id))) throw new Fail("Join the auction as a member before making an offer");
        double price;
        try {
            price = Double.parseDouble(q.get("offerPrice"));
        } catch (RuntimeException e) {
            throw new Fail("Please enter a valid price");
        }
        JsonObject o = addOffer(a, "u:" + u.id, u.fullName, u, price, LocalDateTime.now());
        JsonObject out = o.deepCopy();
        out.addProperty("otherMembers", false);
        return ok("Your offer was sent", out);
    }

    private JsonObject addOffer(Auction a, String key, String name, User u, double price, LocalDateTime at) {
        double open = a.json.get("openPrice").getAsDouble();
        String code = a.json.get("currencyCode").getAsString();
        if (Double.isNaN(price) || price < open) throw new Fail("The offer must be at least " + open + " " + code);
        if (!a.offers.isEmpty() && price <= highest(a)) throw new Fail("The offer must be higher than " + highest(a) + " " + code);
        String memberId = a.memberIds.get(key);
        if (memberId == null) a.memberIds.put(key, memberId = next("member"));
        JsonObject o = new JsonObject();
        o.addProperty("offerPrice", price);
        o.addProperty("offerId", next("offer"));
        o.addProperty("CreateAt", TS.format(at));
        o.addProperty("auction_member_Id", memberId);
        o.add("auction_Id", a.json.get("id"));
        o.add("title", a.json.get("title"));
        o.add("main_Image", a.json.get("main_Image"));
        o.addProperty("startAt", TS.format(a.start));
        o.addProperty("endAt", TS.format(a.end));
        o.addProperty("closePrice", price);
        o.addProperty("currencyCode", code);
        o.addProperty("fullName", name);
        if (u != null) {
            o.addProperty("userAccount_Id", u.id);
            o.addProperty("email", u.email);
            o.addProperty("phoneNumber", u.phone);
            if (u.image != null) o.addProperty("userImage", u.image);
        }
        a.offers.add(o);
        a.offerBy.add(key);
        return o;
    }

    private JsonObject auctionJson(Auction a, User viewer) {
        JsonObject o = a.json.deepCopy();
        LocalDateTime now = LocalDateTime.now();
        o.addProperty("startAt", TS.format(a.start));
        o.addProperty("endAt", TS.format(a.end));
        o.addProperty("isConfirmed", !now.isBefore(a.start));
        if (!now.isBefore(a.end)) o.addProperty("statuse", "Closed");
        int members = 0;
        for (String t : a.going.values()) if (t.equals("member")) members++;
        o.addProperty("auction_member", String.valueOf(members));
        JsonArray offers = new JsonArray();
        for (int i = 0; i < a.offers.size(); i++) {
            JsonObject x = a.offers.get(i).deepCopy();
            x.addProperty("otherMembers", viewer == null || !a.offerBy.get(i).equals("u:" + viewer.id));
            offers.add(x);
        }
        if (offers.size() == 0) {
            // The app reads the high price from the last row and fails on an empty list:
            // an auction without bids shows its opening price as the first row.
            JsonObject x = new JsonObject();
            x.add("offerPrice", o.get("openPrice"));
            x.addProperty("offerId", "0");
            x.addProperty("CreateAt", TS.format(a.start));
            x.addProperty("auction_member_Id", "0");
            x.add("auction_Id", o.get("id"));
            x.add("title", o.get("title"));
            x.add("main_Image", o.get("main_Image"));
            x.add("startAt", o.get("startAt"));
            x.add("endAt", o.get("endAt"));
            x.add("currencyCode", o.get("currencyCode"));
            x.addProperty("fullName", "Opening price");
            x.addProperty("otherMembers", true);
            offers.add(x);
        } else {
            o.addProperty("closePrice", String.valueOf(highest(a)));
        }
        o.add("auction_member_offers", offers);
        return o;
    }

    private static double highest(Auction a) {
        double h = 0;
        for (JsonObject o : a.offers) h = Math.max(h, o.get("offerPrice").getAsDouble());
        return h;
    }

    private static void running(Auction a) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(a.start)) throw new Fail("The auction has not started yet");
        if (!now.isBefore(a.end)) throw new Fail("The auction has ended");
    }

    private Auction auction(String id) {
        for (Auction a : auctions) if (a.json.get("id").getAsString().equals(id)) return a;
        throw new Fail("Auction not found");
    }

    // ---------------------------------------------------------------- wallet

    private JsonObject addBalance(User u, Map<String, String> q) {
        double amount;
        try {
            amount = Double.parseDouble(q.get("Balance").trim());
        } catch (RuntimeException e) {
            throw new Fail("Please enter a valid amount");
        }
        if (!(amount > 0) || Double.isInfinite(amount)) throw new Fail("Please enter a valid amount");
        String d = given(q.get("description"));
        transaction(u, "Deposit", amount, d == null || d.equals("default") ? "Wallet top-up" : d);
        return ok(amount + " " + u.currency.get("code").getAsString() + " added to your wallet", wallet(u));
    }

    private void transaction(User u, String type, double amount, String description) {
        u.lastBalance = u.balance;
        u.balance += amount;
        u.walletUpdated = now();
        JsonObject t = new JsonObject();
        t.addProperty("id", next("transaction"));
        t.addProperty("transaction_type", type);
        t.addProperty("status", "Completed");
        t.addProperty("amount", Math.abs(amount));
        t.addProperty("description", description);
        t.addProperty("createAt", u.walletUpdated);
        u.transactions.add(t);
    }

    private JsonObject wallet(User u) {
        JsonObject w = new JsonObject();
        w.addProperty("userAccount_Id", u.id);
        w.addProperty("available_Balance", u.balance);
        w.addProperty("last_Balance", u.lastBalance);
        w.addProperty("update_Date", u.walletUpdated);
        w.add("currency_Id", u.currency.get("currency_Id"));
        w.add("currency", u.currency.deepCopy());
        JsonArray t = new JsonArray();
        for (int i = u.transactions.size() - 1; i >= 0; i--) t.add(u.transactions.get(i).deepCopy());
        w.add("wallet_Transaction", t);
        return w;
    }

    // ---------------------------------------------------------------- files

    private JsonObject uploadFile(HttpExchange ex, byte[] body) {
        JsonObject f = store(ex, body), o = envelope(1, "File uploaded");
        o.add("Data", f);
        o.add("data", f);
        return o;
    }

    /** Keeps the first file part of a multipart body and describes it as a SeekFileResponse. */
    private JsonObject store(HttpExchange ex, byte[] body) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (bm == null || !bm.find()) throw new Fail("Please choose a file");
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = new byte[body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(body, 0, b, 2, body.length);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= b.length || b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) {
                String name = fn.group(1).replace('\\', '/');
                name = name.substring(name.lastIndexOf('/') + 1);
                Matcher tm = Pattern.compile("(?im)^content-type:\\s*([^\\s;]+)").matcher(head);
                String type = tm.find() ? tm.group(1) : URLConnection.guessContentTypeFromName(name);
                if (type == null) type = "application/octet-stream";
                byte[] data = Arrays.copyOfRange(b, headEnd + 4, next);
                if (data.length == 0) throw new Fail("The file is empty");
                String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
                if (safe.isEmpty()) safe = "file";
                String rel = "files/" + next("file") + "/" + safe;
                files.put("/" + rel.toLowerCase(Locale.ROOT), new Stored(data, type));
                JsonObject o = new JsonObject();
                o.addProperty("fileName", name);
                o.addProperty("fileType", type);
                o.addProperty("fileUrl", base + rel);
                o.addProperty("thumbnailUrl", base + rel);
                o.addProperty("mediaTypeInt", mediaType(type));
                return o;
            }
            pos = next;
        }
        throw new Fail("Please choose a file");
    }

    private synchronized Stored file(String p) {
        Stored f = files.get(p);
        if (f == null && p.startsWith("/files/seed/")) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            int rgb = p.hashCode() & 0xFFFFFF;
            for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) img.setRGB(x, y, x < y ? rgb : ~rgb & 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put(p, f = new Stored(out.toByteArray(), "image/png"));
        }
        return f;
    }

    private static int mediaType(String type) {
        String t = type.toLowerCase(Locale.ROOT);
        return t.contains("pdf") ? 0 : t.contains("mp4") ? 3 : t.contains("image") ? 1 : 2;
    }

    // ---------------------------------------------------------------- seed helpers

    /** Makes every seed string that starts with "/files/" an absolute URL on this server. */
    private JsonElement abs(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(abs(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, abs(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        return e;
    }

    private void indexCategories(JsonArray list, String parentId) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            String id = c.get("id").getAsString();
            c.addProperty("id", id);
            if (parentId != null) c.addProperty("parent_Id", parentId);
            if (!c.has("location_required")) c.addProperty("location_required", false);
            cats.put(id, c);
            catParent.put(id, parentId);
            if (c.has("sub") && c.getAsJsonArray("sub").size() > 0) indexCategories(c.getAsJsonArray("sub"), id);
            else c.remove("sub");
        }
    }

    /** The category with its ancestors nested under {@code parentKey} ("parent" for ads and requests, "category" for offers). */
    private JsonObject catChain(String id, String parentKey) {
        JsonObject c = cats.get(id), o = new JsonObject();
        if (c == null) return null;
        String parent = catParent.get(id);
        o.addProperty("id", id);
        o.add("name", c.get("name"));
        if (parent != null) o.addProperty("parent_Id", parent);
        o.add("icon", c.get("icon"));
        o.add("location_required", c.get("location_required"));
        if (parent != null) o.add(parentKey, catChain(parent, parentKey));
        return o;
    }

    private JsonObject leafChain(JsonObject item, String parentKey) {
        String id = item.get("category_Id").getAsString();
        item.addProperty("category_Id", id);
        if (!cats.containsKey(id) || cats.get(id).has("sub")) throw new IllegalStateException("seed: category " + id + " is not a leaf");
        return catChain(id, parentKey);
    }

    private JsonObject country(String id) {
        for (JsonElement e : countries) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject[] city(String id) {
        for (JsonElement e : countries)
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities"))
                if (c.getAsJsonObject().get("id").getAsString().equals(id))
                    return new JsonObject[]{e.getAsJsonObject(), c.getAsJsonObject()};
        return null;
    }

    private static boolean hasId(JsonArray a, String id) {
        for (JsonElement e : a) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        return false;
    }

    // ---------------------------------------------------------------- small helpers

    private User user(HttpExchange ex) {
        String t = bearer(ex);
        if (t == null) throw new Fail("Please log in first");
        User u = sessions.get(t);
        if (u == null) throw new Fail("Your session has ended, please log in again");
        return u;
    }

    private User optionalUser(HttpExchange ex) {
        String t = bearer(ex);
        return t == null ? null : sessions.get(t);
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String t = h.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private User findUser(String key) {
        String k = key.trim(), digits = k.replaceFirst("^(\\+|00)", "");
        for (User u : users)
            if (u.email.equalsIgnoreCase(k) || u.phone.equals(k)
                    || (u.country.get("phoneCode").getAsString() + u.phone).equals(digits)) return u;
        return null;
    }

    private String session(User u) {
        String t = token();
        sessions.put(t, u);
        return t;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String next(String kind) {
        Integer n = counters.get(kind);
        n = n == null ? 1 : n + 1;
        counters.put(kind, n);
        return String.valueOf(n);
    }

    private static String now() { return TS.format(LocalDateTime.now()); }

    private static JsonObject envelope(int state, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("modelState", state);
        o.addProperty("message", message);
        o.addProperty("status", state == 1 ? "Success" : "Failed");
        return o;
    }

    private static JsonObject ok(String message) { return envelope(1, message); }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = envelope(1, message);
        o.add("data", data);
        return o;
    }

    private static JsonObject obj(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Fail("Invalid request body");
    }

    /** The first of {@code keys} present with a non-null value, as a string. */
    private static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    private static double num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String trim(String s) { return s == null ? null : s.trim(); }

    /** Null for the app's placeholders ("string", "-2", "-10", "", "null"). */
    private static String given(String v) {
        if (v == null) return null;
        String t = v.trim();
        return t.isEmpty() || t.equals("string") || t.equals("-2") || t.equals("-10") || t.equals("null") ? null : t;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        int size = 1000, number = 1;
        try {
            size = Math.max(1, Integer.parseInt(q.get("pSize")));
            number = Math.max(1, Integer.parseInt(q.get("pNumber")));
        } catch (RuntimeException ignored) {
            // defaults
        }
        int from = (int) Math.min(all.size(), (long) (number - 1) * size);
        return all.subList(from, (int) Math.min(all.size(), (long) from + size));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            try {
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
