/*
 * Stand-in for the web endpoints the app calls, which can't be had here: Conversa's carousel
 * (GET https://conversa.example/api/carousel.php, answered from stubs/carousel.json or the file
 * named by "conversa.carousel"), its order form (POST to the database's properties/orderurl, here
 * https://localhost/api/order.php) and the Telegram bot API (POST https://api.telegram.org/<bot>/
 * sendMessage), and the images that the carousel and the account picture name (GET /img/<file>,
 * answered from stubs/img). One HTTPS server on port 443 of this machine; the hosts file and
 * certificate that make the app's host names reach it come from the build
 * (src/build/package-resources.sh).
 * What it receives is kept in ORDERS and MESSAGES.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebStandIn {
    /** Order forms received at the orderurl, one map of form fields each. */
    public static final List<Map<String, String>> ORDERS = new CopyOnWriteArrayList<>();
    /** Telegram sendMessage calls received, with their chat_id, text and other parameters. */
    public static final List<Map<String, String>> MESSAGES = new CopyOnWriteArrayList<>();

    private static HttpsServer server;

    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("conversa.web.keystore", "target/standin.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/api/carousel.php")) {
                    String file = System.getProperty("conversa.carousel", "stubs/carousel.json");
                    answer(exchange, 200, "application/json", new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } else if (path.equals("/api/order.php") && exchange.getRequestMethod().equals("POST")) {
                    ORDERS.add(parameters(exchange));
                    answer(exchange, 200, "text/plain", "Order diterima");
                } else if (path.endsWith("/sendMessage")) {
                    Map<String, String> message = parameters(exchange);
                    MESSAGES.add(message);
                    try {
                        JSONObject result = new JSONObject().put("message_id", MESSAGES.size())
                                .put("chat", new JSONObject().put("id", message.get("chat_id")))
                                .put("text", message.get("text"));
                        answer(exchange, 200, "application/json", new JSONObject().put("ok", true).put("result", result).toString());
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                } else if (path.startsWith("/img/") && Files.isRegularFile(Paths.get("stubs/img", path.substring(5)))) {
                    answer(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/img", path.substring(5))));
                } else {
                    answer(exchange, 404, "text/plain", "Not Found");
                }
            }
        });
        https.start();
        server = https;
    }

    /** The query's parameters and a form body's fields, decoded. */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> parts = new ArrayList<>();
        if (exchange.getRequestURI().getRawQuery() != null) {
            parts.add(exchange.getRequestURI().getRawQuery());
        }
        try (InputStream in = exchange.getRequestBody()) {
            parts.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (String part : parts) {
            for (String pair : part.split("&")) {
                if (!pair.isEmpty()) {
                    int equals = pair.indexOf('=');
                    fields.put(decode(equals < 0 ? pair : pair.substring(0, equals)), equals < 0 ? "" : decode(pair.substring(equals + 1)));
                }
            }
        }
        return fields;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
        answer(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
