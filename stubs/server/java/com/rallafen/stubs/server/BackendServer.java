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
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String[] ADDRESS_TEXTS = {"adressName", "streetAddress_1", "streetAddress_2", "zipCode", "phoneNumber", "deliveryInstructions"};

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
        final String name, type;
        final byte[] data;
        Stored(String name, String type, byte[] data) { this.name = name; this.type = type; this.data = data; }
    }

    /** A business error: answered as HTTP 200 with modelState {@code state} and the message. */
    private static class Fail extends IllegalArgumentException {
        private static final long serialVersionUID = 1L;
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
        try (Reader r = new InputStreamReader(in, UTF_8)) {
            seed = abs(gson.fromJson(r, JsonObject.class)).getAsJsonObject();
        }
        countries = seed.getAsJsonArray("countries");
        categories = seed.getAsJsonArray("categories");
        indexCategories(categories, null);
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(leafChain(e.getAsJsonObject(), "parent"));
        for (JsonElement row : seed.getAsJsonArray("offers")) {
            JsonArray items = row.getAsJsonArray();
            if (items.size() != 1 && items.size() != 3) throw new IllegalStateException("seed: offer rows hold 1 or 3 items");
            for (JsonElement e : items) leafChain(e.getAsJsonObject(), "category");
            offerRows.add(items);
        }
        for (JsonElement e : seed.getAsJsonArray("vendors")) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("reviews")) r.getAsJsonObject().addProperty("id", next("review"));
            vendors.add(e.getAsJsonObject());
        }
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("auctions")) {
            JsonObject j = e.getAsJsonObject();
            Auction a = new Auction();
            a.json = j;
            a.start = now.plusMinutes(Math.round(j.remove("startInHours").getAsDouble() * 60));
            a.end = now.plusMinutes(Math.round(j.remove("endInHours").getAsDouble() * 60));
            String cat = j.get("category_Id").getAsString();
            put(j, "id", id(j), "category_Id", cat, "category", catChain(cat, "parent"),
                    "createdAt", TS.format(a.start.minusDays(1)), "confirm_Date", TS.format(a.start.minusDays(1)));
            auctions.add(a);
            for (JsonElement o : j.remove("offers").getAsJsonArray()) {
                JsonObject s = o.getAsJsonObject();
                String name = s.get("memberName").getAsString();
                a.going.put("x:" + name, "member");
                addOffer(a, "x:" + name, name, null, s.get("price").getAsDouble(), now.minusMinutes(s.get("minutesAgo").getAsLong()));
            }
        }
        http.createContext("/", this::serve);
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

    // ---- vendor / courier / bidder side

    /** A vendor replies to a confirmed request; returns the chat push data (J26). */
    public synchronized Map<String, String> vendorReply(int requestId, int vendorId, String text) {
        Req r = reqById(requestId);
        String vid = String.valueOf(vendorId);
        JsonObject v = vendor(vid);
        if (!r.json.get("isConfirmed").getAsBoolean()) throw new Fail("request " + requestId + " is not confirmed");
        if (text == null || text.trim().isEmpty()) throw new Fail("empty reply");
        Chat c = chat(r, vid);
        if (c == null) {
            c = new Chat();
            c.req = r;
            c.vendor = v;
            c.json = put(new JsonObject(), "id", next("chat"), "request_Id", r.json.get("id"), "vendorAccount_Id", vid,
                    "createdAt", now(), "userAccountDeal", false, "vendorAccountDeal", false, "isBloked", false,
                    "bloked_IsVendor", false, "isFavorite", false);
            chats.add(c);
        } else if (c.json.get("isBloked").getAsBoolean()) {
            throw new Fail("the customer blocked this conversation");
        }
        return map("request_Chat_Message", gson.toJson(message(c, text.trim(), "text", true)), "vendorId", vid,
                "request_Chat_Id", id(c.json), "request_Id", String.valueOf(requestId), "vendorImage", v.get("vendorImage").getAsString());
    }

    /** The request goes to this vendor: approved_Vendor_Id, vendorAccount, reqStatus "Approved", a courier (mandob). */
    public synchronized void approveVendor(int requestId, int vendorId) {
        Req r = reqById(requestId);
        String vid = String.valueOf(vendorId);
        JsonObject v = vendor(vid), courier = v.getAsJsonObject("courier");
        if (!r.json.get("isConfirmed").getAsBoolean()) throw new Fail("request " + requestId + " is not confirmed");
        put(r.json, "approved_Vendor_Id", vid, "reqStatus", "Approved",
                "vendorAccount", put(new JsonObject(), "id", vid, "fullName", v.get("fullName"), "vendorImage", v.get("vendorImage")),
                "mandob", put(new JsonObject(), "vendorAccount_Emp_id", id(courier), "email", courier.get("email"),
                        "fullName", courier.get("fullName"), "phoneNumber", courier.get("phoneNumber"), "empImage", courier.get("empImage"),
                        "estimated_date", TS.format(LocalDateTime.now().plusDays(2)), "isStrat", false, "isFinsh", false,
                        "isSuccess", "", "note", ""));
        Chat c = chat(r, vid);
        if (c != null) put(c.json, "vendorAccountDeal", true, "vendorAccountDeal_Date", now());
    }

    /**
     * The vendor moves the request on: status text, whether the courier has set off, the invoice URL.
     * Returns the review push data (request_Id) once the request is delivered, else null.
     */
    public synchronized Map<String, String> setRequestStatus(int requestId, String reqStatus, boolean shippingStarted, String invoiceUrlOrNull) {
        Req r = reqById(requestId);
        if (!r.json.has("mandob")) throw new Fail("request " + requestId + " has no approved vendor");
        JsonObject m = r.json.getAsJsonObject("mandob");
        put(r.json, "reqStatus", reqStatus, "invoice", invoiceUrlOrNull);
        put(m, "isStrat", shippingStarted);
        if (!"Delivered".equalsIgnoreCase(reqStatus)) return null;
        put(m, "isFinsh", true, "isSuccess", "true", "deliveryDate", now());
        return map("request_Id", String.valueOf(requestId));
    }

    /** The courier reports a position; returns the tracking push data (Latitude/Longitude/request_Id/Date). */
    public synchronized Map<String, String> moveCourier(int requestId, double lat, double lng) {
        if (!reqById(requestId).json.has("mandob")) throw new Fail("request " + requestId + " has no courier");
        return map("Latitude", String.valueOf(lat), "Longitude", String.valueOf(lng), "request_Id", String.valueOf(requestId), "Date", now());
    }

    /** Whether the customer's map screen has tracking on for this request (E43), as the courier's side sees it. */
    public synchronized boolean isTracking(int requestId) { return reqById(requestId).tracking; }

    /** Another member (not an app user) bids; returns the auction push data. */
    public synchronized Map<String, String> auctionOffer(int auctionId, String memberName, double price) {
        Auction a = auction(String.valueOf(auctionId));
        running(a);
        String key = "x:" + memberName;
        JsonObject o = addOffer(a, key, memberName, null, price, LocalDateTime.now());
        a.going.put(key, "member");
        Map<String, String> push = new LinkedHashMap<>();
        for (String k : new String[]{"auction_Id", "offerPrice", "offerId", "CreateAt", "auction_member_Id", "title",
                "main_Image", "startAt", "endAt", "closePrice"})
            push.put(k, o.get(k).getAsString());
        return push;
    }

    public synchronized void addReview(int vendorId, String name, float rate, String text) {
        JsonObject v = vendor(String.valueOf(vendorId));
        if (rate < 0 || rate > 5) throw new Fail("rate must be 0..5");
        v.getAsJsonArray("reviews").add(put(new JsonObject(), "id", next("review"), "name", name, "rate", rate, "reviews", text, "date", now()));
    }

    /** The FCM token last stored for the user with this email or phone, or null. */
    public synchronized String firebaseTokenOf(String emailOrPhone) {
        User u = findUser(emailOrPhone);
        return u == null ? null : u.fcm;
    }

    /** Contact-us messages received, each "sender: message" (sender = the user's email, or the Email given by a guest). */
    public synchronized List<String> contactMessages() { return new ArrayList<>(contact); }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath(), p = path.toLowerCase(Locale.ROOT);
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        String json = "application/json; charset=utf-8";
        try {
            if (p.startsWith("/files/")) {
                Stored f = file(p);
                if (f == null) send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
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
            if (out == null) send(ex, 404, json, gson.toJson(envelope(0, "Not found: " + path)).getBytes(UTF_8));
            else send(ex, 200, json, gson.toJson(out).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, json, gson.toJson(envelope(0, "Server error: " + e)).getBytes(UTF_8));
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
            case "/api/helpers/uploadfile": {
                JsonObject f = fileJson(keep(part(ex, body)));
                return put(envelope(1, "File uploaded"), "Data", f, "data", f);
            }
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
            case "/addnewratingandreview": return review(user(ex), q);
            case "/getvendorratingandreview": return vendorReviews(q.get("vendorAccount_Id"));
            case "/api/auction/open": return auctionList(ex, q, "open");
            case "/api/auction/upcoming": return auctionList(ex, q, "upcoming");
            case "/api/auction/alllist": return auctionList(ex, q, "all");
            case "/api/auction/going": return going(user(ex), q);
            case "/api/auction/postoffer": return postOffer(user(ex), q);
            case "/api/auction/get": return ok("", put(new JsonObject(), "auction", auctionJson(auction(q.get("Id")), optionalUser(ex))));
            case "/api/wallet/get": return ok("", wallet(user(ex)));
            case "/api/wallet/addbalance": return addBalance(user(ex), q);
            case "/api/contactus": return contactUs(ex, obj(body));
            default: return null;
        }
    }

    // ---- user account

    private JsonObject login(JsonObject b) {
        String key = trim(str(b, "authKey")), password = str(b, "password");
        if (key == null || key.isEmpty()) throw new Fail("Please enter your email or phone number");
        User u = findUser(key);
        if (u == null) throw new Fail("No account with this email or phone number");
        if (password == null || !hash(password).equals(u.passwordHash)) throw new Fail("Wrong password");
        String fcm = given(str(b, "firebaseToken"));
        if (fcm != null) u.fcm = fcm;
        return userResponse(u, "Logged in successfully", session(u));
    }

    private JsonObject register(JsonObject b, HttpExchange ex) {
        String email = trim(str(b, "email")), name = trim(str(b, "fullName", "name"));
        String phone = trim(str(b, "phoneNumber", "phone")), password = str(b, "password");
        if (name == null || name.isEmpty()) throw new Fail("Please enter your name");
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail("Please enter a valid email");
        if (phone == null || !phone.matches("\\d{6,15}")) throw new Fail("Please enter a valid phone number");
        if (password == null || password.length() < 6) throw new Fail("The password must be at least 6 characters");
        if (!password.equals(str(b, "confirmPassword"))) throw new Fail("The password confirmation does not match");
        JsonObject country = null;
        for (JsonElement e : countries) if (id(e.getAsJsonObject()).equals(str(b, "country_Id", "countryId"))) country = e.getAsJsonObject();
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
        u.country = put(new JsonObject(), "name", country.get("name").getAsString(),
                "phoneCode", country.get("phoneCode").getAsString(), "code", country.get("code").getAsString());
        u.currency = country.getAsJsonObject("currency");
        u.langId = "ar".equalsIgnoreCase(ex.getRequestHeaders().getFirst("X-Lang")) ? "ar" : "en";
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
        return put(envelope(1, "Verified, please choose a new password"), "token", token);
    }

    private JsonObject changePassword(User u, JsonObject b) {
        String current = str(b, "currPassword"), fresh = str(b, "newPassword");
        if (current == null || !hash(current).equals(u.passwordHash)) throw new Fail("The current password is wrong");
        if (fresh == null || fresh.length() < 6) throw new Fail("The password must be at least 6 characters");
        u.passwordHash = hash(fresh);
        return envelope(1, "Password changed");
    }

    /** E36: resets the user of the Bearer reset token that E34 gave. */
    private JsonObject forgotChangePassword(HttpExchange ex, JsonObject b) {
        String t = bearer(ex);
        User u = t == null ? null : resets.get(t);
        if (u == null) throw new Fail("Please verify your phone number first");
        String fresh = str(b, "newPassword");
        if (fresh == null || fresh.length() < 6) throw new Fail("The password must be at least 6 characters");
        u.passwordHash = hash(fresh);
        resets.values().removeAll(Collections.singleton(u));
        return envelope(1, "Password changed, please log in");
    }

    private JsonObject uploadImage(User u, HttpExchange ex, byte[] body) {
        Stored part = part(ex, body);
        if (mediaType(part.type) != 1) throw new Fail("Please choose an image");
        u.image = fileJson(keep(part)).get("fileUrl").getAsString();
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
        User u = optionalUser(ex);
        if (u != null) u.fcm = fcm;
        else if (!anonymousFirebaseTokens.contains(fcm)) anonymousFirebaseTokens.add(fcm);
        return envelope(1, "Token saved");
    }

    private JsonObject contactUs(HttpExchange ex, JsonObject b) {
        String msg = trim(str(b, "Message", "message"));
        if (msg == null || msg.isEmpty()) throw new Fail("Please enter your message");
        String t = bearer(ex);
        if (t == null) t = given(ex.getRequestHeaders().getFirst("token"));
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        User u = t == null ? null : sessions.get(t);
        String from = u != null ? u.email : trim(str(b, "Email", "email"));
        if (u == null && (from == null || !EMAIL.matcher(from).matches())) throw new Fail("Please enter a valid email");
        contact.add(from + ": " + msg);
        return envelope(1, "Thank you, your message was sent");
    }

    private JsonObject userResponse(User u, String message, String token) {
        JsonObject user = put(new JsonObject(), "id", u.id, "fullName", u.fullName, "email", u.email, "phoneNumber", u.phone,
                "userImage", u.image, "country", u.country.deepCopy(),
                "language", put(new JsonObject(), "id", u.langId, "name", "ar".equals(u.langId) ? "Arabic" : "English"),
                "addresses", array(u.addresses, false));
        return put(envelope(1, message), "token", token, "userData", user, "data", user);
    }

    // ---- addresses

    private JsonObject addAddress(User u, JsonObject b) {
        JsonObject a = put(new JsonObject(), "longitude", 0.0, "latitude", 0.0, "isDefaults", false, "country", u.country.deepCopy());
        for (String k : ADDRESS_TEXTS) a.addProperty(k, "");
        fillAddress(a, b);
        if (!a.has("countries_City_Id") && a.get("latitude").getAsDouble() == 0 && a.get("longitude").getAsDouble() == 0)
            throw new Fail("Please choose a city or share your location");
        a.addProperty("id", next("address"));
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
        for (String k : ADDRESS_TEXTS) {
            String v = given(str(b, k));
            if (v != null) a.addProperty(k, v);
        }
        String cityId = given(str(b, "countries_City_Id"));
        if (cityId != null) {
            JsonObject[] cc = city(cityId);
            if (cc == null) throw new Fail("Unknown city");
            put(a, "countries_City_Id", cityId, "cityName", cc[1].get("name").getAsString(), "country_Id", cc[0].get("id").getAsString(),
                    "country", put(new JsonObject(), "name", cc[0].get("name").getAsString(),
                            "phoneCode", cc[0].get("phoneCode").getAsString(), "code", cc[0].get("code").getAsString()),
                    "city_area_Id", "", "city_Area_Id", "", "areaName", "");
        }
        String areaId = given(str(b, "city_area_Id", "city_Area_Id"));
        if (areaId != null) {
            if (!a.has("countries_City_Id")) throw new Fail("Please choose a city");
            JsonObject area = null;
            for (JsonElement e : city(a.get("countries_City_Id").getAsString())[1].getAsJsonArray("areas"))
                if (id(e.getAsJsonObject()).equals(areaId)) area = e.getAsJsonObject();
            if (area == null) throw new Fail("Unknown area for this city");
            put(a, "city_area_Id", areaId, "city_Area_Id", areaId, "areaName", area.get("name").getAsString());
        }
        if (!a.has("cityName")) put(a, "cityName", "", "areaName", "");
        double lat = num(b, "latitude"), lng = num(b, "longitude");
        if (lat != 0 || lng != 0) put(a, "latitude", lat, "longitude", lng);
        if (b.has("isDefaults") && b.get("isDefaults").getAsBoolean()) a.addProperty("isDefaults", true);
    }

    /** Match by a real id; a body with the placeholder id "-2" matches by name, else by street, else the default address. */
    private JsonObject matchAddress(User u, JsonObject b) {
        String id = given(str(b, "id"));
        if (id != null) return address(u, id);
        for (String k : new String[]{"adressName", "streetAddress_1"}) {
            String v = given(str(b, k));
            for (JsonObject a : u.addresses) if (v != null && v.equalsIgnoreCase(a.get(k).getAsString())) return a;
        }
        for (JsonObject a : u.addresses) if (a.get("isDefaults").getAsBoolean()) return a;
        return null;
    }

    private JsonObject address(User u, String id) {
        for (JsonObject a : u.addresses) if (id(a).equals(id)) return a;
        return null;
    }

    // ---- requests

    /** E18 (isNew) and E19; an edit without an id creates a draft as E18 does. */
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
        boolean adKnown = false;
        for (JsonElement e : banners) adKnown |= id(e.getAsJsonObject()).equals(adId);
        if (adId != null && !adKnown) throw new Fail("Unknown advertisement");
        JsonArray media = b.has("request_Media") && b.get("request_Media").isJsonArray() ? media(b.getAsJsonArray("request_Media")) : null;
        if (r == null) {
            r = new Req();
            r.owner = u;
            r.json = put(new JsonObject(), "id", next("request"), "isDraft", true, "isConfirmed", false, "isShownDesc", true,
                    "request_Media", new JsonArray(), "creationDate", now(), "description", "");
            requests.add(r);
            isNew = true;
        }
        put(r.json, "title", title, "description", desc, "category_Id", cat, "advertising_Id", adId, "request_Media", media);
        if (addr != null) put(r.json, "userAccount_Address_Id", addr.get("id"), "countries_City_Id", addr.get("countries_City_Id"),
                "latitude", addr.get("latitude"), "longitude", addr.get("longitude"));
        return ok(isNew ? "Request saved as a draft" : "Request updated", reqJson(r));
    }

    private JsonObject confirmRequest(User u, String id) {
        Req r = req(u, id);
        if (!r.json.get("isConfirmed").getAsBoolean())
            put(r.json, "isDraft", false, "isConfirmed", true, "confirmed_Date", now(), "reqStatus", "Prepare");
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
        List<Req> mine = new ArrayList<>();
        for (Req r : requests) if (r.owner == u && r.json.get("isConfirmed").getAsBoolean() == confirmed) mine.add(r);
        Collections.reverse(mine);
        JsonArray a = new JsonArray();
        for (Req r : page(mine, q)) a.add(reqJson(r));
        return ok("", a);
    }

    private JsonObject addMedia(User u, String id, byte[] body) {
        Req r = req(u, id);
        JsonElement e;
        try {
            e = JsonParser.parseString(new String(body, UTF_8));
        } catch (RuntimeException x) {
            throw new Fail("Invalid files");
        }
        if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new Fail("No files given");
        JsonArray all = r.json.getAsJsonArray("request_Media");
        all.addAll(media(e.getAsJsonArray()));
        return put(envelope(1, "Files added"), "Data", all.deepCopy(), "data", all.deepCopy());
    }

    private JsonObject tracking(User u, String id, byte[] body) {
        Req r = req(u, id);
        if (!r.json.has("approved_Vendor_Id")) throw new Fail("Tracking starts once a vendor is approved");
        r.tracking = "true".equalsIgnoreCase(new String(body, UTF_8).trim());
        return envelope(1, r.tracking ? "Tracking started" : "Tracking stopped");
    }

    private JsonArray media(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) throw new Fail("Invalid file");
            JsonObject f = e.getAsJsonObject();
            String url = given(str(f, "fileUrl")), type = str(f, "fileType"), thumb = given(str(f, "thumbnailUrl"));
            if (url == null) throw new Fail("Invalid file: no fileUrl");
            out.add(put(new JsonObject(), "fileName", str(f, "fileName"), "fileType", type, "fileUrl", url,
                    "thumbnailUrl", thumb != null ? thumb : url,
                    "mediaTypeInt", str(f, "mediaTypeInt") != null ? f.get("mediaTypeInt").getAsInt() : mediaType(type)));
        }
        return out;
    }

    private JsonObject reqJson(Req r) {
        JsonObject o = r.json.deepCopy();
        o.add("categories", catChain(o.get("category_Id").getAsString(), "parent"));
        JsonObject a = o.has("userAccount_Address_Id") ? address(r.owner, o.get("userAccount_Address_Id").getAsString()) : null;
        if (a != null) o.add("userAccount_Address", a.deepCopy());
        for (JsonElement m : o.getAsJsonArray("request_Media"))
            if (m.getAsJsonObject().get("mediaTypeInt").getAsInt() == 1 && !o.has("reqImage")) o.add("reqImage", m.getAsJsonObject().get("fileUrl"));
        JsonArray threads = new JsonArray();
        for (Chat c : chats) if (c.req == r && !c.json.get("isBloked").getAsBoolean()) threads.add(chatJson(c));
        o.add("request_Chat", threads);
        return o;
    }

    private Req req(User u, String id) {
        for (Req r : requests) if (r.owner == u && id(r.json).equals(id)) return r;
        throw new Fail("Request not found");
    }

    private Req reqById(int id) {
        for (Req r : requests) if (id(r.json).equals(String.valueOf(id))) return r;
        throw new Fail("no request " + id);
    }

    // ---- replies and chat

    private JsonObject replies(User u, Map<String, String> q) {
        List<Chat> mine = new ArrayList<>();
        for (Chat c : chats) if (c.req.owner == u && !c.json.get("isBloked").getAsBoolean() && !c.messages.isEmpty()) mine.add(c);
        Collections.sort(mine, (x, y) -> Integer.compare(lastId(y), lastId(x)));
        JsonArray a = new JsonArray();
        for (Chat c : page(mine, q)) a.add(chatJson(c));
        return ok("", a);
    }

    private JsonObject favourite(User u, Map<String, String> q, boolean on) {
        put(userChat(u, q.get("request_Id"), q.get("vendorAccount_Id")).json, "isFavorite", on);
        return ok(on ? "Added to favourites" : "Removed from favourites", new JsonPrimitive(true));
    }

    private JsonObject block(User u, Map<String, String> q) {
        put(userChat(u, q.get("request_Id"), q.get("vendorAccount_Id")).json, "isBloked", true, "bloked_IsVendor", false, "blokedDate", now());
        return envelope(1, "The vendor was removed");
    }

    private JsonObject deal(User u, Map<String, String> q) {
        Chat c = userChat(u, q.get("request_Id"), q.get("vendorAccount_Id"));
        if (c.json.get("isBloked").getAsBoolean()) throw new Fail("This conversation is blocked");
        put(c.json, "userAccountDeal", true, "userAccountDeal_Date", now());
        return envelope(1, "Deal done");
    }

    private JsonObject messages(User u, Map<String, String> q) {
        Chat c = userChat(u, q.get("request_Id"), q.get("vendorAccount_Id"));
        for (JsonObject m : c.messages)
            if (m.get("isVendor").getAsBoolean() && !m.get("seen").getAsBoolean()) put(m, "seen", true, "seenAt", now());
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
        JsonObject m = put(new JsonObject(), "id", next("message"), "request_Id", c.json.get("request_Id"),
                "vendorAccountId", c.json.get("vendorAccount_Id"), "messBody", body, "messType", type,
                "isVendor", fromVendor, "createdAt", now(), "seen", false);
        c.messages.add(m);
        return m;
    }

    /** The thread as RequestChat, chat_Message newest first. */
    private JsonObject chatJson(Chat c) {
        return put(c.json.deepCopy(), "vendorAccountName", c.vendor.get("fullName"), "vendorImage", c.vendor.get("vendorImage"),
                "userAccount_Id", c.req.owner.id, "userAccountName", c.req.owner.fullName, "userImage", c.req.owner.image,
                "request_title", c.req.json.get("title"), "chat_Message", array(c.messages, true));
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

    // ---- vendors

    /** E29: the user reviews the vendor approved on one of their requests. */
    private JsonObject review(User u, Map<String, String> q) {
        Req r = req(u, q.get("request_Id"));
        if (!r.json.has("approved_Vendor_Id")) throw new Fail("This request has no vendor to review");
        String rate = given(q.get("rate"));
        if (rate == null || Float.parseFloat(rate) <= 0) throw new Fail("Please rate the vendor");
        addReview(r.json.get("approved_Vendor_Id").getAsInt(), u.fullName, Float.parseFloat(rate), given(q.get("reviews")));
        return envelope(1, "Thank you for your review");
    }

    private JsonObject vendorReviews(String id) {
        JsonObject v = null;
        for (JsonObject x : vendors) if (id(x).equals(id)) v = x;
        if (v == null) throw new Fail("Vendor not found");
        JsonArray reviews = v.getAsJsonArray("reviews"), shown = new JsonArray();
        double sum = 0;
        for (int i = reviews.size() - 1; i >= 0; i--) {
            sum += reviews.get(i).getAsJsonObject().get("rate").getAsDouble();
            shown.add(reviews.get(i).deepCopy());
        }
        int replied = 0, approved = 0;
        for (Chat c : chats) if (c.vendor == v) replied++;
        for (Req r : requests) if (r.json.has("approved_Vendor_Id") && r.json.get("approved_Vendor_Id").getAsString().equals(id)) approved++;
        return ok("", put(new JsonObject(), "vendorName", v.get("fullName"), "vendorImage", v.get("vendorImage"),
                "ratings_Count", reviews.size(), "ratings_averages", reviews.size() == 0 ? 0.0 : sum / reviews.size(),
                "vendorRequests", replied, "successRequests", approved, "review_Display", shown));
    }

    private JsonObject vendor(String id) {
        for (JsonObject v : vendors) if (id(v).equals(id)) return v;
        throw new Fail("no vendor " + id);
    }

    // ---- auctions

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

    /** E4: joining costs goingPrice (member) or watchPrice (watch) from the wallet; 6 = already registered. */
    private JsonObject going(User u, Map<String, String> q) {
        Auction a = auction(q.get("Id"));
        String type = q.get("goingType") == null ? "" : q.get("goingType").toLowerCase(Locale.ROOT);
        if (!type.equals("member") && !type.equals("watch")) throw new Fail("goingType must be member or watch");
        if (!LocalDateTime.now().isBefore(a.end)) throw new Fail("This auction has ended");
        String was = a.going.get("u:" + u.id);
        if ("member".equals(was) || type.equals(was)) throw new Fail(6, "You are already registered in this auction");
        double price = a.json.get(type.equals("member") ? "goingPrice" : "watchPrice").getAsDouble();
        if (price > u.balance) throw new Fail("Your wallet balance is not enough: " + price + " " + a.json.get("currencyCode").getAsString() + " is needed");
        if (price > 0) transaction(u, "Withdraw", -price, (type.equals("member") ? "Auction entry: " : "Auction watch: ") + a.json.get("title").getAsString());
        a.going.put("u:" + u.id, type);
        return ok(type.equals("member") ? "You joined the auction" : "You are watching the auction", put(new JsonObject(), "auction", auctionJson(a, u)));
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
        return ok("Your offer was sent", put(addOffer(a, "u:" + u.id, u.fullName, u, price, LocalDateTime.now()).deepCopy(), "otherMembers", false));
    }

    private JsonObject addOffer(Auction a, String key, String name, User u, double price, LocalDateTime at) {
        double open = a.json.get("openPrice").getAsDouble();
        String code = a.json.get("currencyCode").getAsString();
        if (Double.isNaN(price) || price < open) throw new Fail("The offer must be at least " + open + " " + code);
        if (!a.offers.isEmpty() && price <= highest(a)) throw new Fail("The offer must be higher than " + highest(a) + " " + code);
        String memberId = a.memberIds.get(key);
        if (memberId == null) a.memberIds.put(key, memberId = next("member"));
        JsonObject o = put(new JsonObject(), "offerPrice", price, "offerId", next("offer"), "CreateAt", TS.format(at),
                "auction_member_Id", memberId, "auction_Id", a.json.get("id"), "title", a.json.get("title"),
                "main_Image", a.json.get("main_Image"), "startAt", TS.format(a.start), "endAt", TS.format(a.end),
                "closePrice", price, "currencyCode", code, "fullName", name);
        if (u != null) put(o, "userAccount_Id", u.id, "email", u.email, "phoneNumber", u.phone, "userImage", u.image);
        a.offers.add(o);
        a.offerBy.add(key);
        return o;
    }

    /** AuctionData: isConfirmed = started; auction_member = member count; offers oldest first (the app takes the last as the high price). */
    private JsonObject auctionJson(Auction a, User viewer) {
        LocalDateTime now = LocalDateTime.now();
        int members = 0;
        for (String t : a.going.values()) if (t.equals("member")) members++;
        JsonObject o = put(a.json.deepCopy(), "startAt", TS.format(a.start), "endAt", TS.format(a.end),
                "isConfirmed", !now.isBefore(a.start), "auction_member", String.valueOf(members),
                "statuse", now.isBefore(a.end) ? a.json.get("statuse") : "Closed");
        JsonArray offers = new JsonArray();
        for (int i = 0; i < a.offers.size(); i++)
            offers.add(put(a.offers.get(i).deepCopy(), "otherMembers", viewer == null || !a.offerBy.get(i).equals("u:" + viewer.id)));
        if (offers.size() != 0) o.addProperty("closePrice", String.valueOf(highest(a)));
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
        for (Auction a : auctions) if (id(a.json).equals(id)) return a;
        throw new Fail("Auction not found");
    }

    // ---- wallet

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
        u.transactions.add(put(new JsonObject(), "id", next("transaction"), "transaction_type", type, "status", "Completed",
                "amount", Math.abs(amount), "description", description, "createAt", u.walletUpdated));
    }

    private JsonObject wallet(User u) {
        return put(new JsonObject(), "userAccount_Id", u.id, "available_Balance", u.balance, "last_Balance", u.lastBalance,
                "update_Date", u.walletUpdated, "currency_Id", u.currency.get("currency_Id"), "currency", u.currency.deepCopy(),
                "wallet_Transaction", array(u.transactions, true));
    }

    // ---- files

    /** The first file part of a multipart body (the app sends it with an empty part name and the device path as filename). */
    private static Stored part(HttpExchange ex, byte[] body) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (bm == null || !bm.find()) throw new Fail("Please choose a file");
        String all = "\r\n" + new String(body, ISO_8859_1), delim = "\r\n--" + bm.group(1);
        for (int pos = all.indexOf(delim); pos >= 0 && !all.startsWith("--", pos + delim.length()); ) {
            int headEnd = all.indexOf("\r\n\r\n", pos), next = headEnd < 0 ? -1 : all.indexOf(delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(all.substring(pos + delim.length(), headEnd).getBytes(ISO_8859_1), UTF_8);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) {
                String name = fn.group(1).replace('\\', '/');
                name = name.substring(name.lastIndexOf('/') + 1);
                Matcher tm = Pattern.compile("(?im)^content-type:\\s*([^\\s;]+)").matcher(head);
                String type = tm.find() ? tm.group(1) : URLConnection.guessContentTypeFromName(name);
                if (next == headEnd + 4) throw new Fail("The file is empty");
                return new Stored(name, type == null ? "application/octet-stream" : type, all.substring(headEnd + 4, next).getBytes(ISO_8859_1));
            }
            pos = next;
        }
        throw new Fail("Please choose a file");
    }

    /** Stores the file and returns its URL on this server. */
    private String keep(Stored f) {
        String safe = f.name.replaceAll("[^A-Za-z0-9._-]", "_"), rel = "files/" + next("file") + "/" + (safe.isEmpty() ? "file" : safe);
        files.put("/" + rel.toLowerCase(Locale.ROOT), f);
        return base + rel;
    }

    private JsonObject fileJson(String url) {
        Stored f = files.get(url.substring(base.length() - 1).toLowerCase(Locale.ROOT));
        return put(new JsonObject(), "fileName", f.name, "fileType", f.type, "fileUrl", url, "thumbnailUrl", url, "mediaTypeInt", mediaType(f.type));
    }

    /** A stored upload, or for /files/seed/* a small generated PNG. */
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
            files.put(p, f = new Stored(p.substring(p.lastIndexOf('/') + 1), "image/png", out.toByteArray()));
        }
        return f;
    }

    /** As the app's getFileType: 0 pdf, 3 mp4, 1 image, 2 other. */
    private static int mediaType(String type) {
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        return t.contains("pdf") ? 0 : t.contains("mp4") ? 3 : t.contains("image") ? 1 : 2;
    }

    // ---- seed helpers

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
            String id = id(c);
            put(c, "id", id, "parent_Id", parentId);
            if (!c.has("location_required")) c.addProperty("location_required", false);
            cats.put(id, c);
            catParent.put(id, parentId);
            if (c.has("sub") && c.getAsJsonArray("sub").size() > 0) indexCategories(c.getAsJsonArray("sub"), id);
            else c.remove("sub");
        }
    }

    /** The category with its ancestors nested under {@code parentKey} ("parent" for ads and requests, "category" for offers). */
    private JsonObject catChain(String id, String parentKey) {
        JsonObject c = cats.get(id);
        String parent = catParent.get(id);
        return put(new JsonObject(), "id", id, "name", c.get("name"), "parent_Id", parent, "icon", c.get("icon"),
                "location_required", c.get("location_required"), parentKey, parent == null ? null : catChain(parent, parentKey));
    }

    /** A banner or offer from the seed: string ids and its leaf category with the parent chain. */
    private JsonObject leafChain(JsonObject item, String parentKey) {
        String id = item.get("category_Id").getAsString();
        if (!cats.containsKey(id) || cats.get(id).has("sub")) throw new IllegalStateException("seed: category " + id + " is not a leaf");
        return put(item, "id", id(item), "category_Id", id, "category", catChain(id, parentKey));
    }

    private JsonObject[] city(String id) {
        for (JsonElement e : countries)
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities"))
                if (id(c.getAsJsonObject()).equals(id)) return new JsonObject[]{e.getAsJsonObject(), c.getAsJsonObject()};
        return null;
    }

    // ---- small helpers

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
        return given(h.substring(7));
    }

    /** By email, local phone number, or phone code + number (with or without "+"/"00"). */
    private User findUser(String key) {
        String k = key.trim(), digits = k.replaceFirst("^(\\+|00)", "");
        for (User u : users)
            if (u.email.equalsIgnoreCase(k) || u.phone.equals(k) || (u.country.get("phoneCode").getAsString() + u.phone).equals(digits)) return u;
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
        return hex(b);
    }

    private static String hash(String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private String next(String kind) {
        Integer n = counters.get(kind);
        counters.put(kind, n = n == null ? 1 : n + 1);
        return String.valueOf(n);
    }

    private static String now() { return TS.format(LocalDateTime.now()); }

    private static String id(JsonObject o) { return o.get("id").getAsString(); }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Adds key/value pairs (String, Number, Boolean or JsonElement); null values are left out. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null || v instanceof JsonNull) continue;
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray array(List<JsonObject> list, boolean newestFirst) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < list.size(); i++) a.add(list.get(newestFirst ? list.size() - 1 - i : i).deepCopy());
        return a;
    }

    private static JsonObject envelope(int state, String message) {
        return put(new JsonObject(), "modelState", state, "message", message, "status", state == 1 ? "Success" : "Failed");
    }

    private static JsonObject ok(String message, JsonElement data) { return put(envelope(1, message), "data", data); }

    private static JsonObject obj(byte[] body) {
        String s = new String(body, UTF_8).trim();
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

    /** Null for the app's placeholders ("string", "-2", "-10", "", "null"), else the trimmed value. */
    private static String given(String v) {
        String t = v == null ? "" : v.trim();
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
        try {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return q;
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
