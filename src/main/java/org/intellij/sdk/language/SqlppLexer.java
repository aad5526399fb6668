/*
 * Splits SQL++ text into tokens: keywords (in any case), plain and `backtick` identifiers, quoted
 * strings, numbers, $parameters, operators and punctuation, comments and white space. The insides
 * of optimizer hints (block comments opened by /*+, line comments opened by --+) come out as
 * ordinary tokens between a start token and an end token: the closing star and slash of the block,
 * or the line break that ends the line.
 */
package org.intellij.sdk.language;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import static generated.GeneratedTypes.*;

/**
 * A restartable lexer: start stores the buffer, end offset and state, then lexes the first token.
 * Each advance moves tokenStart to the previous tokenEnd, and lex picks a type from the first
 * character and stretches tokenEnd through the helpers. The state field carries hint mode from
 * token to token, and getState exposes it so a restart can resume inside a hint. A null token type
 * marks the end of input.
 */
public class SqlppLexer extends LexerBase {
    /**
     * Words are upper-cased before the lookup, so "select" and "Select" are both KEYWORD; any
     * other word is IDENTIFIER.
     */
    private static final Set<String> KEYWORDS = Set.of("ALL", "ALTER", "AND", "AS", "ASC", "BUILD",
            "BY", "CASE", "CREATE", "DELETE", "DESC", "DISTINCT", "DROP", "ELEMENT", "ELSE", "END",
            "EXECUTE", "FALSE", "FOR", "FROM", "FUNCTION", "GRANT", "GROUP", "GSI", "IN", "INDEX",
            "INFER", "INNER", "INSERT", "INTO", "IS", "JOIN", "KEY", "KEYS", "LEFT", "LIKE",
            "MATCHED", "MERGE", "MISSING", "NOT", "NULL", "ON", "OR", "ORDER", "OUTER", "RAW",
            "RIGHT", "ROLLBACK", "SAVEPOINT", "SCOPE", "SELECT", "SELF", "STATISTICS", "THEN", "TO",
            "TRAN", "TRANSACTION", "TRUE", "UPDATE", "USING", "VALUE", "VIEW", "WHEN", "WHERE", "WITH",
            "WORK");
    private static final int NORMAL = 0, BLOCK_HINT = 1, LINE_HINT = 2;

    private CharSequence buffer;
    private int endOffset, tokenStart, tokenEnd, state;
    private IElementType tokenType;

    @Override
    public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.buffer = buffer;
        this.endOffset = endOffset;
        // Setting tokenEnd here makes the first advance begin at startOffset.
        this.tokenEnd = startOffset;
        this.state = initialState;
        advance();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public IElementType getTokenType() {
        return tokenType;
    }

    @Override
    public int getTokenStart() {
        return tokenStart;
    }

    @Override
    public int getTokenEnd() {
        return tokenEnd;
    }

    @NotNull
    @Override
    public CharSequence getBufferSequence() {
        return buffer;
    }

    @Override
    public int getBufferEnd() {
        return endOffset;
    }

    @Override
    public void advance() {
        tokenStart = tokenEnd;
        tokenType = tokenStart < endOffset ? lex() : null;
    }

