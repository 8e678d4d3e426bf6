/* Stand-in for the app's meditation content server (not part of this project): a small HTTP server
 * on the JDK's com.sun.net.httpserver that serves, from the content folder beside this file, the two
 * API calls of meditation/api/APIInterface and the files under meditation_images/ and
 * meditation_tracks/. Repeated slashes in a path count as one, as the app joins the host with and
 * without a slash. Anything else is a 404. */
package meditationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MeditationServer {

    /** System property naming the content folder; else stubs/meditationserver/content under the working directory. */
    public static final String CONTENT_PROPERTY = "meditationserver.content";

    private static HttpServer server;

    /** Starts serving on 127.0.0.1:port (0 picks a free port) and returns the port in use. */
    public static synchronized int start(int port) throws IOException {
        stop();
        final File content = new File(System.getProperty(CONTENT_PROPERTY, "stubs/meditationserver/content"));
        final JsonArray categories;
        try (Reader reader = Files.newBufferedReader(new File(content, "catalogue.json").toPath(), StandardCharsets.UTF_8)) {
            categories = new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("categories");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, content, categories);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange, File content, JsonArray categories) throws IOException {
        // getRequestURI() would read "//api/…" as a host name, so the raw target is split here.
        String target = exchange.getRequestURI().toString();
        int q = target.indexOf('?');
        String query = q < 0 ? "" : target.substring(q + 1);
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");

        if (path.equals("/api/categories")) {
            JsonArray data = new JsonArray();
            for (JsonElement category : categories) {
                JsonObject copy = category.getAsJsonObject().deepCopy();
                copy.remove("tracks");
                data.add(copy);
            }
            sendData(exchange, data);
        } else if (path.equals("/api/tracks")) {
            String id = param(query, "id");
            for (JsonElement category : categories) {
                if (category.getAsJsonObject().get("mt_id").getAsString().equals(id)) {
                    sendData(exchange, category.getAsJsonObject().getAsJsonArray("tracks"));
                    return;
                }
            }
            send(exchange, 404, "text/plain", "no category " + id);
        } else if (path.startsWith("/meditation_images/") || path.startsWith("/meditation_tracks/")) {
            String folder = path.substring(1, path.indexOf('/', 1));
            String name = URLDecoder.decode(path.substring(folder.length() + 2), "UTF-8");
            File file = new File(new File(content, folder), name);
            if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !file.isFile()) {
                send(exchange, 404, "text/plain", "not found: " + path);
                return;
            }
            send(exchange, 200, folder.equals("meditation_images") ? "image/png" : "audio/mpeg", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found: " + path);
        }
    }

    private static String param(String query, String key) throws IOException {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void sendData(HttpExchange exchange, JsonArray data) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", body.toString());
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until the process ends: java meditationserver.MeditationServer PORT */
    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]));
        System.out.println("Meditation server stand-in on http://127.0.0.1:" + port + "/");
    }
}
