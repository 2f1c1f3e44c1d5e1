package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The server stand-in's data: named tables of rows held in memory, each row a map with an "id".
 * seed.json fills them at start (the dictionary and the other lists that pickers read).
 */
public class Store {
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<String, List<Map<String, Object>>>();
    private final Map<String, Integer> nextId = new HashMap<String, Integer>();
    /** seed.json as read, for the parts that are not tables. */
    public JsonObject seed;

    static Store seeded() {
        Store s = new Store();
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            s.seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        JsonObject tables = s.seed.getAsJsonObject("tables");
        if (tables != null) {
            for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    s.insert(t.getKey(), toMap(row.getAsJsonObject()));
                }
            }
        }
        return s;
    }

    static Map<String, Object> toMap(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            m.put(e.getKey(), Server.gson.fromJson(e.getValue(), Object.class));
        }
        for (Map.Entry<String, Object> e : m.entrySet()) {
            if (e.getValue() instanceof Double && (Double) e.getValue() == Math.rint((Double) e.getValue())) {
                e.setValue(((Double) e.getValue()).intValue());
            }
        }
        return m;
    }

    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<Map<String, Object>>();
            tables.put(name, t);
        }
        return t;
    }

    /** Adds the row, giving it the next id unless it has one; returns the row. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        int next = nextId.containsKey(table) ? nextId.get(table) : 1;
        Object id = row.get("id");
        if (id instanceof Number) {
            next = Math.max(next, ((Number) id).intValue() + 1);
        } else {
            row.put("id", next++);
        }
        nextId.put(table, next);
        table(table).add(row);
        return row;
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    public synchronized Map<String, Object> first(String table, Predicate<Map<String, Object>> test) {
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) return row;
        }
        return null;
    }

    public Map<String, Object> byId(String table, int id) {
        return first(table, r -> num(r.get("id")) == id);
    }

    public synchronized boolean delete(String table, Predicate<Map<String, Object>> test) {
        return table(table).removeIf(test);
    }

    /** Page n (from 1) of size rows. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size() || size <= 0) return new ArrayList<T>();
        return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static int num(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        if (v == null) return 0;
        try {
            return (int) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }
}
