/*
 * Turns one finished compatibility scan into a downloadable document in HTML, CSV or JSON. The
 * constructor fixes the state every renderer shares: the folder name, the violations sorted by
 * relative path then line then column, the finish time, the duration and the zone used for
 * display. render dispatches on Format. The HTML renderer groups the sorted list by rule and by
 * file through groupBy, while CSV and JSON write one entry per violation in the same sorted order.
 * Every renderer reports columns one-based, and all text that reaches HTML passes through esc.
 */
package com.couchbase.intellij.compatibility;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.intellij.openapi.util.text.StringUtil;

import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

/**
 * Renders a {@link CompatibilityResultsService.Snapshot} in the three supported download formats:
 * <ul>
 *   <li>{@link Format#HTML} — a title, summary stats, the issues grouped by rule, then the issues grouped
 *       <em>by file</em>, each row carrying the rule and its linked “Read more” / “Docs” pages;</li>
 *   <li>{@link Format#CSV} — one row per issue (including the URLs), the flat tabular form;</li>
 *   <li>{@link Format#JSON} — a machine-readable dump.</li>
 * </ul>
 */
public final class CompatibilityReport {

    /** Download format the user can pick. */
    public enum Format {
        HTML("HTML", "html"),
        CSV("CSV", "csv"),
        JSON("JSON", "json");

        /**
         * A human-readable name and a file-name suffix without a leading dot; CSV, for example,
         * carries label "CSV" and extension "csv".
         */
        public final String label;
        public final String extension;

        Format(String label, String extension) {
            this.label = label;
            this.extension = extension;
        }
    }

    private final String folderName;
    /**
     * Sorted once in the constructor and never changed afterwards; every renderer walks it in this
     * order.
     */
    private final List<CompatibilityViolation> violations;
    private final Path scanRoot;
    private final long finishedAtMillis;
    private final long durationMillis;
    /**
     * Used only for the HTML header's time; JSON writes the finish time as a UTC instant.
     */
    private final ZoneId zone;

    public CompatibilityReport(
            Path scanRoot,
            List<CompatibilityViolation> violations,
            long finishedAtMillis,
            long durationMillis,
            ZoneId zone) {
        // scanRoot must be assigned before the sort below, because the comparator calls
        // relativePath, which reads this field; sorting first would make Path.startsWith fail on a
        // null root.
        this.scanRoot = scanRoot;
        Path fileName = scanRoot.getFileName();
        // A filesystem root such as "/" has no file name, so the whole root path is used as the
        // folder name instead.
        this.folderName = fileName == null ? scanRoot.toString() : fileName.toString();
        // Ordering compares the slash-separated relative path as a string, then the stored start
        // line, then the start column, so "src/a.js" 3:0 precedes "src/a.js" 10:2, which precedes
        // "src/b.js" 1:0.
        this.violations = violations.stream()
                .sorted(Comparator.comparing((CompatibilityViolation v) -> relativePath(v))
                        .thenComparingInt(CompatibilityViolation::startLine)
                        .thenComparingInt(CompatibilityViolation::startCol))
                .toList();
        this.finishedAtMillis = finishedAtMillis;
        this.durationMillis = durationMillis;
        this.zone = zone;
    }

    /**
     * Positions are read from each issue's violation rather than from its range marker, and times
     * are shown in the JVM's default zone.
     */
    public static CompatibilityReport of(CompatibilityResultsService.Snapshot snapshot) {
        List<CompatibilityViolation> all = snapshot.issues().stream()
                .map(CompatibilityIssue::violation)
                .toList();
        return new CompatibilityReport(snapshot.scanRoot(), all, snapshot.finishedAtMillis(),
                snapshot.durationMillis(), ZoneId.systemDefault());
    }

    /** The scanned folder's name, used to build a readable default file name. */
    public String folderName() {
        return folderName;
    }

    /**
     * The switch is exhaustive over the enum, so a new Format constant will not compile until it
     * is given a renderer.
     */
    public String render(Format format) {
        return switch (format) {
            case HTML -> toHtml();
            case CSV -> toCsv();
            case JSON -> toJson();
        };
    }

    // --- per-file relative path (slash separated) ---

    private String relativePath(CompatibilityViolation v) {
        Path p = v.file().startsWith(scanRoot) ? scanRoot.relativize(v.file()) : v.file();
        return p.toString().replace('\\', '/');
    }

