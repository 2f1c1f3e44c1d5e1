package server;

import java.util.Map;

/** Plain HTML pieces for the pages that the server stand-in makes from its data. */
public class Html {
    public static String esc(Object v) {
        if (v == null) return "";
        return v.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A table of the row's fields, labelled. */
    public static String fields(Map<String, Object> row, String... labelsAndKeys) {
        StringBuilder sb = new StringBuilder("<table>");
        for (int i = 0; i + 1 < labelsAndKeys.length; i += 2) {
            sb.append("<tr><th align=\"left\">").append(esc(labelsAndKeys[i])).append("</th><td>")
                    .append(esc(row.get(labelsAndKeys[i + 1]))).append("</td></tr>");
        }
        return sb.append("</table>").toString();
    }
}
