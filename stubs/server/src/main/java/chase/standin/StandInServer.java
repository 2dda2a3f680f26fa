// Stand-in for the app's backend: an HTTP server on 127.0.0.1 answering the EmployeeRecordApi paths from its own store.
package chase.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Start with {@link #start(int)} (0 takes any free port) or {@code main [port]} (8080 when none);
 * point the app's base URL at {@link #baseUrl()}.
 */
public final class StandInServer {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Store store;
    private final Routes routes;
    private final Uploads uploads;

    private StandInServer(HttpServer server, Store store) throws IOException {
        this.server = server;
        this.store = store;
        this.routes = Routes.all(store);
        this.uploads = new Uploads(baseUrl());
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer standIn = new StandInServer(httpServer, Store.seeded());
        httpServer.createContext("/", standIn::handle);
        httpServer.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Stops serving and deletes the uploaded files. */
    public void stop() {
        server.stop(0);
        try {
            uploads.clear();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("uploads/")) {
                Path file = uploads.find(path.substring("uploads/".length()));
                if (file == null) {
                    send(exchange, 404, "application/json", GSON.toJson(Reply.failure("No such file")).getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = Files.probeContentType(file);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                }
                return;
            }
            Route route = routes.find(path);
            JsonElement reply;
            int status = 200;
            if (route == null) {
                status = 404;
                reply = Reply.failure("No such path: " + path);
            } else {
                try {
                    reply = route.handle(new Request(exchange, uploads));
                } catch (RuntimeException | IOException e) {
                    status = 500;
                    reply = Reply.failure(String.valueOf(e));
                }
            }
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
