/*
 * Stand-in for the app's HTTP API server, which can't be had: a small working server on the
 * JDK's com.sun.net.httpserver and Gson. It binds 127.0.0.1 on the port from the system property
 * "tx.backend.port" (or TX_BACKEND_PORT; default 8086, 0 picks a free one), keeps its state in
 * memory (TxState) seeded from "tx.backend.seed" (or TX_BACKEND_SEED; default
 * stubs/backend/seed.json), reads url-encoded and multipart forms, and answers every call in the
 * app's envelope {"c": code, "m": message, "d": data} with c == 0 for success. Paths are
 * registered with route(path, handler), matched without regard to case; the route classes
 * (AccountRoutes, ...) each register their own. SMS codes are printed to this log. GET /static/...
 * answers the seed's static media, the files of the folder "static" beside the seed file.
 */
package com.txbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TxBackend {
    public static final String PORT_PROPERTY = "tx.backend.port";
    public static final String PORT_ENV = "TX_BACKEND_PORT";
    public static final int DEFAULT_PORT = 8086;
    public static final String SEED_PROPERTY = "tx.backend.seed";
    public static final String SEED_ENV = "TX_BACKEND_SEED";
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    /** One path's answer: returns d (any object Gson can write, or null), or throws a business failure. */
    public interface Route {
        Object handle(TxRequest request) throws TxApiException;
    }

    private static final int MAX_BODY = 32 * 1024 * 1024;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final TxState state;
    private HttpServer server;
    private ExecutorService executor;

    public TxBackend(TxState state) {
        this.state = state;
        AccountRoutes.register(this);
        AppRoutes.register(this);
        ImRoutes.register(this);
        FamilyRoutes.register(this);
        RedPacketRoutes.register(this);
        AirDropRoutes.register(this);
        VaultRoutes.register(this);
        UserRoutes.register(this);
        HomeRoutes.register(this);
        CallRoutes.register(this);
        GiftRoutes.register(this);
        MessageRoutes.register(this);
        ProfileRoutes.register(this);
        CommunityRoutes.register(this);
        SettingRoutes.register(this);
        ChatRoutes.register(this);
        TaskRoutes.register(this);
        RechargeRoutes.register(this);
        MallRoutes.register(this);
        ReportRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the seed from the settings. */
    public static TxBackend start(int port) throws IOException {
        TxBackend backend = new TxBackend(TxState.load(seedPath()));
        backend.listen(port);
        return backend;
    }

    public static void main(String[] args) throws Exception {
        String port = setting(PORT_PROPERTY, PORT_ENV, String.valueOf(DEFAULT_PORT));
        TxBackend backend = start(Integer.parseInt(port.trim()));
        log("listening on http://127.0.0.1:" + backend.port() + " (seed " + seedPath().toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    public static Path seedPath() {
        return Paths.get(setting(SEED_PROPERTY, SEED_ENV, DEFAULT_SEED));
    }

    /** Registers (or replaces) the handler of a path such as "/account/login/index". */
    public TxBackend route(String path, Route route) {
        routes.put(key(path), route);
        return this;
    }

    public TxState state() {
        return state;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "tx-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public static void log(String line) {
        System.out.println("[tx-backend] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/upload/") && "GET".equals(exchange.getRequestMethod())) {
            serveUpload(exchange, path.substring("/upload/".length()));
            return;
        }
        // The seed's /static/ media: the files of the folder "static" beside the seed file.
        byte[] media = path.startsWith("/static/") && "GET".equals(exchange.getRequestMethod()) ? staticFile(path) : null;
        if (media != null) {
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media);
            }
            return;
        }
        // The H5 pages the app's WebView opens (AppRoutes.webPage).
        byte[] page = "GET".equals(exchange.getRequestMethod()) ? AppRoutes.webPage(path) : null;
        if (page == null && path.startsWith("/share/") && "GET".equals(exchange.getRequestMethod())) {
            page = AppRoutes.sharePage(state, path, exchange.getRequestURI().getRawQuery());
        }
        if (page != null) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
            return;
        }
        // A file sent to /app/basic/upload is served as it came.
        byte[] file = path.startsWith(AppRoutes.UPLOAD_PREFIX) ? state.upload(path.substring(AppRoutes.UPLOAD_PREFIX.length())) : null;
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject answer;
        int status = 200;
        try {
            Route route = routes.get(key(path));
            if (route == null) {
                status = 404;
                answer = envelope(404, "接口不存在: " + path, null);
            } else {
                Map<String, List<String>> params = new LinkedHashMap<>();
                Map<String, TxRequest.Upload> files = new LinkedHashMap<>();
                TxForm.parseQuery(exchange.getRequestURI().getRawQuery(), params);
                TxForm.parseBody(exchange.getRequestHeaders().getFirst("Content-Type"),
                        readBody(exchange.getRequestBody()), params, files);
                TxRequest request = new TxRequest(path, exchange.getRequestHeaders(), params, files, state);
                try {
                    Object d = route.handle(request);
                    answer = envelope(0, request.message(), d);
                } catch (TxApiException e) {
                    answer = envelope(e.code, e.getMessage(), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = envelope(500, "服务器错误", null);
        }
        // The IM poller asks twice a second; only its failures are worth a line.
        if (!("/im/poll".equals(key(path)) && answer.get("c").getAsInt() == 0)) {
            log(exchange.getRequestMethod() + " " + path + " -> " + (status == 404 ? "404 no route" : "c=" + answer.get("c")));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET /upload/<name>: the bytes of an uploaded file (AppRoutes' upload answers this address). */
    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = state.upload(name);
        log("GET /upload/" + name + (bytes == null ? " -> 404" : " -> " + bytes.length + " bytes"));
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The file of GET /static/NAME... in the folder "static" beside the seed file, or null. */
    private static byte[] staticFile(String path) {
        Path dir = seedPath().resolveSibling("static").toAbsolutePath().normalize();
        Path file = dir.resolve(path.substring("/static/".length())).normalize();
        try {
            return file.startsWith(dir) && java.nio.file.Files.isRegularFile(file) ? java.nio.file.Files.readAllBytes(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private JsonObject envelope(int code, String message, Object d) {
        JsonObject env = new JsonObject();
        env.addProperty("c", code);
        env.addProperty("m", message);
        if (d != null) env.add("d", gson.toJsonTree(d));
        return env;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) throw new IOException("body too large");
        }
        return out.toByteArray();
    }

    private static String key(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String setting(String property, String env, String def) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(env);
        return value == null || value.isEmpty() ? def : value;
    }
}
