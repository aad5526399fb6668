/*
 * Checks the tokens that the SQL++ lexer makes of hints, comments, backtick identifiers and the
 * other literals.
 */
package org.intellij.sdk.language;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.intellij.psi.TokenType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SqlppLexerTest {
    @Test
    void hintInsidesComeOutAsTokens() {
        assertEquals(List.of("KEYWORD SELECT", "BLOCK_HINT_START /*+", "KEYWORD INDEX", "OPERATOR (", "IDENTIFIER h",
                "OPERATOR )", "HINT_END */", "LINE_HINT_START --+", "OPERATOR {", "STRING \"a\"", "OPERATOR :",
                "NUMBER 1", "OPERATOR }", "LINE_HINT_END \n", "OPERATOR *", "OPERATOR /"),
                tokens("SELECT /*+ INDEX(h) */ --+ {\"a\": 1}\n*/"));
    }

    @Test
    void commentsAreSkippedWhole() {
        assertEquals(List.of("IDENTIFIER a", "LINE_COMMENT -- b /* c", "BLOCK_COMMENT /* d\n-- e */", "IDENTIFIER f",
                "BLOCK_COMMENT /* open"), tokens("a -- b /* c\n/* d\n-- e */ f /* open"));
    }

    @Test
    void backtickIdentifiersAndLiteralsAreOneTokenEach() {
        // A backtick identifier is one identifier even when it holds a keyword or a doubled
        // backtick. Keywords match in any case, select_x is an identifier, and # is a bad
        // character.
        assertEquals(List.of("IDENTIFIER `select`", "IDENTIFIER `a``b c`", "KEYWORD SeLeCt", "IDENTIFIER select_x",
                "PARAMETER $p1", "STRING 'it''s'", "STRING \"q\\\"x\"", "NUMBER 1.5e-3", "OPERATOR ||",
                "OPERATOR <>", "OPERATOR .", "BAD_CHARACTER #"),
                tokens("`select` `a``b c` SeLeCt select_x $p1 'it''s' \"q\\\"x\" 1.5e-3 || <> . #"));
    }

    private static List<String> tokens(String text) {
        SqlppLexer lexer = new SqlppLexer();
        List<String> tokens = new ArrayList<>();
        // The loop ends when the token type is null at the end of the text. Whitespace tokens are
        // skipped, and each kept token is written as its type and its text.
        for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
            if (lexer.getTokenType() != TokenType.WHITE_SPACE) {
                tokens.add(lexer.getTokenType() + " " + text.substring(lexer.getTokenStart(), lexer.getTokenEnd()));
            }
        }
        return tokens;
    }
}
