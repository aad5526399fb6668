/*
 * Lexer of cblite queries: keywords in any case, identifiers, numbers, operators and punctuation.
 * A double-quoted string comes out as its opening quote, one STRING_CHARACTER token per character
 * (a backslash escape such as \" is one character) and its closing quote; the state says whether a
 * token starts inside a string.
 */
package org.intellij.sdk.language.cblite;

import static generated.CBLiteTypes.*;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CBLiteLexer extends LexerBase {
    /**
     * The lexer state is 0 outside a string and IN_STRING inside one.
     */
    private static final int IN_STRING = 1;
    /**
     * Types are keyed by their toString text, so a scanned word or symbol finds its type only when
     * that text equals the type's toString.
     */
    private static final Map<String, IElementType> TOKENS = new HashMap<>();

    static {
        for (IElementType type : List.of(SELECT, AS, FROM, JOIN, ON, WHERE, GROUP, BY, HAVING, ORDER, ASC, DESC, LIMIT,
                OFFSET, AND, OR, NOT, TRUE, FALSE, NULL, DOT, COMMA, COLON, LPAREN, RPAREN, LBRACKET, RBRACKET, LBRACE,
                RBRACE, PLUS, MINUS, STAR, SLASH, PERCENT, CONCAT, EQ, NEQ, LT, LE, GT, GE)) {
            TOKENS.put(type.toString(), type);
        }
        // These add the spellings "==" and "<>" for the same EQ and NEQ types.
        TOKENS.put("==", EQ);
        TOKENS.put("<>", NEQ);
    }

    private CharSequence buffer;
    private int end;
    private int tokenStart;
    private int tokenEnd;
    /**
     * state belongs to the current token; nextState is the state the next token will start in.
     */
    private int state;
    /**
     * getState returns this, so the lexer can restart in the middle of a string.
     */
    private int nextState;
    private IElementType tokenType;

    @Override
    public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.buffer = buffer;
        end = endOffset;
        // advance starts each token at the previous tokenEnd, so setting it here makes lexing
        // begin at startOffset.
        tokenEnd = startOffset;
        nextState = initialState;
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

    @Override
    @NotNull
    public CharSequence getBufferSequence() {
        return buffer;
    }

    @Override
    public int getBufferEnd() {
        return end;
    }

    @Override
    public void advance() {
        tokenStart = tokenEnd;
        state = nextState;
        if (tokenStart >= end) {
            // A null token type marks the end of the range.
            tokenType = null;
            return;
        }
        char c = buffer.charAt(tokenStart);
        tokenEnd = tokenStart + 1;
        if (c == '"') {
            tokenType = DQUOTE;
            // Each quote toggles the state. The text "a" becomes DQUOTE, STRING_CHARACTER, DQUOTE.
            nextState = state == IN_STRING ? 0 : IN_STRING;
        } else if (state == IN_STRING) {
            tokenType = STRING_CHARACTER;
            // A backslash takes the following character with it, so \" is one token and does not
            // close the string.
            if (c == '\\' && tokenEnd < end) tokenEnd++;
            // A surrogate pair is kept as one STRING_CHARACTER.
            if (tokenEnd < end && Character.isSurrogatePair(buffer.charAt(tokenEnd - 1), buffer.charAt(tokenEnd))) tokenEnd++;
        } else if (Character.isWhitespace(c)) {
            while (tokenEnd < end && Character.isWhitespace(buffer.charAt(tokenEnd))) tokenEnd++;
            tokenType = TokenType.WHITE_SPACE;
        } else if (Character.isLetter(c) || c == '_') {
            while (tokenEnd < end && (Character.isLetterOrDigit(buffer.charAt(tokenEnd)) || buffer.charAt(tokenEnd) == '_')) {
                tokenEnd++;
            }
            String word = buffer.subSequence(tokenStart, tokenEnd).toString().toUpperCase(Locale.ROOT);
            tokenType = TOKENS.getOrDefault(word, IDENTIFIER);
        } else if (Character.isDigit(c)) {
            skipDigits();
            // A fraction is taken only when a digit follows the dot, so "1.x" gives NUMBER, DOT,
            // IDENTIFIER.
            if (tokenEnd + 1 < end && buffer.charAt(tokenEnd) == '.' && Character.isDigit(buffer.charAt(tokenEnd + 1))) {
                tokenEnd++;
                skipDigits();
            }
            tokenType = NUMBER;
        } else {
            // The two-character operator is tried first, so "<=" becomes LE rather than LT
            // followed by EQ. An unknown single character becomes BAD_CHARACTER.
            IElementType pair = tokenEnd < end ? TOKENS.get(buffer.subSequence(tokenStart, tokenEnd + 1).toString()) : null;
            if (pair != null) tokenEnd++;
            tokenType = pair != null ? pair : TOKENS.getOrDefault(String.valueOf(c), TokenType.BAD_CHARACTER);
        }
    }

    private void skipDigits() {
        while (tokenEnd < end && Character.isDigit(buffer.charAt(tokenEnd))) tokenEnd++;
    }
}
