// Stand-in server: the in-memory store, named tables of JSON rows with auto ids, first filled from seed.json.
package chase.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Rows are JsonObjects whose keys are the app models' @SerializedName keys, so a row can be sent
 * back as it is. Every row has a text "id" unique in its table. Rows are live: change one under
 * {@code synchronized (store)} to update it.
 *
 * <p>Tables in use: "admins" (company admins, their company settings on the same row),
 * "sub_admins", "users" (employees), "password_resets", "mails" (mail the server would send),
 * "support_customers", "support_messages", "payments" (written by tests only, never by a route).
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();

    /** A store holding the rows of seed.json (see the note at its top). */
    static Store seeded() throws IOException {
        Store store = new Store();
        try (InputStream stream = Store.class.getResourceAsStream("/seed.json");
             Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                if (table.getValue().isJsonArray()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        store.insert(table.getKey(), row.getAsJsonObject());
                    }
                }
            }
        }
        return store;
    }

    /** Adds the row, giving it the next id unless it brings one, and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long last = lastIds.getOrDefault(table, 0L);
        if (row.has("id")) {
            last = Math.max(last, Long.parseLong(row.get("id").getAsString()));
        } else {
            row.addProperty("id", String.valueOf(++last));
        }
        lastIds.put(table, last);
        tables.computeIfAbsent(table, name -> new ArrayList<>()).add(row);
        return row;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : tables.getOrDefault(table, List.of())) {
            if (test.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Rows whose key holds exactly this text. */
    public List<JsonObject> where(String table, String key, String value) {
        return where(table, row -> value != null && value.equals(text(row, key)));
    }

    /** The first row whose key holds this text, or null. */
    public JsonObject first(String table, String key, String value) {
        List<JsonObject> found = where(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject byId(String table, String id) {
        return first(table, "id", id);
    }

    public synchronized boolean delete(String table, String id) {
        return tables.getOrDefault(table, new ArrayList<>()).removeIf(row -> text(row, "id").equals(id));
    }

    /** The current time as the app's rows carry it, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The row's value under key as text, "" when absent or null. */
    public static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