    private long fileCount() {
        // Counts distinct absolute file paths, independently of the relative-path keys used for
        // grouping.
        return violations.stream().map(CompatibilityViolation::file).distinct().count();
    }

    // --- HTML ---

    private static final String CSS = """
            :root{--bg:#fff;--fg:#1d1f24;--muted:#626873;--line:#e3e5e8;--panel:#f6f7f9;--accent:#ea2328;--link:#0b63c5}
            @media (prefers-color-scheme:dark){:root{--bg:#16181c;--fg:#e6e8eb;--muted:#9aa0aa;--line:#2c3036;--panel:#1e2126;--link:#6cb2ff}}
            *{box-sizing:border-box}
            body{margin:0;background:var(--bg);color:var(--fg);font:14px/1.5 -apple-system,BlinkMacSystemFont,"Segoe UI",Roboto,Helvetica,Arial,sans-serif}
            main{max-width:1100px;margin:0 auto;padding:32px 16px 48px}
            .eyebrow{margin:0;color:var(--accent);font-weight:600;letter-spacing:.04em;text-transform:uppercase;font-size:12px}
            h1{margin:4px 0 6px;font-size:24px}
            h2{margin:36px 0 12px;font-size:18px}
            .meta,.sub,footer{color:var(--muted)}
            .sub{font-size:12px}
            .stats{display:flex;flex-wrap:wrap;gap:12px;margin-top:20px}
            .stat{flex:1 1 160px;background:var(--panel);border:1px solid var(--line);border-radius:8px;padding:14px 16px}
            .stat b{display:block;font-size:26px;line-height:1.1}
            .stat span{color:var(--muted)}
            table{width:100%;border-collapse:collapse;margin:4px 0 8px}
            th,td{text-align:left;vertical-align:top;padding:8px 10px;border-bottom:1px solid var(--line)}
            th{font-size:12px;color:var(--muted);font-weight:600}
            .num{text-align:right;white-space:nowrap;font-variant-numeric:tabular-nums}
            code{font:12.5px ui-monospace,SFMono-Regular,Menlo,Consolas,monospace;overflow-wrap:anywhere}
            a{color:var(--link)}
            details{border:1px solid var(--line);border-radius:8px;margin:10px 0;padding:4px 12px}
            summary{cursor:pointer;padding:6px 0;display:flex;gap:10px;align-items:center}
            .count{margin-left:auto;background:var(--panel);border:1px solid var(--line);border-radius:10px;padding:0 8px;font-size:12px}
            .empty{margin-top:24px}
            footer{margin-top:40px;font-size:12px}
            """;

