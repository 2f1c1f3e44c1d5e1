package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The names behind the ids the app sends: regions (the app's assets/city.sql), industries and
 * positions (assets/job.sql), read once from the app's asset files (folder: setting
 * "elrevio.assets", default src/main/assets); and dictionary entries (seed.json "dictionary",
 * keys from 1 in the order listed, as StartApi serves them).
 */
public class Names {
    private static final Pattern CATEGORY = Pattern.compile("VALUES \\((\\d+), (\\d+), (\\d+), (\\d+), '([^']*)'\\)");
    private static Map<Integer, String> regionNames;
    private static Map<Integer, Integer> regionParents;
    private static Map<Integer, String> categoryNames;
    private static Map<Integer, Integer> categoryParents;

    private static synchronized void load() {
        if (regionNames != null) return;
        regionNames = new HashMap<Integer, String>();
        regionParents = new HashMap<Integer, Integer>();
        categoryNames = new HashMap<Integer, String>();
        categoryParents = new HashMap<Integer, Integer>();
        // region (region_id, parent_id, region_name, region_type, pinyin)
        Pattern region = Pattern.compile("VALUES \\((\\d+), (\\d+), '([^']*)', \\d+");
        for (String line : lines("city.sql")) {
            Matcher m = region.matcher(line);
            if (m.find()) {
                regionNames.put(Integer.parseInt(m.group(1)), m.group(3));
                regionParents.put(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
            }
        }
        // category (id, parent_id, level, type, name)
        for (String line : lines("job.sql")) {
            Matcher m = CATEGORY.matcher(line);
            if (m.find()) {
                categoryNames.put(Integer.parseInt(m.group(1)), m.group(5));
                categoryParents.put(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
            }
        }
    }

    private static List<String> lines(String asset) {
        File f = new File(System.getProperty("elrevio.assets", "src/main/assets"), asset);
        try {
            return Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("can't read the app's " + f + ": " + e);
        }
    }

    /** A region's name (a province, city or district), or "" when there is none. */
    public static String region(int id) {
        load();
        String name = regionNames.get(id);
        return name == null ? "" : name;
    }

    /** A region's parent (0 for a province or no region). */
    public static int regionParent(int id) {
        load();
        Integer p = regionParents.get(id);
        return p == null ? 0 : p;
    }

    /** An industry's or position's name, or "" when there is none. */
    public static String category(int id) {
        load();
        String name = categoryNames.get(id);
        return name == null ? "" : name;
    }

    /** Whether the category is the one given or lies under it (a position under its group). */
    public static boolean under(int id, int ancestor) {
        load();
        for (int i = id, n = 0; i > 0 && n < 10; n++) {
            if (i == ancestor) return true;
            Integer p = categoryParents.get(i);
            i = p == null ? 0 : p;
        }
        return false;
    }

    /** The names of comma-separated ids, joined with ","; ids with no name are left out. */
    public static String categories(String ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids(ids)) {
            String name = category(id);
            if (!name.isEmpty()) sb.append(sb.length() == 0 ? "" : ",").append(name);
        }
        return sb.toString();
    }

    /** The names of comma-separated region ids, joined with ","; ids with no name are left out. */
    public static String regions(String ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids(ids)) {
            String name = region(id);
            if (!name.isEmpty()) sb.append(sb.length() == 0 ? "" : ",").append(name);
        }
        return sb.toString();
    }

    /** The numbers in a comma-separated text ("3,7" gives 3 and 7); other parts are skipped. */
    public static int[] ids(String text) {
        if (text == null || text.trim().isEmpty()) return new int[0];
        String[] parts = text.split(",");
        int[] out = new int[parts.length];
        int n = 0;
        for (String s : parts) {
            try {
                out[n] = Integer.parseInt(s.trim());
                n++;
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return java.util.Arrays.copyOf(out, n);
    }

    /**
     * A dictionary entry's text (the part before "|"), by dictionary id and key; "" when there is
     * none.
     */
    public static String dict(Store store, int dictId, int key) {
        for (JsonElement e : Store.array(store.seed, "dictionary")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("id").getAsInt() != dictId) continue;
            if (key < 1 || key > d.getAsJsonArray("values").size()) return "";
            return d.getAsJsonArray("values").get(key - 1).getAsString().split("\\|", 2)[0];
        }
        return "";
    }
}
