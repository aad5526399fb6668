/*
 * Turns one stderr line into a CompatibilityViolation by matching VIOLATION, resolving the
 * reported path against the scan root and splitting a documentation URL out of the message;
 * RosettaCheckRunner calls parse on every line and treats null as any other output.
 */
package com.couchbase.intellij.compatibility;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * Parses one line of rosetta-check's stderr into a {@link CompatibilityViolation}.
 * Violation lines have the shape
 *
 * <pre>
 *   [rule-file.yaml:id ]path/to/file.ext [startLine:startCol .. endLine:endCol] — message
 * </pre>
 *
 * where the rule prefix is optional, and the message may contain a
 * documentation URL, which is captured separately and stripped from the
 * reason text.
 */
public final class RosettaOutputParser {

    /**
     * Groups: 1 rule file, 2 rule id, 3 path, 4 to 7 start and end positions, 8 message; the lazy
     * path group stops at the first " [n:n .. n:n] — ", so paths may contain spaces.
     */
    private static final Pattern VIOLATION = Pattern.compile(
            "^(?:(\\S+\\.yaml):(\\S+) )?(.+?) \\[(\\d+):(\\d+) \\.\\. (\\d+):(\\d+)] — (.+)$");
    /**
     * A URL ends at whitespace or a closing parenthesis, so a link wrapped in parentheses leaves
     * the ")" out.
     */
    private static final Pattern URL = Pattern.compile("https?://[^\\s)]+");
    /**
     * Trailing "see"/"please refer to" introducing the documentation link, as a whole word, and the
     * "(" that opens a link in brackets.
     */
    private static final Pattern TRAILING_REFERENCE = Pattern.compile(
            "\\s*\\(?\\s*(\\b(please refer to|see|learn more:?|more:))?\\s*$",
            Pattern.CASE_INSENSITIVE);

    private RosettaOutputParser() {
    }

    /**
     * Whether the line matches the violation line grammar rather than
     * being any other tool output.
     */
    public static boolean isViolation(String line) {
        // Trailing whitespace such as a carriage return is removed first, because the pattern must
        // match up to the end of the line.
        return VIOLATION.matcher(line.stripTrailing()).matches();
    }

    /**
     * The violation carried by the line, or null when the line is not a
     * violation.
     *
     * @param scanRoot resolves relative paths; rosetta-check is spawned with
     *                 this as its working directory anyway
     */
    @Nullable
    public static CompatibilityViolation parse(String line, Path scanRoot) {
        Matcher m = VIOLATION.matcher(line.stripTrailing());
        if (!m.matches()) {
            return null;
        }
        Path file = Path.of(m.group(3));
        if (!file.isAbsolute()) {
            // Relative paths are resolved against the scan root, and normalize later collapses
            // segments like "./" and "..".
            file = scanRoot.resolve(file);
        }
        // Capture the first URL in the message as its documentation link and
        // keep only the text before it, minus an introducer like "please
        // refer to"; the message stays whole if nothing precedes the URL.
        String rawMessage = m.group(8).trim();
        String docUrl = null;
        String message = rawMessage;
        Matcher url = URL.matcher(rawMessage);
        if (url.find()) {
            docUrl = url.group().replaceAll("[.,;)]+$", "");
            String before = TRAILING_REFERENCE.matcher(rawMessage.substring(0, url.start())).replaceAll("").trim();
            // When the URL opens the message, nothing is left before it, so the raw message is
            // kept, URL included.
            if (!before.isEmpty()) {
                message = before;
            }
        }
        return new CompatibilityViolation(
                m.group(1) == null ? "" : m.group(1),
                m.group(2) == null ? "" : m.group(2),
                file.normalize(),
                Integer.parseInt(m.group(4)),
                Integer.parseInt(m.group(5)),
                Integer.parseInt(m.group(6)),
                Integer.parseInt(m.group(7)),
                message,
                docUrl);
    }
}
