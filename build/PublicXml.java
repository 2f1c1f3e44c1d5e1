/*
 * Generates an aapt public.xml that pins each resource found under res/ to the number an existing
 * R.java gives it. readR parses R.java into type, name and hex number, and main collects the names
 * each res/ type defines. A public entry is written only for names both sides know, in the sorted
 * order the TreeMaps and TreeSets give, so identical input yields identical bytes.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: writes res/values/public.xml from R.java, so that aapt gives every resource that
 * res/ holds the number that R.java names for it. raw is left to aapt (anim keeps 0x7f05).
 * Usage: java build/PublicXml.java path/to/R.java path/to/res
 */
public class PublicXml {
    public static void main(String[] args) throws IOException {
        Map<String, Map<String, String>> numbers = readR(Paths.get(args[0]));
        Path res = Paths.get(args[1]);
        Path out = res.resolve("values/public.xml");
        Map<String, Set<String>> present = new TreeMap<>();
        Set<String> declaredIds = new TreeSet<>();
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        Pattern valueTag = Pattern.compile("<(string|color|dimen|style|integer|bool|array|string-array|integer-array|attr|item|plurals|drawable)(?![\\w-])([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([\\w.]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"(\\w+)\"");
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                // Qualifiers are dropped, so drawable-hdpi and values-zh count as drawable and
                // values.
                String type = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        // Without this skip, the generated item type="id" lines would be read back
                        // as declarations, the next run would omit them, and the output would
                        // alternate between runs.
                        if (file.equals(out)) continue;
                        String name = file.getFileName().toString();
                        boolean xml = name.endsWith(".xml");
                        String text = xml ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
                        if (type.equals("values")) {
                            Matcher m = valueTag.matcher(text);
                            while (m.find()) {
                                Matcher n = nameAttr.matcher(m.group(2));
                                if (!n.find()) continue;
                                String t = m.group(1);
                                if (t.endsWith("array")) t = "array";
                                // An item tag takes its type from its type attribute, so item
                                // type="id" name="x" counts as id x; an item without a type
                                // attribute is skipped.
                                if (t.equals("item")) {
                                    Matcher tt = typeAttr.matcher(m.group(2));
                                    if (!tt.find()) continue;
                                    t = tt.group(1);
                                    if (t.equals("id")) declaredIds.add(n.group(1));
                                }
                                add(present, t, n.group(1));
                            }
                        } else {
                            // Outside values/, the file name up to its first dot is the resource
                            // name, so ic_logo.9.png gives ic_logo.
                            add(present, type, name.substring(0, name.indexOf('.')));
                        }
                        // Every @+id/ reference in any XML file, values files included, adds an
                        // id, e.g. @+id/tvTag adds tvTag.
                        Matcher id = newId.matcher(text);
                        while (id.find()) add(present, "id", id.group(1));
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by build/PublicXml.java from R.java at each build. -->\n<resources>\n");
        for (Map.Entry<String, Set<String>> e : present.entrySet()) {
            Map<String, String> known = numbers.get(e.getKey());
            if (known == null || e.getKey().equals("raw")) continue;
            for (String name : e.getValue()) {
                // R.java writes dots in style names as underscores, so style Theme.App is looked
                // up as Theme_App while public.xml keeps the dotted name.
                String number = known.get(name.replace('.', '_'));
                if (number == null) continue;
                sb.append("  <public type=\"").append(e.getKey()).append("\" name=\"").append(name)
                        .append("\" id=\"").append(number).append("\"/>\n");
                // Ids known only from @+id references also get an item declaration; ids already
                // declared by an item in values/ are not declared twice.
                if (e.getKey().equals("id") && !declaredIds.contains(name)) {
                    sb.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                }
            }
        }
        sb.append("</resources>\n");
        byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        // Writing only when the bytes differ leaves an unchanged file's modification time alone.
        if (!Files.exists(out) || !java.util.Arrays.equals(Files.readAllBytes(out), bytes)) {
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
    }

    private static void add(Map<String, Set<String>> map, String type, String name) {
        map.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
    }

    /** type → name → number in hex, from R.java's "static final int name = value;" lines. */
    private static Map<String, Map<String, String>> readR(Path r) throws IOException {
        Map<String, Map<String, String>> numbers = new TreeMap<>();
        Pattern cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
        Pattern member = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        // Stays null until the first class line, so int constants before any nested class are
        // ignored.
        Map<String, String> current = null;
        for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
            Matcher c = cls.matcher(line);
            if (c.find()) {
                current = numbers.computeIfAbsent(c.group(1), k -> new TreeMap<>());
                continue;
            }
            Matcher m = member.matcher(line);
            if (current != null && m.find()) {
                String v = m.group(2);
                // Hex and decimal forms are both accepted; parsing as long keeps hex values with
                // the top bit set from overflowing.
                long n = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
                // Normalises to eight lowercase zero-padded hex digits: decimal 2131165184 and
                // 0x7F070000 both become 0x7f070000.
                current.put(m.group(1), String.format("0x%08x", n));
            }
        }
        return numbers;
    }
}