    String toHtml() {
        // Converts the epoch milliseconds to the report's zone and formats them to the minute,
        // with no seconds and no zone name.
        String finished = READABLE_TIME.format(Instant.ofEpochMilli(finishedAtMillis).atZone(zone));
        StringBuilder html = new StringBuilder(4096);
        html.append("<!doctype html>\n<html lang=\"en\">\n<head>\n<meta charset=\"utf-8\">\n")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n")
                .append("<title>").append(esc(TITLE + " — " + folderName)).append("</title>\n")
                .append("<style>").append(CSS).append("</style>\n</head>\n<body>\n<main>\n");

        // Header
        html.append("<header><p class=\"eyebrow\">Couchbase</p><h1>MongoDB → Couchbase "
                        + "compatibility report</h1>")
                .append("<p class=\"meta\">Folder <b>").append(esc(folderName)).append("</b> · checked ")
                .append(esc(finished)).append(" · took ").append(esc(StringUtil.formatDuration(durationMillis)))
                .append("</p></header>\n");

        // Summary stats
        Map<String, List<CompatibilityViolation>> byRule = groupBy(violations,
                v -> v.ruleFile() + ":" + v.ruleId());
        // Rules are keyed by rule file plus id, so the same id in two rule files counts as two
        // rules. Both maps keep first-seen order, and because violations are already sorted by
        // path, byFile comes out in path order with each file's issues sorted by line and column.
        Map<String, List<CompatibilityViolation>> byFile = groupBy(violations, this::relativePath);
        // The singular label appears only for exactly one, so an empty scan reads "0 issues".
        html.append("<section class=\"stats\">")
                .append(stat(violations.size(), violations.size() == 1 ? "issue" : "issues"))
                .append(stat(byFile.size(), byFile.size() == 1 ? "file affected" : "files affected"))
                .append(stat(byRule.size(), byRule.size() == 1 ? "rule triggered" : "rules triggered"))
                .append("</section>\n");

        // With no violations the page ends right after the stats, without the tables or the
        // footer.
        if (violations.isEmpty()) {
            html.append("<p class=\"empty\">No compatibility issues were found.</p>\n");
            return html.append("</main>\n</body>\n</html>\n").toString();
        }

        // Summary by rule — each rule with a link to its read-more/docs page(s).
        html.append("<h2>Issues by rule</h2>\n")
                .append("<table class=\"rules\"><thead><tr><th>Rule</th><th>What isn't supported</th>")
                .append("<th class=\"num\">Issues</th><th>Read more</th></tr></thead><tbody>\n");
        // Puts the most-hit rules first. The stream sort is stable, so rules with equal counts
        // keep the order in which they first appear in the path-sorted list.
        byRule.values().stream()
                .sorted(Comparator.<List<CompatibilityViolation>>comparingInt(List::size).reversed())
                .forEach(group -> {
                    // groupBy creates a group only while adding a violation to it, so every group
                    // has at least one member. The row's label, rule file, message and links all
                    // come from that first member.
                    CompatibilityViolation first = group.get(0);
                    html.append("<tr><td><code>").append(esc(ruleLabel(first))).append("</code>");
                    // The rule-file sub-line is written only when the rule file is non-empty.
                    if (!first.ruleFile().isEmpty()) {
                        html.append("<div class=\"sub\">").append(esc(first.ruleFile())).append("</div>");
                    }
                    html.append("</td><td>").append(esc(first.message())).append("</td>")
                            .append("<td class=\"num\">").append(group.size()).append("</td>")
                            .append("<td>").append(links(first)).append("</td></tr>\n");
                });
        html.append("</tbody></table>\n");

        // Issues grouped by file — each issue shows its rule and its read-more/docs links.
        html.append("<h2>Issues by file</h2>\n");
        // Iteration follows the LinkedHashMap's insertion order, which is the sorted relative-path
        // order.
        byFile.forEach((file, group) -> {
            html.append("<details open><summary><code>").append(esc(file)).append("</code>")
                    .append("<span class=\"count\">").append(group.size()).append("</span></summary>\n")
                    .append("<table><thead><tr><th>Line</th><th>Rule</th><th>Message</th>")
                    .append("<th>Read more</th></tr></thead><tbody>\n");
            for (CompatibilityViolation v : group) {
                // Lines are shown as stored and columns plus one, so startLine 12 with startCol 4
                // appears as "12:5".
                html.append("<tr><td class=\"num\">").append(v.startLine()).append(':')
                        .append(v.startCol() + 1).append("</td>")
                        .append("<td><code>").append(esc(ruleLabel(v))).append("</code></td>")
                        .append("<td>").append(esc(v.message())).append("</td>")
                        .append("<td>").append(links(v)).append("</td></tr>\n");
            }
            html.append("</tbody></table></details>\n");
        });

        // Reached only when there is at least one issue, because the empty case returns earlier.
        html.append("<footer>Generated by the Couchbase JetBrains plugin.</footer>\n</main>\n</body>\n</html>\n");
        return html.toString();
    }

    /**
     * The value is numeric, so only the label needs escaping.
     */
    private static String stat(long value, String label) {
        return "<div class=\"stat\"><b>" + value + "</b><span>" + esc(label) + "</span></div>";
    }

    /** The “Read more” / “Docs” links for an issue, or a dash when it has none. */
    private static String links(CompatibilityViolation v) {
        // A null URL is left out. When both are null a muted dash fills the cell; otherwise the
        // links are joined with a middle dot.
        List<String> links = new ArrayList<>(2);
        if (v.readMoreUrl() != null) {
            links.add(link(v.readMoreUrl(), "Read more"));
        }
        if (v.docUrl() != null) {
            links.add(link(v.docUrl(), "Docs"));
        }
        return links.isEmpty() ? "<span class=\"sub\">—</span>" : String.join(" · ", links);
    }

    private static String link(@Nullable String url, String text) {
        // Both URL and text are escaped, so a quote inside a URL cannot close the href attribute.
        // target _blank with rel noopener opens a new tab that gets no handle back to this page.
        return "<a href=\"" + esc(url) + "\" target=\"_blank\" rel=\"noopener\">" + esc(text) + "</a>";
    }

    /** The rule id, or a placeholder when the rule has no id. */
    private static String ruleLabel(CompatibilityViolation v) {
        return v.ruleId().isEmpty() ? "(unnamed rule)" : v.ruleId();
    }

