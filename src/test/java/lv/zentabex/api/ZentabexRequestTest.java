/*
 * Each test runs against an HTTP server on a free loopback port and a freshly started Volley
 * queue. Requests really cross the socket, and replies return through Volley's delivery on the
 * Robolectric main looper. The server's handler records every POST and its parsed JSON body, then
 * replies with one [result, error] pair per call, in call order. send queues one request and
 * waitFor pumps the main looper until an outcome arrives, so asserts on the recorded posts come
 * after send returns.
 */
package lv.zentabex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;
import lv.zentabex.api.account.DeleteFeedback;
import lv.zentabex.api.gallery.Stats;
import lv.zentabex.api.services.struct.PaymentRe;
import lv.zentabex.api.users.Login;
import lv.zentabex.api.zinas.GetItems;
import lv.zentabex.api.zinas.select.ItemSelect;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ZentabexRequest with real method classes against an endpoint on loopback that this test runs.
 * The endpoint signs in "anna@example.lv" with password "secret" (key "key-anna"), answers
 * Zinas__GetItems with the page asked for and only the selected Zinas__Item fields, Gallery__Stats
 * and Account__DeleteFeedback with no reply body, answers "auth" to a key it does not know, and
 * ends its reply with the account's batch-wide error, if any.
 */
@RunWith(RobolectricTestRunner.class)
public class ZentabexRequestTest {

    /** API keys the endpoint knows, each with the batch-wide error its account gets. */
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    static {
        // A null error means the account works normally; each of the other three makes the server
        // append a batch-wide error.
        ACCOUNTS.put("key-anna", null);
        ACCOUNTS.put("key-kicked", "kicked");
        ACCOUNTS.put("key-blocked", "blocked");
        ACCOUNTS.put("key-closed", "closed");
    }

