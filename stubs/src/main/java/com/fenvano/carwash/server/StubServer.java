// Stand-in for the app's car-wash backend (not the real server): an in-memory HTTP server for tests and manual runs.
package com.fenvano.carwash.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the app's API paths under {@link #API} on 127.0.0.1. Start in-process with {@link #start()}
 * (a free port), or from a shell: {@code java -cp ... com.fenvano.carwash.server.StubServer [port]}.
 * Clients send the login token in the {@code token} header.
 */
public class StubServer {

    public static final String API = "/washcar-server-c-1.0/api/v1";

    private static StubServer running;

    private final HttpServer http;
    final WashBackend backend;
    private final ObjectMapper json = new ObjectMapper();

    private StubServer(int port) throws IOException {
        backend = new WashBackend(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "carwash-stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on a free loopback port (once; later calls return the same server's URL). */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return getBaseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The base URL to give Retrofit, e.g. http://127.0.0.1:PORT/ (the API paths are absolute). */
    public static synchronized String getBaseUrl() {
        return running == null ? null : running.baseUrl();
    }

    /** The last SMS code "sent" to a phone number (the stand-in prints it instead of sending it). */
    public static synchronized String lastSmsCode(String phone) {
        return running == null ? null : running.backend.smsCode(phone);
    }

    /** The characters of the captcha image issued under a validKey (for tests; a person reads the image). */
    public static synchronized String captchaText(long validKey) {
        return running == null ? null : running.backend.captcha(validKey);
    }

    String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        running = new StubServer(port);
        System.out.println("Car-wash stand-in server at " + running.baseUrl() + " (API under " + API + ")");
        System.out.println("SMS codes and captcha texts are printed here. Ctrl-C stops it.");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: query, form fields, multipart parts, JSON body and the token header. */
    static class Req {
        String method;
        String path;
        String token;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        Map<String, Object> body;
        List<String> pathVars = new ArrayList<>();

        String p(String name) {
            String v = params.get(name);
            if (v == null && parts.containsKey(name) && parts.get(name).filename == null) {
                v = new String(parts.get(name).data, StandardCharsets.UTF_8);
            }
            return v;
        }

        String var(int i) {
            return pathVars.get(i);
        }
    }

    static class Part {
        String filename;
        String contentType;
        byte[] data;
    }

    static class ApiError extends RuntimeException {
        final int statu;

        ApiError(int statu, String msg) {
            super(msg);
            this.statu = statu;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        int code = 200;
        String type = "application/json;charset=UTF-8";
        byte[] raw = null;
        try {
            Req r = read(ex);
            if (r.path.startsWith("/files/")) {
                WashBackend.Stored f = backend.file(r.path.substring(7));
                if (f == null) {
                    throw new ApiError(404, "no such file");
                }
                raw = f.data;
                type = f.contentType;
                answer = null;
            } else {
                answer = backend.dispatch(r);
                if (answer instanceof byte[]) {
                    raw = (byte[]) answer;
                    type = "image/png";
                }
            }
        } catch (ApiError e) {
            answer = WashBackend.env(e.statu, e.getMessage(), null);
            code = e.statu == 404 ? 404 : 200;
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = WashBackend.env(500, "server error: " + e, null);
            code = 500;
        }
        byte[] out = raw != null ? raw : json.writeValueAsBytes(answer);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.token = ex.getRequestHeaders().getFirst("token");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || body.length == 0) {
            return r;
        }
        String lower = ct.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (lower.startsWith("application/json")) {
            r.body = json.readValue(body, Map.class);
        } else if (lower.startsWith("multipart/")) {
            int b = ct.indexOf("boundary=");
            if (b < 0) {
                throw new ApiError(400, "multipart without boundary");
            }
            String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
            parseMultipart(body, boundary, r.parts);
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i));
            String v = i < 0 ? "" : dec(kv.substring(i + 1));
            into.put(k, v);
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    /** Splits a multipart body; a part's name is the first quoted value after name= in its Content-Disposition. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, Part> into) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            int dataEnd = next - 2; // CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    name = quoted(line, "name=");
                    p.filename = quoted(line, "filename=");
                } else if (l.startsWith("content-type")) {
                    p.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                into.put(name, p);
            }
            pos = next;
        }
    }

    private static String quoted(String line, String key) {
        int i = line.indexOf(" " + key);
        if (i < 0) {
            i = line.indexOf(";" + key);
        }
        if (i < 0) {
            return null;
        }
        int q = line.indexOf('"', i);
        int e = q < 0 ? -1 : line.indexOf('"', q + 1);
        return e < 0 ? null : line.substring(q + 1, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
