/*
 * Stand-in for the IntelliJ Platform's StringUtil: the string helpers the plug-in calls.
 */
package com.intellij.openapi.util.text;

public final class StringUtil {
    private static final long[] UNITS = {86_400_000, 3_600_000, 60_000, 1_000, 1};
    private static final String[] UNIT_NAMES = {"d", "h", "m", "s", "ms"};

    private StringUtil() {
    }

    /** For example 65300 gives "1 m 5 s 300 ms". */
    public static String formatDuration(long millis) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < UNITS.length; i++) {
            if (millis / UNITS[i] != 0) {
                out.append(out.length() == 0 ? "" : " ").append(millis / UNITS[i]).append(' ').append(UNIT_NAMES[i]);
            }
            millis %= UNITS[i];
        }
        return out.length() == 0 ? "0 ms" : out.toString();
    }

    public static String notNullize(String s) {
        return s == null ? "" : s;
    }

    public static String escapeXmlEntities(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
