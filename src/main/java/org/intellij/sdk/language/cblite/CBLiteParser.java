/*
 * Recursive-descent parser of one cblite SELECT query: results with optional AS aliases, FROM a
 * data source AS its alias, JOIN ... AS ... ON ..., WHERE, GROUP BY with HAVING, ORDER BY with ASC
 * or DESC, LIMIT and OFFSET. Expressions are literals, paths, function calls, arrays, dictionaries
 * and parentheses, joined by prefix NOT and minus and by binary operators of rising precedence: OR,
 * AND, comparison, ||, + -, * / %. An aliased result is an Expression around the expression and its
 * Alias. The first thing that does not fit becomes an error element; the rest stays unparsed.
 */
package org.intellij.sdk.language.cblite;

import static generated.CBLiteTypes.*;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

/**
 * Most node methods close their marker with done even when the parse fails, so a partial node
 * stays in the tree next to the error that b.error inserted at the failing token.
 */
public class CBLiteParser implements PsiParser {
    private static final TokenSet[] BINARY_OPERATORS = {TokenSet.create(OR), TokenSet.create(AND),
            TokenSet.create(EQ, NEQ, LT, LE, GT, GE), TokenSet.create(CONCAT), TokenSet.create(PLUS, MINUS),
            TokenSet.create(STAR, SLASH, PERCENT)};
    /**
     * NOT's operand is parsed from the comparison level, so "NOT a = b AND c" is (NOT (a = b)) AND
     * c.
     */
    private static final int NOT_OPERAND = 2;
    /**
     * At this precedence the loop in expression does not run, so "-a * b" is (-a) * b.
     */
    private static final int MINUS_OPERAND = BINARY_OPERATORS.length;
    private static final TokenSet LITERALS = TokenSet.create(NUMBER, TRUE, FALSE, NULL);

    @Override
    @NotNull
    public ASTNode parse(@NotNull IElementType root, @NotNull PsiBuilder builder) {
        PsiBuilder.Marker file = builder.mark();
        // A failed query has already recorded its error. This adds an error only when a complete
        // query is followed by more tokens.
        if (selectExpression(builder) && !builder.eof()) builder.error("End of query expected");
        while (!builder.eof()) builder.advanceLexer();
        file.done(root);
        return builder.getTreeBuilt();
    }

    private static boolean selectExpression(PsiBuilder b) {
        PsiBuilder.Marker m = b.mark();
        boolean ok = expect(b, SELECT, "SELECT") && list(b, CBLiteParser::result)
                && expect(b, FROM, "FROM") && dataSource(b);
        while (ok && b.getTokenType() == JOIN) ok = joinExpression(b);
        // Each clause is optional, but once its keyword is consumed the clause must parse. HAVING
        // is allowed only after GROUP BY.
        ok = ok && (!consume(b, WHERE) || expression(b))
                && (!consume(b, GROUP) || expect(b, BY, "BY") && list(b, CBLiteParser::expression)
                        && (b.getTokenType() != HAVING || havingClause(b)))
                && (!consume(b, ORDER) || expect(b, BY, "BY") && list(b, CBLiteParser::orderingClause))
                && (!consume(b, LIMIT) || expression(b))
                && (!consume(b, OFFSET) || expression(b));
        // The query node is closed even on failure, so the parsed part keeps its structure.
        m.done(SELECT_EXPRESSION);
        return ok;
    }

    private static boolean result(PsiBuilder b) {
        PsiBuilder.Marker m = b.mark();
        boolean ok = expression(b);
        // Without AS the marker is dropped, so an unaliased result is just its own Expression.
        if (!ok || !consume(b, AS)) {
            m.drop();
            return ok;
        }
        ok = node(b, IDENTIFIER, ALIAS, "Alias");
        m.done(EXPRESSION);
        return ok;
    }

    private static boolean dataSource(PsiBuilder b) {
        return expect(b, IDENTIFIER, "Data source") && expect(b, AS, "AS") && node(b, IDENTIFIER, ALIAS, "Alias");
    }

    private static boolean joinExpression(PsiBuilder b) {
        PsiBuilder.Marker m = b.mark();
        // This skips the JOIN token that selectExpression has already checked.
        b.advanceLexer();
        boolean ok = dataSource(b) && expect(b, ON, "ON") && expression(b);
        m.done(JOIN_EXPRESSION);
        return ok;
    }

    private static boolean havingClause(PsiBuilder b) {
        PsiBuilder.Marker m = b.mark();
        // This skips HAVING, which the caller has already checked.
        b.advanceLexer();
        boolean ok = expression(b);
        m.done(HAVING_CLAUSE);
        return ok;
    }

    private static boolean orderingClause(PsiBuilder b) {
        PsiBuilder.Marker m = b.mark();
        boolean ok = expression(b);
        if (ok && (b.getTokenType() == ASC || b.getTokenType() == DESC)) {
            // A trailing ASC or DESC is wrapped in its own ORDER_OPERATOR node.
            node(b, b.getTokenType(), ORDER_OPERATOR, "ASC or DESC");
        }
        m.done(ORDERING_CLAUSE);
        return ok;
    }

    private static boolean expression(PsiBuilder b) {
        return expression(b, 0);
    }

