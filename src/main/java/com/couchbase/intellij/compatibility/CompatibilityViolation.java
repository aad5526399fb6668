/*
 * Holds one violation parsed from rosetta-check output and derives two links from it: the docUrl
 * taken from the reported message, and a read-more URL built from the rule id by readMoreUrl.
 */
package com.couchbase.intellij.compatibility;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.jetbrains.annotations.Nullable;

/**
 * One violation reported by {@code rosetta-check}, parsed from its stderr
 * output (see {@link RosettaOutputParser}).
 *
 * @param ruleFile  the rule's {@code .yaml} file, or empty when the line
 *                  names none
 * @param ruleId    the rule identifier, or empty when the line names none
 * @param file      path to the violating file, resolved against the scan root
 * @param startLine start line as reported
 * @param startCol  start column as reported
 * @param endLine   end line as reported
 * @param endCol    end column as reported
 * @param message   the reason, with the documentation URL stripped out
 * @param docUrl    the first URL found in the reported message; null when
 *                  the message carries no URL at all
 */
public record CompatibilityViolation(
        String ruleFile,
        String ruleId,
        Path file,
        int startLine,
        int startCol,
        int endLine,
        int endCol,
        String message,
        @Nullable String docUrl
) {

    /**
     * Ends in a slash, so the encoded rule id is appended directly as the last path segment.
     */
    private static final String READ_MORE_BASE_URL =
            "https://docs.product.example/compatibility/";

    /**
     * "Read more" URL for this rule, built from {@code READ_MORE_BASE_URL}
     * and the URL-encoded rule id. Null when the id is empty or a
     * positional {@code rule#N} id.
     */
    @Nullable
    public String readMoreUrl() {
        // Empty ids and positional ids such as rule#3 do not name a rule page, so no read-more
        // link is offered for them.
        if (ruleId.isEmpty() || ruleId.startsWith("rule#")) {
            return null;
        }
        // URLEncoder uses form encoding, where spaces become "+" and a literal "+" becomes %2B, so
        // this replace only rewrites spaces; e.g. id "no joins" gives the base followed by
        // "no%20joins".
        return READ_MORE_BASE_URL + URLEncoder.encode(ruleId, StandardCharsets.UTF_8)
                .replace("+", "%20");
    }

    /** The reported documentation URL, if any. */
    @Nullable
    public String docUrl() {
        return docUrl;
    }
}