    /** Minimal HTML escaping for text and attribute values. */
    private static String esc(@Nullable String s) {
        if (s == null) {
            return "";
        }
        // The ampersand must be replaced first; replacing it later would turn the &lt; produced
        // for "<" into &amp;lt;. For example, a<"b" becomes a&lt;&quot;b&quot;.
        return s.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    // --- CSV ---

    String toCsv() {
        StringBuilder csv = new StringBuilder();
        // Header columns match the argument order passed to csvRow. Rows end in CRLF, as RFC 4180
        // specifies.
        csv.append("Rule,Rule file,File,Line,Column,End line,End column,Message,Read more,Docs\r\n");
        for (CompatibilityViolation v : violations) {
            // Every cell must be non-null because csvRow calls contains on it, which is why the
            // optional URLs pass through notNullize and become empty strings. Line numbers are
            // written as stored, and both columns are shifted to one-based.
            csvRow(csv,
                    v.ruleId(),
                    v.ruleFile(),
                    relativePath(v),
                    String.valueOf(v.startLine()),
                    String.valueOf(v.startCol() + 1),
                    String.valueOf(v.endLine()),
                    String.valueOf(v.endCol() + 1),
                    v.message(),
                    StringUtil.notNullize(v.readMoreUrl()),
                    StringUtil.notNullize(v.docUrl()));
        }
        return csv.toString();
    }

    private static void csvRow(StringBuilder csv, String... cells) {
        for (int i = 0; i < cells.length; i++) {
            if (i > 0) {
                csv.append(',');
            }
            String cell = cells[i];
            // Only cells containing a comma, a quote or a line break are quoted, with inner quotes
            // doubled: say "hi", now becomes "say ""hi"", now".
            if (cell.contains(",") || cell.contains("\"") || cell.contains("\n") || cell.contains("\r")) {
                cell = "\"" + cell.replace("\"", "\"\"") + "\"";
            }
            csv.append(cell);
        }
        // Every row, including the last, ends with CRLF.
        csv.append("\r\n");
    }

    // --- JSON ---

    String toJson() {
        JsonObject root = new JsonObject();
        root.addProperty("report", TITLE);
        root.addProperty("scannedFolder", folderName);
        // Instant.toString writes ISO-8601 in UTC, so the JSON does not depend on the zone used by
        // the HTML header.
        root.addProperty("finishedAt", Instant.ofEpochMilli(finishedAtMillis).toString());
        root.addProperty("durationMillis", durationMillis);
        root.addProperty("issueCount", violations.size());
        // Counts distinct absolute paths through fileCount.
        root.addProperty("fileCount", fileCount());

        JsonArray issues = new JsonArray();
        for (CompatibilityViolation v : violations) {
            JsonObject issue = new JsonObject();
            issue.addProperty("ruleId", v.ruleId());
            issue.addProperty("ruleFile", v.ruleFile());
            issue.addProperty("file", relativePath(v));
            issue.addProperty("startLine", v.startLine());
            issue.addProperty("startColumn", v.startCol() + 1);
            issue.addProperty("endLine", v.endLine());
            issue.addProperty("endColumn", v.endCol() + 1);
            issue.addProperty("message", v.message());
            // Gson's addProperty stores a null string as JsonNull, which serializeNulls below
            // keeps in the output.
            issue.addProperty("readMoreUrl", v.readMoreUrl());
            issue.addProperty("docUrl", v.docUrl());
            issues.add(issue);
        }
        root.add("issues", issues);

        return new GsonBuilder()
                .setPrettyPrinting()
                .serializeNulls() // emit "readMoreUrl": null rather than dropping the key
                .disableHtmlEscaping()
                .create()
                .toJson(root);
    }

    // --- shared helpers ---

    private static final String TITLE = "Couchbase Compatibility Report";
    /**
     * Uses a 24-hour clock with minute precision.
     */
    private static final DateTimeFormatter READABLE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private static <K> Map<K, List<CompatibilityViolation>> groupBy(
            List<CompatibilityViolation> list, Function<CompatibilityViolation, K> key) {
        // LinkedHashMap keeps keys in the order they first appear, and each list keeps the input
        // order.
        Map<K, List<CompatibilityViolation>> groups = new LinkedHashMap<>();
        for (CompatibilityViolation v : list) {
            groups.computeIfAbsent(key.apply(v), k -> new ArrayList<>()).add(v);
        }
        return groups;
    }
}