    // Parses an expression whose binary operators have at least the given precedence, an index of
    // BINARY_OPERATORS; each operand and each operation becomes an Expression.
    private static boolean expression(PsiBuilder b, int precedence) {
        PsiBuilder.Marker left = b.mark();
        boolean ok;
        // A NOT or '-' prefix takes an operand from its own precedence, and the whole "NOT x" or
        // "-x" becomes an Expression.
        if (b.getTokenType() == NOT || b.getTokenType() == MINUS) {
            int operand = b.getTokenType() == NOT ? NOT_OPERAND : MINUS_OPERAND;
            b.advanceLexer();
            ok = expression(b, operand);
        } else if (!primary(b)) {
            left.drop();
            return false;
        } else {
            ok = true;
        }
        left.done(EXPRESSION);
        // The loop scans the levels from precedence upward. On a match it wraps left, parses the
        // right side at p+1 to get left associativity, and resets p so the scan restarts. For "a *
        // b + c" at 0, STAR at 5 gives (a*b), then PLUS at 4 gives ((a*b)+c).
        for (int p = precedence; ok && p < BINARY_OPERATORS.length; p++) {
            if (BINARY_OPERATORS[p].contains(b.getTokenType())) {
                left = left.precede();
                b.advanceLexer();
                ok = expression(b, p + 1);
                left.done(EXPRESSION);
                p = precedence - 1;
            }
        }
        return ok;
    }

    private static boolean primary(PsiBuilder b) {
        IElementType type = b.getTokenType();
        if (type == DQUOTE) return stringLiteral(b);
        // The call is recognized by peeking one token ahead for '(', without consuming it.
        if (type == IDENTIFIER && b.lookAhead(1) == LPAREN) return ordinaryFunction(b);
        if (LITERALS.contains(type) || type == IDENTIFIER) {
            b.advanceLexer();
            // Only an identifier starts a dotted path; each part is a bare token with no node of
            // its own.
            while (type == IDENTIFIER && consume(b, DOT)) {
                if (!expect(b, IDENTIFIER, "Property name")) return false;
            }
            return true;
        }
        // Parentheses get no node. '[' starts an array and '{' a dictionary, and both may be
        // empty.
        if (consume(b, LPAREN)) return expression(b) && expect(b, RPAREN, "')'");
        if (consume(b, LBRACKET)) {
            return consume(b, RBRACKET) || list(b, CBLiteParser::expression) && expect(b, RBRACKET, "']'");
        }
        if (consume(b, LBRACE)) {
            return consume(b, RBRACE) || list(b, CBLiteParser::dictProperty) && expect(b, RBRACE, "'}'");
        }
        b.error("Expression expected");
        return false;
    }

    private static boolean ordinaryFunction(PsiBuilder b) {
        PsiBuilder.Marker m = b.mark();
        node(b, IDENTIFIER, FUNCTION_NAME, "Function name");
        // This skips the '(' that primary's lookahead guaranteed.
        b.advanceLexer();
        boolean ok = consume(b, RPAREN)
                || (consume(b, STAR) || list(b, CBLiteParser::expression)) && expect(b, RPAREN, "')'");
        m.done(ORDINARY_FUNCTION);
        return ok;
    }

    private static boolean dictProperty(PsiBuilder b) {
        PsiBuilder.Marker m = b.mark();
        // A dictionary key must be a double-quoted string.
        boolean ok = stringLiteral(b) && expect(b, COLON, "':'") && expression(b);
        m.done(DICT_PROPERTY);
        return ok;
    }

    private static boolean stringLiteral(PsiBuilder b) {
        if (b.getTokenType() != DQUOTE) {
            b.error("String expected");
            return false;
        }
        PsiBuilder.Marker literal = b.mark();
        // Two markers nest: STRING_LITERAL wraps DOUBLE_QUOTED_STRING, which wraps both quotes and
        // one DOUBLE_QUOTED_STRING_CHARACTER node per character. A missing closing quote is
        // reported, but both nodes are still closed.
        PsiBuilder.Marker string = b.mark();
        b.advanceLexer();
        while (b.getTokenType() == STRING_CHARACTER) node(b, STRING_CHARACTER, DOUBLE_QUOTED_STRING_CHARACTER, "Character");
        boolean ok = expect(b, DQUOTE, "Closing quote");
        string.done(DOUBLE_QUOTED_STRING);
        literal.done(STRING_LITERAL);
        return ok;
    }

    // Parses items with the given parser, separated by commas.
    private static boolean list(PsiBuilder b, Predicate<PsiBuilder> item) {
        boolean ok = item.test(b);
        while (ok && consume(b, COMMA)) ok = item.test(b);
        return ok;
    }

    // Wraps one token of the given type in a node of the given type.
    private static boolean node(PsiBuilder b, IElementType token, IElementType node, String what) {
        PsiBuilder.Marker m = b.mark();
        boolean ok = expect(b, token, what);
        if (ok) m.done(node);
        else m.drop();
        return ok;
    }

    private static boolean expect(PsiBuilder b, IElementType type, String what) {
        // On a mismatch the error is placed at the current token and nothing is consumed.
        if (consume(b, type)) return true;
        b.error(what + " expected");
        return false;
    }

    private static boolean consume(PsiBuilder b, IElementType type) {
        if (b.getTokenType() != type) return false;
        b.advanceLexer();
        return true;
    }
}
