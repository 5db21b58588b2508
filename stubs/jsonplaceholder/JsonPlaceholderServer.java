/*
 * Stand-in for the JSON placeholder server (an outside server, not to be reached here): it
 * serves posts, comments, albums, photos, todos and users from the JSON files beside this one,
 * each as a whole list (/posts) or one record by id (/posts/1), and image.png for the image
 * request. Run it with: JsonPlaceholderServer [port [data folder]].
 */
package jsonplaceholder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Answers each request from a JSON file that is read anew every time, and closes every exchange.
 */
public class JsonPlaceholderServer {
    private static final List<String> RESOURCES = Arrays.asList("posts", "comments", "albums", "photos", "todos", "users");

    private final HttpServer server;
    private final File dataFolder;

    /** Listens on the loopback address; port 0 takes a free one. */
    public JsonPlaceholderServer(int port, File dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        try {
            // Only GET is served, whereas the real service also answers POST, PUT, PATCH and
            // DELETE with faked results.
            if (!exchange.getRequestMethod().equals("GET")) {
                send(exchange, 405, "text/plain", "Method Not Allowed".getBytes(StandardCharsets.UTF_8));
            } else if (parts.length == 1 && parts[0].equals("image.png")) {
                send(exchange, 200, "image/png", Files.readAllBytes(new File(dataFolder, "image.png").toPath()));
            } else if (RESOURCES.contains(parts[0]) && parts.length <= 2) {
                String json = new String(Files.readAllBytes(new File(dataFolder, parts[0] + ".json").toPath()),
                        StandardCharsets.UTF_8);
                JsonElement body = parts.length == 1 ? new JsonParser().parse(json) : byId(json, parts[1]);
                if (body == null)
                    send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                else
                    send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonElement byId(String json, String id) {
        JsonArray records = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement record : records)
            if (record.getAsJsonObject().get("id").getAsString().equals(id))
                return record;
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/jsonplaceholder");
        System.out.println("JSON placeholder stand-in at " + new JsonPlaceholderServer(port, data).baseUrl());
    }
}
