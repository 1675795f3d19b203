// Stand-in for the SDK's server (not a library): a JDK HttpServer on 127.0.0.1 at a free port that
// does the server's work from what it holds. Tests put items in and read what arrived.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes (appId, userId from the path):
 * POST apps/{appId}/messages            stores the batch; fcmToken values in its messages are taken as tokens
 *                                       (503 and nothing stored while uploads are refused)
 * GET  apps/{appId}/config              the config values put for the app (JSON object)
 * POST apps/{appId}/users/capture       finds the user by userId / customUserId / metrixUserId, else makes one
 * GET  apps/{appId}/users/{userId}/messages?type=T   the messages of type T put for the user (JSON array)
 * GET  apps/{appId}/users/{userId}/attribution       the attribution put for the user, else 404; keeps its ?referrer=
 */
public final class SdkServer {
    private static final Pattern ROUTE = Pattern.compile("/apps/([^/]+)/(messages|config|users/capture|users/([^/]*)/(messages|attribution))");
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final HttpServer http;
    private final Map<String, List<Map<String, Object>>> batches = new LinkedHashMap<>();
    private final Map<String, List<String>> tokens = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> configs = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> users = new LinkedHashMap<>();
    private final Map<String, List<Object>> userMessages = new LinkedHashMap<>();
    private final Map<String, Object> attributions = new LinkedHashMap<>();
    private final Map<String, String> referrers = new LinkedHashMap<>();
    private static final Object REFUSED = new Object();
    private volatile boolean refusing;

    private SdkServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static SdkServer start() throws IOException {
        return new SdkServer();
    }

    /** The address to put in the meta-data ir.dorravo.sdk.SERVER_URL, e.g. http://127.0.0.1:41234/. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void putConfig(String appId, String key, Object value) {
        configs.computeIfAbsent(appId, k -> new LinkedHashMap<>()).put(key, value);
    }

    /** A known user; null ids are unknown. */
    public synchronized void putUser(String appId, String userId, String customUserId, String metrixUserId) {
        Map<String, String> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("customUserId", customUserId);
        user.put("metrixUserId", metrixUserId);
        users.computeIfAbsent(appId, k -> new ArrayList<>()).add(user);
    }

    /** A message (JSON object text) for the user, e.g. type IN_APP (an InAppMessage). */
    public synchronized void putMessage(String appId, String userId, String type, String messageJson) throws IOException {
        userMessages.computeIfAbsent(appId + "/" + userId + "/" + type, k -> new ArrayList<>()).add(json.fromJson(messageJson));
    }

    /** The attribution (JSON object text, AttributionData keys) of the user. */
    public synchronized void putAttribution(String appId, String userId, String attributionJson) throws IOException {
        attributions.put(appId + "/" + userId, json.fromJson(attributionJson));
    }

    /** The install referrer sent with the user's last attribution request, else null. */
    public synchronized String referrer(String appId, String userId) {
        return referrers.get(appId + "/" + userId);
    }

    /** While true, message uploads are answered 503 (service unavailable). */
    public void refuseUploads(boolean refuse) {
        refusing = refuse;
    }

    /** Uploaded batches in arrival order: {source, platform, customUserId, ..., messages: [...]}. */
    public synchronized List<Map<String, Object>> batches(String appId) {
        return new ArrayList<>(batches.getOrDefault(appId, new ArrayList<>()));
    }

    /** All uploaded messages of the app, in arrival order. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> messages(String appId) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> batch : batches(appId)) {
            all.addAll((List<Map<String, Object>>) batch.get("messages"));
        }
        return all;
    }

    public synchronized List<String> tokens(String appId) {
        return new ArrayList<>(tokens.getOrDefault(appId, new ArrayList<>()));
    }

    /** The users the server knows (put or made by a capture). */
    public synchronized List<Map<String, String>> users(String appId) {
        return new ArrayList<>(users.getOrDefault(appId, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher route = ROUTE.matcher(exchange.getRequestURI().getPath());
            String method = exchange.getRequestMethod();
            Object answer = null;
            int status = 404;
            if (route.matches()) {
                String appId = route.group(1);
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (this) {
                    if (route.group(3) != null && method.equals("GET")) {
                        String userId = route.group(3);
                        if (route.group(4).equals("messages")) {
                            String query = exchange.getRequestURI().getQuery();
                            String type = query != null && query.startsWith("type=") ? query.substring(5) : "";
                            answer = userMessages.getOrDefault(appId + "/" + userId + "/" + type, new ArrayList<>());
                        } else {
                            String query = exchange.getRequestURI().getQuery();
                            if (query != null && query.startsWith("referrer=")) {
                                referrers.put(appId + "/" + userId, query.substring(9));
                            }
                            answer = attributions.get(appId + "/" + userId);
                        }
                    } else if (route.group(2).equals("messages") && method.equals("POST")) {
                        answer = refusing ? REFUSED : receive(appId, body);
                    } else if (route.group(2).equals("config") && method.equals("GET")) {
                        answer = configs.getOrDefault(appId, new LinkedHashMap<>());
                    } else if (route.group(2).equals("users/capture") && method.equals("POST")) {
                        answer = capture(appId, body);
                    }
                }
                status = answer == null ? 404 : answer == REFUSED ? 503 : 200;
            }
            byte[] out = (answer == null || answer == REFUSED ? "{}" : json.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    @SuppressWarnings("unchecked")
    private Object receive(String appId, String body) throws IOException {
        Map<String, Object> batch = (Map<String, Object>) json.fromJson(body);
        batches.computeIfAbsent(appId, k -> new ArrayList<>()).add(batch);
        for (Object message : (List<Object>) batch.get("messages")) {
            collectTokens(appId, message);
        }
        return new LinkedHashMap<>();
    }

    private void collectTokens(String appId, Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if ("fcmToken".equals(entry.getKey()) && entry.getValue() instanceof String) {
                    tokens.computeIfAbsent(appId, k -> new ArrayList<>()).add((String) entry.getValue());
                } else {
                    collectTokens(appId, entry.getValue());
                }
            }
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                collectTokens(appId, item);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object capture(String appId, String body) throws IOException {
        Map<String, String> ids = (Map<String, String>) json.fromJson(body);
        List<Map<String, String>> known = users.computeIfAbsent(appId, k -> new ArrayList<>());
        Map<String, String> user = null;
        for (String key : new String[]{"userId", "customUserId", "metrixUserId"}) {
            for (Map<String, String> candidate : known) {
                if (user == null && ids.get(key) != null && ids.get(key).equals(candidate.get(key))) {
                    user = candidate;
                }
            }
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("userId", UUID.randomUUID().toString());
            known.add(user);
        }
        for (String key : new String[]{"customUserId", "metrixUserId"}) {
            if (ids.get(key) != null) {
                user.put(key, ids.get(key));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("userId", user.get("userId"));
        answer.put("customUserId", user.get("customUserId"));
        return answer;
    }
}
