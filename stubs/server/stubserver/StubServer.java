/*
 * Stands in for the HitsRadio backend servers that ConstantUrls points at: the API host
 * (UrlMain), the image hosts (UrlMainForImage, UrlMainFriendImage) and the HLS stream host
 * (UrlSongBase). One loopback HTTP server (JDK com.sun.net.httpserver) answers all four:
 *   /mobileapi/...                 the API (class Api, state in class Store, seed in seed.json)
 *   /media/images/uploads/<file>   uploaded profile pictures (else a placeholder)
 *   /media/<kind>/...              a generated solid-colour PNG per kind of image (a "-dark." file a darker one)
 *   /radio/<loc>/playlist.m3u8     an HLS playlist for each song, with its .ts segments
 * Run alone: see main(). In-process: StubServer.start(0), then point ConstantUrls at urlMain() etc.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final String API = "/mobileapi/";
    static final String MEDIA = "/media/";
    static final String UPLOADS = "images/uploads/";
    static final String RADIO = "/radio/";
    static final int SEGMENT_SECONDS = 10;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;
    private final Path uploadDir;

    private StubServer(int port, Path seedFile) throws IOException {
        store = new Store(seedFile);
        uploadDir = Files.createTempDirectory("hitsradio-stub-uploads");
        api = new Api(store, uploadDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on the given port (0 = a free one) with the seed file stubs/server/seed.json of the project dir. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_SEED));
    }

    public static StubServer start(int port, Path seedFile) throws IOException {
        StubServer stub = new StubServer(port, seedFile);
        log("listening on http://127.0.0.1:" + stub.port() + "/ (seed " + seedFile + ", uploads " + stub.uploadDir + ")");
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private String base() {
        return "http://127.0.0.1:" + port();
    }

    public String urlMain() {
        return base() + API;
    }

    public String urlMainForImage() {
        return base() + MEDIA;
    }

    public String urlMainFriendImage() {
        return base() + MEDIA + UPLOADS;
    }

    public String urlSongBase() {
        return base() + RADIO;
    }

    /** Ends every session, as the backend does when tokens expire; the apps then get its expired-session replies. */
    public void expireSessions() {
        synchronized (store) {
            store.sessions.clear();
        }
    }

    /** The fields of each stored submission of a kind ("contact" or "song_request"), oldest first. */
    public List<Map<String, String>> submissions(String kind) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (store) {
            for (Store.Submission s : store.submissions) {
                if (s.kind.equals(kind)) {
                    found.add(s.fields);
                }
            }
        }
        return found;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        File[] files = uploadDir.toFile().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        uploadDir.toFile().delete();
    }

    /** Usage: StubServer [port] [seed.json]; the port may also come from -Dstub.port (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        StubServer stub = start(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED));
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        log("UrlMain            = " + stub.urlMain());
        log("UrlMainForImage    = " + stub.urlMainForImage());
        log("UrlMainFriendImage = " + stub.urlMainFriendImage());
        log("UrlSongBase        = " + stub.urlSongBase());
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        byte[] request = readAll(ex.getRequestBody());
        int status;
        try {
            if (rawPath.startsWith(API)) {
                status = serveApi(ex, rawPath.substring(API.length()), request);
            } else if (rawPath.startsWith(MEDIA)) {
                status = serveImage(ex, rawPath);
            } else if (rawPath.startsWith(RADIO)) {
                status = serveStream(ex, rawPath.substring(RADIO.length()));
            } else {
                status = send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = send(ex, 500, "application/json; charset=utf-8",
                    Api.obj("code", 500, "message", "Server error: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(request, StandardCharsets.UTF_8);
        if (body.length() > 300) {
            body = body.substring(0, 300) + "...(" + request.length + " bytes)";
        }
        log(method + " " + rawPath + (body.isEmpty() ? "" : " " + body) + " -> " + status);
    }

    private int serveApi(HttpExchange ex, String rest, byte[] request) throws IOException {
        List<String> path = new ArrayList<>();
        for (String segment : rest.split("/")) {
            if (!segment.isEmpty()) {
                path.add(URLDecoder.decode(segment, "UTF-8"));
            }
        }
        JsonObject body = new JsonObject();
        String text = new String(request, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                return send(ex, 400, "application/json; charset=utf-8",
                        Api.obj("code", 400, "message", "Body is not JSON").toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String imageBase = "http://" + (host == null ? "127.0.0.1:" + port() : host) + MEDIA;
        Api.Reply reply;
        synchronized (store) {
            reply = api.handle(path, body, imageBase);
        }
        return send(ex, reply.status, "application/json; charset=utf-8", reply.body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
        return status;
    }

    /** Path decoding that keeps '+' (these paths were not built with URLEncoder). */
    private static String decodePath(String raw) throws UnsupportedEncodingException {
        return URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8");
    }

    // ---------------------------------------------------------------- images

    /**
     * Any path under /media/ is an image. Uploaded pictures come from the upload folder; every
     * other path gets a placeholder coloured by its first folder. A path that embeds a whole URL
     * (the app prefixes some absolute URLs once more) is resolved by its last "/media/" part.
     */
    private int serveImage(HttpExchange ex, String rawPath) throws IOException {
        String path = decodePath(rawPath.substring(rawPath.lastIndexOf(MEDIA) + MEDIA.length()));
        if (path.startsWith(UPLOADS)) {
            String name = path.substring(UPLOADS.length());
            Path file = uploadDir.resolve(name).normalize();
            if (!name.isEmpty() && uploadDir.equals(file.getParent()) && Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                return send(ex, 200, "png".equals(imageExtension(bytes)) ? "image/png" : "image/jpeg", bytes);
            }
        }
        String kind = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        int colour = path.contains("-dark.") ? colourOf(kind) >> 1 & 0x7f7f7f : colourOf(kind);
        return send(ex, 200, "image/png", placeholderPng(colour));
    }

    static String imageExtension(byte[] bytes) {
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            return "jpg";
        }
        if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return "png";
        }
        return null;
    }

    private static int colourOf(String kind) {
        switch (kind) {
            case "categories": return 0x7b1fa2;
            case "stations": return 0x1565c0;
            case "albums": return 0xef6c00;
            case "artists": return 0x2e7d32;
            case "bios": return 0x00838f;
            case "images": return 0x757575;
            default: return 0xad1457;
        }
    }

    private static final int PNG_SIZE = 96;

    static byte[] placeholderPng(int rgb) throws IOException {
        byte[] raw = new byte[PNG_SIZE * (1 + PNG_SIZE * 3)];
        for (int y = 0, i = 0; y < PNG_SIZE; y++) {
            raw[i++] = 0;
            for (int x = 0; x < PNG_SIZE; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(PNG_SIZE).putInt(PNG_SIZE).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typeBytes);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- stream

    /** <loc>/playlist.m3u8 lists the song's segments (one per SEGMENT_SECONDS of its duration); <loc>/segN.ts serves one. */
    private int serveStream(HttpExchange ex, String rest) throws IOException {
        String path = decodePath(rest);
        int slash = path.lastIndexOf('/');
        String loc = slash < 0 ? "" : path.substring(0, slash);
        String file = path.substring(slash + 1);
        Store.Song song;
        synchronized (store) {
            song = store.songByLoc(loc);
        }
        if (song == null) {
            return send(ex, 404, "text/plain", ("No song at " + loc).getBytes(StandardCharsets.UTF_8));
        }
        int segments = Math.max(1, (song.duration + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS);
        if (file.equals("playlist.m3u8")) {
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int i = 0; i < segments; i++) {
                int seconds = Math.min(SEGMENT_SECONDS, song.duration - i * SEGMENT_SECONDS);
                m3u8.append("#EXTINF:").append(Math.max(1, seconds)).append(".0,\nseg").append(i).append(".ts\n");
            }
            m3u8.append("#EXT-X-ENDLIST\n");
            return send(ex, 200, "application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (file.matches("seg\\d+\\.ts") && Integer.parseInt(file.substring(3, file.length() - 3)) < segments) {
            return send(ex, 200, "video/mp2t", nullTransportStream());
        }
        return send(ex, 404, "text/plain", ("No " + file + " for " + loc).getBytes(StandardCharsets.UTF_8));
    }

    /** A short MPEG-TS of null packets: valid framing, no audio (nothing here decodes it). */
    private static byte[] nullTransportStream() {
        byte[] ts = new byte[188 * 8];
        for (int p = 0; p < 8; p++) {
            byte[] packet = new byte[188];
            Arrays.fill(packet, (byte) 0xff);
            packet[0] = 0x47;
            packet[1] = 0x1f;
            packet[2] = (byte) 0xff;
            packet[3] = 0x10;
            System.arraycopy(packet, 0, ts, p * 188, 188);
        }
        return ts;
    }
}