    private HttpServer server;
    private String base;
    private RequestQueue volley;
    /**
     * Filled on the server's thread and read by the tests after send returns. Both lists hold one
     * entry per POST, in the same order.
     */
    private final List<HttpExchange> posts = new ArrayList<>();
    private final List<JSONArray> bodies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api", this::answer);
        server.start();
        base = "http://localhost:" + server.getAddress().getPort() + "/api";
        // NoCache sends every request to the server, so the recorded posts match the requests
        // sent.
        volley = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        volley.start();
    }

    @After
    public void tearDown() {
        // Both are stopped so no worker thread or listening socket outlives the test.
        volley.stop();
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws java.io.IOException {
        try {
            // The body must be a JSON array of calls, each [method name, params, selects].
            // Anything else throws and ends in the 500 reply.
            JSONArray body = new JSONArray(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (posts) {
                posts.add(exchange);
                bodies.add(body);
            }
            String key = Uri.parse(exchange.getRequestURI().toString()).getQueryParameter("apikey");
            JSONArray reply = new JSONArray();
            for (int i = 0; i < body.length(); i++) {
                JSONArray call = body.getJSONArray(i);
                JSONObject params = call.getJSONObject(1);
                Object result = JSONObject.NULL;
                Object error = JSONObject.NULL;
                // Login is checked before the key, so it works with any key. The key it returns is
                // "key-" plus the local part of the email.
                if (call.getString(0).equals("Users__Login")) {
                    if ("secret".equals(params.optString("password")))
                        result = new JSONObject().put("apiKey", "key-" + params.getString("email").split("@")[0]);
                    else
                        error = "wrong_password";
                } else if (!ACCOUNTS.containsKey(key)) {
                    // Any other method sent with a key missing from ACCOUNTS, such as "key-wrong",
                    // gets "auth".
                    error = "auth";
                } else if (call.getString(0).equals("Zinas__GetItems")) {
                    JSONArray fields = call.getJSONObject(2).optJSONArray("Zinas__Item");
                    JSONArray items = new JSONArray();
                    // Example: pg 2 with count 2 gives ids 200 and 201. Without a count, the
                    // default of 10 gives ids up to pg * 100 + 9.
                    for (int n = 0; n < params.optInt("count", 10); n++) {
                        int id = params.optInt("pg") * 100 + n;
                        JSONObject item = new JSONObject().put("id", id).put("title", "Item " + id).put("text", "Text " + id);
                        JSONObject selected = new JSONObject();
                        // Only fields listed under Zinas__Item in the call's selects are copied.
                        // Without such a list, each item is an empty object.
                        for (int f = 0; fields != null && f < fields.length(); f++)
                            selected.put(fields.getString(f), item.opt(fields.getString(f)));
                        items.put(selected);
                    }
                    result = new JSONObject().put("_t", 4376).put("count", items.length()).put("items", items);
                } else if (call.getString(0).equals("Gallery__Stats") || call.getString(0).equals("Account__DeleteFeedback")) {
                    result = JSONObject.NULL;
                } else {
                    error = "unknown_method";
                }
                reply.put(new JSONArray().put(result).put(error));
            }
            // The batch-wide error comes after the per-call pairs, so the reply is one element
            // longer than the batch.
            if (ACCOUNTS.get(key) != null)
                reply.put(new JSONObject().put("error", ACCOUNTS.get(key)));
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            // A length of -1 sends no body; any parse or write failure ends here.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    /** Sends the methods as one ZentabexRequest and waits for its outcome on the main looper. */
    private Object send(String key, ApiMethod<?>... methods) {
        // Holds "success" or the error object passed to the error listener.
        AtomicReference<Object> outcome = new AtomicReference<>();
        ZentabexRequest request = new ZentabexRequest(51364, "lv", Arrays.asList(methods))
                .addOnSuccessListener(() -> outcome.set("success"))
                .addOnErrorListener(outcome::set);
        request.setUrl(URL.get(base, "android", key));
        volley.add(request);
        // Delivery happens on the main looper, which waitFor idles; without that, no listener
        // would run.
        waitFor(() -> outcome.get() != null);
        return outcome.get();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of 10 ms, about five seconds, before the assert below fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no reply delivered", done.getAsBoolean());
    }

    private static Login login(String password) {
        Login login = new Login();
        login.email = "anna@example.lv";
        login.password = password;
        return login;
    }

    private static GetItems getItems(int pg, Integer count) {
        GetItems getItems = new GetItems();
        getItems.pg = pg;
        getItems.count = count;
        return getItems;
    }

    // A1: two methods go as one POST ?m=A,B; each reply reaches its own method, parsed.
    @Test
    public void batchIsOnePostAndRepliesAreMatchedByPosition() throws Exception {
        Login login = login("secret");
        GetItems getItems = getItems(2, 2);
        getItems.addSelect(new ItemSelect().id().title());
        AtomicReference<Object> loginRe = new AtomicReference<>();
        AtomicReference<GetItemsRe> itemsRe = new AtomicReference<>();
        login.setOnSuccessListener(loginRe::set);
        getItems.setOnSuccessListener(itemsRe::set);

        assertEquals("success", send("key-anna", login, getItems));

        // Both methods travel in one POST. Their names are joined by a comma in m, and the version
        // and language given to the constructor go into headers.
        assertEquals(1, posts.size());
        HttpExchange post = posts.get(0);
        assertEquals("POST", post.getRequestMethod());
        assertEquals("Users__Login,Zinas__GetItems",
                Uri.parse(post.getRequestURI().toString()).getQueryParameter("m"));
        assertEquals("51364", post.getRequestHeaders().getFirst("Zentabex-Android-Version"));
        assertEquals("lv", post.getRequestHeaders().getFirst("Zentabex-Lang"));
        JSONArray body = bodies.get(0);
        assertEquals("Users__Login", body.getJSONArray(0).getString(0));
        assertEquals("anna@example.lv", body.getJSONArray(0).getJSONObject(1).getString("email"));
        assertEquals("Zinas__GetItems", body.getJSONArray(1).getString(0));

        assertEquals("key-anna", login.re.apiKey);
        // The success listener receives the very object stored in login.re.
        assertTrue(loginRe.get() == login.re);
        GetItemsRe re = itemsRe.get();
        assertEquals(2, re.items.size());
        // With pg 2 and count 2, the second item has id 2 * 100 + 1 = 201.
        assertEquals(Integer.valueOf(201), re.items.get(1).id);
        assertEquals("Item 201", re.items.get(1).title);
        // Only id and title were selected, so the server sent no text.
        assertNull("text was not selected", re.items.get(1).text);
        assertFalse(login.processing || getItems.processing);
    }

    // A1: a method's own error reaches only that method; the rest of the batch succeeds.
    @Test
    public void methodErrorReachesThatMethodOnly() {
        Login login = login("wrong");
        GetItems getItems = getItems(1, 1);
        AtomicReference<String> loginError = new AtomicReference<>();
        AtomicReference<Object> loginRe = new AtomicReference<>();
        AtomicReference<GetItemsRe> itemsRe = new AtomicReference<>();
        login.setOnErrorListener(loginError::set);
        login.setOnSuccessListener(loginRe::set);
        getItems.setOnErrorListener(e -> { throw new AssertionError(e); });
        getItems.setOnSuccessListener(itemsRe::set);

        // A wrong password is the method's own error, so the request as a whole still reports
        // success.
        assertEquals("success", send("key-anna", login, getItems));

        assertEquals("wrong_password", loginError.get());
        assertNull(loginRe.get());
        // The method after the failed one still gets its parsed reply.
        assertEquals(1, itemsRe.get().items.size());
    }

    // A1: "auth" from any method fails the batch; so does a trailing batch-wide error.
    @Test
    public void authAndKickedFailTheBatch() throws Exception {
        GetItems getItems = getItems(1, 1);
        AtomicReference<String> methodError = new AtomicReference<>();
        getItems.setOnErrorListener(methodError::set);
        getItems.setOnSuccessListener(re -> { throw new AssertionError("no success on auth"); });
        // "key-wrong" is unknown, so GetItems gets "auth" and the whole request fails with
        // ZentabexAuthError. The method's error listener still runs, receiving an empty string.
        assertTrue(send("key-wrong", login("secret"), getItems) instanceof ZentabexAuthError);
        assertEquals("", methodError.get());

        // With a known key the call itself succeeds, and the trailing batch-wide error alone
        // decides the outcome. "kicked" and "blocked" both give ZentabexKickedError, while
        // "closed" gives ZentabexOtherError carrying the server's text.
        assertTrue(send("key-kicked", getItems(1, 1)) instanceof ZentabexKickedError);
        assertTrue(send("key-blocked", getItems(1, 1)) instanceof ZentabexKickedError);
        Object closed = send("key-closed", getItems(1, 1));
        assertTrue(closed instanceof ZentabexOtherError);
        assertEquals("closed", ((ZentabexOtherError) closed).getMessage());
    }

    // A2: parameters and selections in toJSON and the body; selects of one _CL merge; toSingle.
    @Test
    public void parametersSelectionsAndToSingle() throws Exception {
        GetItems getItems = getItems(3, null);
        // Both selections target the same type, and the test expects their merge to send only id
        // and title.
        getItems.addSelect(new ItemSelect().id(), new ItemSelect().all().all(false).title().text().text(false));
        JSONObject json = getItems.toJSON();
        assertEquals(4377, json.getInt("_t"));
        assertEquals(3, json.getInt("pg"));
        // count was passed as null, so toJSON leaves it out and the server falls back to 10 items.
        assertFalse("a null parameter is left out", json.has("count"));

        // The single is subscribed before send, so its observer sees the reply delivered by that
        // request.
        TestObserver<GetItemsRe> observer = getItems.toSingle().test();
        assertEquals("success", send("key-anna", getItems));

        JSONObject selects = bodies.get(0).getJSONArray(0).getJSONObject(2);
        assertEquals(1, selects.length());
        JSONArray fields = selects.getJSONArray("Zinas__Item");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fields.length(); i++)
            names.add(fields.getString(i));
        assertEquals(2, names.size());
        assertEquals(new HashSet<>(Arrays.asList("id", "title")), new HashSet<>(names));
        // The params sent in the body are exactly what toJSON produced.
        assertEquals(json.toString(), bodies.get(0).getJSONArray(0).getJSONObject(1).toString());

        waitFor(() -> observer.valueCount() == 1);
        GetItemsRe re = observer.values().get(0);
        assertEquals(10, re.items.size());
        // pg 3 with the server's default count of 10 makes the last id 3 * 100 + 9 = 309.
        assertEquals(Integer.valueOf(309), re.items.get(9).id);
        assertEquals("Item 309", re.items.get(9).title);
        // The test expects successListener to be null once the single has its value.
        assertNull(getItems.successListener);

        GetItems refused = getItems(1, 1);
        TestObserver<GetItemsRe> failed = refused.toSingle().test();
        // The request's own outcome is not checked here, only the single's error type.
        send("key-wrong", refused);
        waitFor(() -> failed.errorCount() == 1);
        failed.assertError(ZentabexOtherError.class);
    }

    // A method that keeps nothing of its reply still succeeds through toSingle.
    @Test
    public void methodWithoutReplyBodySucceedsThroughToSingle() {
        Stats stats = new Stats();
        stats.key = "album";
        DeleteFeedback feedback = new DeleteFeedback();
        feedback.reason = "other";
        TestObserver<ApiStruct> statsObserver = stats.toSingle().test();
        TestObserver<ApiStruct> feedbackObserver = feedback.toSingle().test();

        // The server answers both methods with a null result.
        assertEquals("success", send("key-anna", stats, feedback));

        waitFor(() -> statsObserver.isTerminated() && feedbackObserver.isTerminated());
        // Each single still emits exactly one value despite the null result.
        statsObserver.assertNoErrors().assertValueCount(1);
        feedbackObserver.assertNoErrors().assertValueCount(1);
    }

    // A credit option of a type this client does not know is left out of a payment reply.
    @Test
    public void unknownCreditOptionIsSkipped() throws Exception {
        JSONArray options = new JSONArray()
                .put(new JSONObject().put("_t", 731).put("count", 30).put("price", 299))
                .put(new JSONObject().put("_t", 734).put("count", 7));
        PaymentRe payment =
                new PaymentRe(new JSONObject().put("_t", 721).put("creditOptions", options));
        // Only one of the two options survives parsing, the one with price 299, and toJSON writes
        // back only that one.
        assertEquals(1, payment.creditOptions.size());
        assertEquals(Integer.valueOf(299), payment.creditOptions.get(0).price);
        assertEquals(1, payment.toJSON().getJSONArray("creditOptions").length());
    }
}