    private IElementType lex() {
        char c = buffer.charAt(tokenStart);
        // Every token is at least one character long, so each advance moves forward.
        tokenEnd = tokenStart + 1;
        // This check comes before white space, so in a line hint the newline becomes its own end
        // token.
        if (c == '\n' && state == LINE_HINT) {
            state = NORMAL;
            return LINE_HINT_END;
        }
        if (Character.isWhitespace(c)) {
            // In a line hint the run stops before the newline: "  \n" gives 2 characters of white
            // space, then LINE_HINT_END.
            while (tokenEnd < endOffset && Character.isWhitespace(at(0))
                    && !(at(0) == '\n' && state == LINE_HINT)) {
                tokenEnd++;
            }
            return TokenType.WHITE_SPACE;
        }
        // This must be tested before "--", which would swallow it; inside a hint "--+" is only a
        // plain comment.
        if (state == NORMAL && startsWith("--+")) {
            state = LINE_HINT;
            tokenEnd = tokenStart + 3;
            return LINE_HINT_START;
        }
        if (startsWith("--")) {
            // The comment excludes the newline, so a comment inside a line hint still leaves
            // LINE_HINT_END to follow.
            while (tokenEnd < endOffset && at(0) != '\n') {
                tokenEnd++;
            }
            return LINE_COMMENT;
        }
        if (state == NORMAL && startsWith("/*+")) {
            state = BLOCK_HINT;
            tokenEnd = tokenStart + 3;
            return BLOCK_HINT_START;
        }
        if (state == BLOCK_HINT && startsWith("*/")) {
            state = NORMAL;
            tokenEnd++;
            return HINT_END;
        }
        if (startsWith("/*")) {
            tokenEnd++;
            while (tokenEnd < endOffset && !(at(0) == '*' && at(1) == '/')) {
                tokenEnd++;
            }
            // An unclosed comment is clamped to run to the end of the text.
            tokenEnd = Math.min(tokenEnd + 2, endOffset);
            return BLOCK_COMMENT;
        }
        if (c == '"' || c == '\'') {
            quoted(c);
            return STRING;
        }
        if (c == '`') {
            quoted(c);
            return IDENTIFIER;
        }
        // A number must start with a digit, so ".5" is an OPERATOR followed by a NUMBER.
        if (Character.isDigit(c)) {
            number();
            return NUMBER;
        }
        // "$1" and "$name" are parameters; a lone "$" falls through to BAD_CHARACTER.
        if (c == '$' && tokenEnd < endOffset && isWordChar(at(0))) {
            word();
            return PARAMETER;
        }
        if (Character.isLetter(c) || c == '_') {
            word();
            String text = buffer.subSequence(tokenStart, tokenEnd).toString();
            return KEYWORDS.contains(text.toUpperCase()) ? KEYWORD : IDENTIFIER;
        }
        // Two-character operators are tried before single ones, so "<=" is one token; the
        // increment makes it two characters.
        for (String op : new String[] {"||", "<=", ">=", "!=", "<>", "=="}) {
            if (startsWith(op)) {
                tokenEnd++;
                return OPERATOR;
            }
        }
        return "=<>+-*/%.,;:()[]{}".indexOf(c) >= 0 ? OPERATOR : TokenType.BAD_CHARACTER;
    }

    // The character at this distance past the current token end, or 0 past the buffer's end.
    private char at(int ahead) {
        int i = tokenEnd + ahead;
        // Returning 0 stops every scanning loop, because 0 is neither white space, a letter nor a
        // digit.
        return i < endOffset ? buffer.charAt(i) : 0;
    }

    private boolean startsWith(String s) {
        // The length check keeps subSequence in range near the end of the buffer.
        return tokenStart + s.length() <= endOffset
                && buffer.subSequence(tokenStart, tokenStart + s.length()).toString().equals(s);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    private void word() {
        while (isWordChar(at(0))) {
            tokenEnd++;
        }
    }

    // A quoted string or identifier: a backslash escapes the next character, a doubled quote is one
    // quote, and an unclosed one runs to the end of the text.
    private void quoted(char quote) {
        while (tokenEnd < endOffset) {
            char c = at(0);
            tokenEnd++;
            if (c == '\\') {
                // The escaped character is skipped, clamped so it cannot pass endOffset.
                tokenEnd = Math.min(tokenEnd + 1, endOffset);
            } else if (c == quote) {
                // In 'it''s' the doubled quote is consumed and scanning goes on, so the whole text
                // is one token.
                if (at(0) != quote) {
                    return;
                }
                tokenEnd++;
            }
        }
    }

    private void number() {
        digits();
        // The dot is taken only before a digit: "1.x" gives NUMBER "1", then ".".
        if (at(0) == '.' && Character.isDigit(at(1))) {
            tokenEnd++;
            digits();
        }
        // For "1.5E-3", the digits and fraction end at E; at(1) is '-' and at(2) is '3', so two
        // characters are skipped and "3" is read. "2e" alone stays "2".
        boolean signed = at(1) == '+' || at(1) == '-';
        if ((at(0) == 'e' || at(0) == 'E') && Character.isDigit(at(signed ? 2 : 1))) {
            tokenEnd += signed ? 2 : 1;
            digits();
        }
    }

    private void digits() {
        while (Character.isDigit(at(0))) {
            tokenEnd++;
        }
    }
}
