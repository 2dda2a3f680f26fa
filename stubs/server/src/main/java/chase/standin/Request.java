// Stand-in server: one request's form fields, multipart parts, query parameters and JSON body.
package chase.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form fields and multipart text parts are both read through {@link #field(String)}; multipart
 * file parts are saved to {@link Uploads} and read as their URLs through {@link #file(String)}.
 */
public final class Request {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, List<String>> files = new HashMap<>();
    private final Uploads uploads;
    private final byte[] body;

    Request(HttpExchange exchange, Uploads uploads) throws IOException {
        this.uploads = uploads;
        try (InputStream stream = exchange.getRequestBody()) {
            this.body = stream.readAllBytes();
        }
        decodeForm(exchange.getRequestURI().getRawQuery(), query);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (contentType.startsWith("multipart/")) {
            Matcher boundary = BOUNDARY.matcher(contentType);
            if (boundary.find()) {
                readParts(("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    /** A form field or multipart text part, or null when it was not sent. */
    public String field(String name) {
        return fields.get(name);
    }

    /** The URL of the first file sent in the multipart part of that name, or null. */
    public String file(String name) {
        List<String> urls = files(name);
        return urls.isEmpty() ? null : urls.get(0);
    }

    /** The URLs of all files sent under that part name (e.g. a list of attachments). */
    public List<String> files(String name) {
        return files.getOrDefault(name, List.of());
    }

    public String query(String name) {
        return query.get(name);
    }

    /** The body parsed as JSON (an @Body request), JsonNull when empty. */
    public JsonElement json() {
        return body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    public Uploads uploads() {
        return uploads;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(key, value);
        }
    }

    private void readParts(byte[] delimiter) throws IOException {
        int position = indexOf(delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            start += 2;
            int next = indexOf(delimiter, start);
            if (next < 0) {
                return;
            }
            readPart(start, next - 2);
            position = next;
        }
    }

    private void readPart(int start, int end) throws IOException {
        int headersEnd = indexOf("\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0 || headersEnd > end) {
            return;
        }
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        Matcher name = NAME.matcher(headers);
        if (!name.find()) {
            return;
        }
        int contentStart = headersEnd + 4;
        Matcher fileName = FILE_NAME.matcher(headers);
        if (fileName.find()) {
            if (end > contentStart) {
                byte[] content = Arrays.copyOfRange(body, contentStart, end);
                files.computeIfAbsent(name.group(1), key -> new ArrayList<>()).add(uploads.save(fileName.group(1), content));
            }
        } else {
            fields.putIfAbsent(name.group(1), new String(body, contentStart, Math.max(0, end - contentStart), StandardCharsets.UTF_8));
        }
    }

    private int indexOf(byte[] pattern, int from) {
        outer:
        for (int i = from; i <= body.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (body[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
