// Stand-in server for the Google Books API v1 (the real one can't be reached here): a JDK HttpServer on a free
// loopback port that searches a small books data file (stubs/books.json: a JSON array of volumes, each
// {id, title, authors[], description, categories[], averageRating, pageCount, publishedDate, language,
// imageLinks?}) and answers in the API's JSON shape.
//   GET /v1/volumes?q=..&langRestrict=..&orderBy=relevance|newest&maxResults=..&startIndex=..&key=..
//     q: terms separated by spaces (or '+'); intitle:/inauthor:/subject: match the title/authors/categories,
//     a plain term matches any of those or the description; every term must match (case-insensitive).
//     langRestrict empty = any language. Answers {kind, totalItems, items[]} (no items when none match).
//   GET /v1/volumes/{id}: the volume, or 404 with the API's error body.
// The key parameter is accepted and not checked.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GoogleBooksServer {
    private final HttpServer server;
    private final List<JsonObject> books = new ArrayList<>();

    private GoogleBooksServer(Path booksFile) throws IOException {
        JsonArray array = JsonParser.parseString(Files.readString(booksFile)).getAsJsonArray();
        for (JsonElement element : array) books.add(element.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/volumes", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port serving the volumes of [booksFile]. */
    public static GoogleBooksServer start(Path booksFile) throws IOException {
        return new GoogleBooksServer(booksFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, error(405, "Method not allowed"));
            } else if (path.equals("/v1/volumes") || path.equals("/v1/volumes/")) {
                send(exchange, 200, search(query));
            } else {
                String id = URLDecoder.decode(path.substring("/v1/volumes/".length()), StandardCharsets.UTF_8);
                JsonObject book = books.stream().filter(b -> id.equals(text(b, "id"))).findFirst().orElse(null);
                if (book == null) send(exchange, 404, error(404, "The volume ID could not be found."));
                else send(exchange, 200, volume(book));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(400, String.valueOf(e.getMessage())));
        }
    }

    private JsonObject search(Map<String, String> query) {
        String q = query.getOrDefault("q", "").trim();
        if (q.isEmpty()) throw new IllegalArgumentException("Missing query.");
        String lang = query.getOrDefault("langRestrict", "");
        String orderBy = query.getOrDefault("orderBy", "relevance");
        // A maxResults above 40 is cut to 40 here, and a negative one simply gives no items. The
        // Books API answers both with a 400 error instead.
        int maxResults = Math.min(40, Integer.parseInt(query.getOrDefault("maxResults", "10")));
        int startIndex = Integer.parseInt(query.getOrDefault("startIndex", "0"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject book : books) {
            if (!lang.isEmpty() && !lang.equalsIgnoreCase(text(book, "language"))) continue;
            if (matchesAll(book, q)) found.add(book);
        }
        // Any orderBy other than newest, relevance included, keeps the order of the books file,
        // whereas the API ranks by relevance. Newest compares publishedDate as text, so "2005"
        // sorts after "2005-01", and books with no date ("") come last.
        if ("newest".equals(orderBy)) {
            found.sort(Comparator.comparing((JsonObject b) -> text(b, "publishedDate")).reversed());
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "books#volumes");
        result.addProperty("totalItems", found.size());
        JsonArray items = new JsonArray();
        for (int i = startIndex; i < found.size() && i < startIndex + maxResults; i++) items.add(volume(found.get(i)));
        if (items.size() > 0) result.add("items", items);
        return result;
    }

    private static boolean matchesAll(JsonObject book, String q) {
        for (String term : q.split("[\\s+]+")) {
            if (term.isEmpty()) continue;
            String lower = term.toLowerCase(Locale.ROOT);
            boolean match;
            if (lower.startsWith("intitle:")) match = contains(text(book, "title"), term.substring(8));
            else if (lower.startsWith("inauthor:")) match = contains(joined(book, "authors"), term.substring(9));
            else if (lower.startsWith("subject:")) match = contains(joined(book, "categories"), term.substring(8));
            else match = contains(text(book, "title") + " " + joined(book, "authors") + " "
                    + joined(book, "categories") + " " + text(book, "description"), term);
            if (!match) return false;
        }
        return true;
    }

    private static boolean contains(String haystack, String needle) {
        return haystack.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    private static String text(JsonObject book, String field) {
        JsonElement value = book.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String joined(JsonObject book, String field) {
        StringBuilder out = new StringBuilder();
        JsonElement value = book.get(field);
        if (value != null && value.isJsonArray()) for (JsonElement e : value.getAsJsonArray()) out.append(e.getAsString()).append(' ');
        return out.toString();
    }

    /** A volume as the API returns it: {kind, id, volumeInfo{...}}. */
    private static JsonObject volume(JsonObject book) {
        // The result carries only kind, id and volumeInfo, and volumeInfo holds just the fields
        // the books file has. Volumes from the API also carry fields such as etag, selfLink,
        // saleInfo and accessInfo.
        JsonObject info = book.deepCopy();
        info.remove("id");
        JsonObject volume = new JsonObject();
        volume.addProperty("kind", "books#volume");
        volume.addProperty("id", text(book, "id"));
        volume.add("volumeInfo", info);
        return volume;
    }

    private static JsonObject error(int code, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", inner);
        return result;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(name, value);
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
