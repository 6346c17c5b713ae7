/*
 * Stands in for the backend's database: every record the app sends is kept in memory, as JSON,
 * in named collections. Ids come from one counter, timestamps from the clock; keys starting with
 * "_" are the server's own bookkeeping (workspace, parent, owner) and are not shown to the app.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private int lastId;

    synchronized int nextId() {
        return ++lastId;
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    /** Adds the item, giving it an id and the creation and update times unless it has them. */
    synchronized JsonObject add(String collection, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", nextId());
        String now = now();
        if (!item.has("createdAt")) item.addProperty("createdAt", now);
        if (!item.has("updatedAt")) item.addProperty("updatedAt", now);
        collections.computeIfAbsent(collection, key -> new ArrayList<>()).add(item);
        return item;
    }

    synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, List.of()));
    }

    synchronized List<JsonObject> where(String collection, Predicate<JsonObject> filter) {
        return all(collection).stream().filter(filter).collect(Collectors.toList());
    }

    synchronized JsonObject first(String collection, Predicate<JsonObject> filter) {
        return all(collection).stream().filter(filter).findFirst().orElse(null);
    }

    /** The item whose id, or uuid, is the given text. */
    synchronized JsonObject find(String collection, Object key) {
        if (key == null) return null;
        String text = key.toString();
        return first(collection, item -> text.equals(string(item, "id")) || text.equals(string(item, "uuid")));
    }

    synchronized boolean remove(String collection, JsonObject item) {
        List<JsonObject> items = collections.get(collection);
        return items != null && items.remove(item);
    }

    /** Copies the fields of changes over the item and stamps its update time. */
    static JsonObject merge(JsonObject item, JsonObject changes) {
        if (changes != null) {
            for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
                if (!entry.getKey().equals("id")) item.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        item.addProperty("updatedAt", now());
        return item;
    }

    static String string(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonPrimitive()) {
            String text = value.getAsString();
            // whole numbers read as doubles print without the fraction
            if (value.getAsJsonPrimitive().isNumber() && text.endsWith(".0")) text = text.substring(0, text.length() - 2);
            return text;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("id")) return string(value.getAsJsonObject(), "id");
        return value.toString();
    }

    static Integer integer(JsonObject item, String key) {
        String text = string(item, key);
        if (text == null) return null;
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean bool(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        return value != null && value.isJsonPrimitive() && ("true".equals(value.getAsString()));
    }
}
