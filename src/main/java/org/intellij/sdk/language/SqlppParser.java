/*
 * Builds the SQL++ parse tree over PsiBuilder by recursive descent. A file is statements separated
 * by ';'; a statement that does not parse becomes one error element, and parsing goes on after the
 * next ';'. Each method parses one construct and returns false at the first token that does not
 * fit, after noting what was expected there. Keywords are matched by their text in any case.
 */
package org.intellij.sdk.language;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;

import java.util.function.BooleanSupplier;

import org.jetbrains.annotations.NotNull;

import static generated.GeneratedTypes.*;

/**
 * The builder and the message of the latest failure live in fields that parse sets, so every
 * helper works on the same token stream, and one instance handles one parse at a time.
 */
public class SqlppParser implements PsiParser {
    // Binary operators by precedence, lowest first; level 2 is the prefix NOT.
    private static final String[][] OPERATORS = {{"OR"}, {"AND"}, {},
            {"=", "==", "!=", "<>", "<", "<=", ">", ">=", "LIKE", "IN"}, {"||"}, {"+", "-"}, {"*", "/", "%"}};

    private PsiBuilder b;
    /**
     * Each fail overwrites this field, so when a statement is rolled back its error element
     * carries the text of the last fail that ran.
     */
    private String expected;

    @NotNull
    @Override
    public ASTNode parse(@NotNull IElementType root, @NotNull PsiBuilder builder) {
        b = builder;
        PsiBuilder.Marker file = b.mark();
        while (!b.eof()) {
            // Stray separators such as ";;" are consumed here and produce no statement.
            if (eat(";")) {
                continue;
            }
            PsiBuilder.Marker statement = b.mark();
            // A statement counts only if it ends at a ';' or at end of text, and the ';' is left
            // for the eat at the top of the next pass. Otherwise fail records "';' expected" and
            // the else branch runs.
            if (statement() && (b.eof() || at(";") || fail("';'"))) {
                statement.drop();
            } else {
                // Rolling back removes every node the failed attempt built and returns to the
                // statement's first token, so the error element spans the whole statement.
                statement.rollbackTo();
                PsiBuilder.Marker error = b.mark();
                // The current token here is neither ';' nor end of text, so at least one token is
                // consumed and the outer loop always makes progress.
                while (!b.eof() && !at(";")) {
                    b.advanceLexer();
                }
                error.error(expected);
            }
        }
        file.done(root);
        return b.getTreeBuilt();
    }

    /**
     * Dispatch is on the first token. MERGE, CREATE, EXECUTE with a name, and GRANT eat their
     * keyword and build no statement node, so their children sit directly under the file once
     * parse drops its marker.
     */
    private boolean statement() {
        if (at("SELECT")) {
            return node(DQL_STATEMENT, () -> node(SELECT_STATEMENT, this::select));
        }
        if (at("INFER")) {
            return node(DQL_STATEMENT, () -> node(INFER_STATEMENT,
                    () -> eat("INFER") && keyspaceRef() && (!eat("WITH") || expr())));
        }
        if (at("UPDATE")) {
            return node(DQL_STATEMENT, () -> node(UPDATE_STATISTICS, () -> eat("UPDATE") && expect("STATISTICS")
                    && node(UPDATE_STATISTICS_DELETE, () -> expect("FOR") && keyspaceRef()
                    && node(DELETE_CLAUSE, () -> expect("DELETE") && expect("(") && list(this::expr) && expect(")")))));
        }
        if (eat("MERGE")) {
            return expect("INTO") && keyspaceRef() && optAlias() && expect("USING") && keyspaceRef() && optAlias()
                    && node(LOOKUP_MERGE_PREDICATE, () -> expect("ON") && expect("KEY") && expr())
                    && expect("WHEN") && expect("NOT") && expect("MATCHED") && expect("THEN")
                    && node(LOOKUP_MERGE_INSERT, () -> expect("INSERT") && expr() && where());
        }
        if (eat("CREATE")) {
            // CREATE SCOPE takes a dotted name. Otherwise it is CREATE FUNCTION name(params) {
            // expr }, where at(")") allows an empty parameter list and each parameter is a name or
            // '*'.
            return eat("SCOPE") ? node(SCOPE_REF, this::dottedName) : expect("FUNCTION") && functionRef()
                    && expect("(") && (at(")") || node(PARAMS, () -> list(() -> node(IDENTIFIER_OR_STAR,
                    () -> eat("*") || expect(IDENTIFIER, "parameter name")))))
                    && expect(")") && expect("{") && expr() && expect("}");
        }
        // This check must come before the plain EXECUTE branch below, because that branch would
        // eat EXECUTE and then expect a prepared statement name.
        if (at("EXECUTE") && next("FUNCTION")) {
            return node(OTHER_STATEMENT, () -> node(EXECUTE_FUNCTION,
                    () -> advance() && advance() && functionRef() && expect("(") && arguments(")")));
        }
        if (eat("EXECUTE")) {
            return expect(IDENTIFIER, "prepared statement name")
                    && (!at("USING") || node(PARAMETERS, () -> eat("USING") && array()));
        }
        if (at("DROP") && next("FUNCTION")) {
            return node(DROP_FUNCTION, () -> advance() && advance() && functionRef());
        }
        if (at("DROP")) {
            return node(DROP_INDEX, () -> advance() && expect("INDEX") && indexRef() && indexUsing());
        }
        if (at("BUILD")) {
            return node(OTHER_STATEMENT, () -> node(BUILD_INDEX, () -> advance() && expect("INDEX") && expect("ON")
                    && keyspaceRef() && expect("(") && list(this::indexName) && expect(")") && indexUsing()));
        }
        if (at("ALTER")) {
            return node(OTHER_STATEMENT, () -> node(ALTER_INDEX,
                    () -> advance() && expect("INDEX") && indexRef() && expect("WITH") && expr()));
        }
        if (at("SAVEPOINT")) {
            return node(SAVEPOINT_STATEMENT, () -> advance() && savepointName());
        }
        if (at("ROLLBACK")) {
            // The "|| true" makes WORK, TRAN or TRANSACTION optional. "!eat(\"TO\") || ..."
            // accepts a missing TO clause but requires SAVEPOINT and a name once TO is eaten.
            return node(ROLLBACK_TRANSACTION, () -> advance() && (eat("WORK") || eat("TRAN") || eat("TRANSACTION") || true)
                    && (!eat("TO") || expect("SAVEPOINT") && savepointName()));
        }
        if (eat("GRANT")) {
            return list(() -> node(ROLE, this::identifierRef)) && (!eat("ON") || list(this::keyspaceRef))
                    && expect("TO") && list(() -> expect(IDENTIFIER, "user name"));
        }
        return fail("statement");
    }

    /**
     * Clauses are taken in a fixed order: FROM with its joins, then WHERE, GROUP BY and ORDER BY.
     * A clause out of that order is left for parse to reject as a missing ';'.
     */
    private boolean select() {
        if (!node(SELECT_CLAUSE, this::selectClause)) {
            return false;
        }
        if (eat("FROM")) {
            if (!fromTerm()) {
                return false;
            }
            while (at("JOIN") || at("INNER") || at("LEFT") || at("RIGHT")) {
                if (!join()) {
                    return false;
                }
            }
        }
        return where()
                && (!eat("GROUP") || expect("BY") && list(() -> node(GROUP_TERM, () -> expr() && optAlias())))
                && (!eat("ORDER") || expect("BY")
                && list(() -> node(ORDERING_TERM, () -> expr() && (eat("ASC") || eat("DESC") || true))));
    }

    private boolean selectClause() {
        return expect("SELECT")
                && (!at(BLOCK_HINT_START) && !at(LINE_HINT_START) || node(HINT_COMMENT, this::hintComment))
                && (eat("DISTINCT") || eat("ALL") || true)
                && node(PROJECTION, () -> eat("RAW") || eat("ELEMENT") || eat("VALUE") ? expr() && optAlias()
                : list(() -> eat("*") || expr() && optAlias()));
    }

    private boolean fromTerm() {
        return keyspaceRef() && optAlias();
    }

    // A join with ON KEYS is a lookup join; any other join keeps its parts without a node of its own.
    private boolean join() {
        PsiBuilder.Marker join = b.mark();
        // This first tries a lookup join: the join type, a keyspace term rather than a '('
        // subquery, then ON KEYS. If any of that is missing, the rollback below reparses the join
        // as an ordinary join.
        if (joinType(true) && !at("(") && node(LOOKUP_JOIN_RHS, this::fromTerm) && at("ON") && next("KEYS")) {
            // Once ON KEYS has been seen there is no fallback: a bad predicate makes the whole
            // join fail.
            boolean ok = node(LOOKUP_JOIN_PREDICATE, () -> advance() && advance() && expr());
            if (ok) {
                join.done(LOOKUP_JOIN_CLAUSE);
            } else {
                join.drop();
            }
            return ok;
        }
        join.rollbackTo();
        return joinType(false) && (at("(") ? node(RHS_SUBQUERY, () -> subquery() && (eat("AS") || true) && alias())
                : fromTerm()) && expect("ON") && expr();
    }

    private boolean joinType(boolean lookup) {
        PsiBuilder.Marker type = b.mark();
        // Type keywords are wrapped in LOOKUP_JOIN_TYPE only for a lookup join. "LEFT OUTER JOIN"
        // gives a type node over "LEFT OUTER", a bare JOIN gives no node, and JOIN itself always
        // stays outside the node.
        if ((eat("INNER") || (eat("LEFT") || eat("RIGHT")) && (eat("OUTER") || true)) && lookup) {
            type.done(LOOKUP_JOIN_TYPE);
        } else {
            type.drop();
        }
        return expect("JOIN");
    }

    private boolean where() {
        return !at("WHERE") || node(WHERE_CLAUSE, () -> advance() && expr());
    }

    private boolean hintComment() {
        if (at(BLOCK_HINT_START)) {
            return node(BLOCK_HINT_COMMENT, () -> advance() && hints() && expect(HINT_END, "'*/'"));
        }
        // A line hint ends at its end token or at end of text.
        return node(LINE_HINT_COMMENT, () -> advance() && hints() && (eat(LINE_HINT_END) || b.eof() || fail("line break")));
    }

    private boolean hints() {
        // Consecutive hints are parsed in a loop. Each one is a JSON object, INDEX(...) or
        // USE_HASH(...).
        while (at("{") || at("INDEX") || at("USE_HASH")) {
            boolean ok;
            if (at("{")) {
                // A member is chosen by whether its key token is "index". Any other key goes to
                // the hash branch, where key("use_hash") reports the mismatch.
                ok = advance() && list(() -> at("\"index\"")
                        ? node(GSI_HINT_JSON, () -> key("index") && objects(INDEX_ARRAY, this::indexObject))
                        : node(HASH_HINT_JSON, () -> key("use_hash") && objects(HASH_ARRAY, this::hashObject)))
                        && expect("}");
            } else if (at("INDEX")) {
                ok = node(GSI_HINT_SIMPLE, () -> advance() && expect("(")
                        && node(KEYSPACE_STATEMENT, () -> word() && words()) && expect(")"));
            } else {
                ok = node(HASH_HINT_SIMPLE, () -> advance() && expect("(") && hashKeyspaces() && expect(")"));
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    // USE_HASH(r/BUILD s): one keyspace statement for each keyspace, with its optional join option.
    private boolean hashKeyspaces() {
        do {
            // Statements are separated by spaces, not commas, so the loop continues while a word
            // follows. "r/BUILD s" gives two KEYSPACE_STATEMENT nodes, "r/BUILD" and "s".
            if (!node(KEYSPACE_STATEMENT, () -> word() && (!eat("/") || word()))) {
                return false;
            }
        } while (isWord());
        return true;
    }

    private boolean objects(IElementType arrayType, BooleanSupplier object) {
        // A bracketed array of objects gets an arrayType node; a single object is parsed without
        // one.
        return at("[") ? node(arrayType, () -> advance() && list(object) && expect("]")) : object.getAsBoolean();
    }

    private boolean indexObject() {
        return node(INDEX_OBJECT, () -> expect("{") && list(() -> at("\"keyspace\"") ? keyspaceProperty()
                : key("indexes") && (eat("[") ? list(this::string) && expect("]") : string())) && expect("}"));
    }

    // {"keyspace": ..., "option": ...}: the members in any order, and the keyspace always among them.
    private boolean hashObject() {
        // The flag is kept in a one-element array because the lambda cannot assign a local
        // variable. It is checked once all members are parsed.
        boolean[] keyspace = {false};
        return node(HASH_OBJECT, () -> expect("{") && list(() -> at("\"keyspace\"") ? (keyspace[0] = keyspaceProperty())
                : node(OPTION_PROPERTY, () -> key("option") && string())) && (keyspace[0] || fail("'\"keyspace\"'"))
                && expect("}"));
    }

    private boolean keyspaceProperty() {
        return node(KEYSPACE_PROPERTY, () -> key("keyspace") && string());
    }

    private boolean key(String name) {
        // The key is matched as one token including its quotes, so key("index") needs the token
        // "index" with its quotes.
        return expect("\"" + name + "\"") && expect(":");
    }

    private boolean string() {
        return expect(STRING, "string");
    }

    // Names: a.b.c is a path whose last name is the identifier reference.
    private boolean keyspaceRef() {
        return node(KEYSPACE_REF, this::dottedName);
    }

    private boolean dottedName() {
        // A new marker starts after each dot, so only the last name becomes IDENTIFIER_REF. For
        // a.b.c, the tokens a . b . stay bare in the parent. A dot not followed by a name returns
        // false with "name expected".
        PsiBuilder.Marker name = b.mark();
        while (expect(IDENTIFIER, "name")) {
            if (!at(".")) {
                name.done(IDENTIFIER_REF);
                return true;
            }
            name.drop();
            advance();
            name = b.mark();
        }
        name.drop();
        return false;
    }

    private boolean identifierRef() {
        return node(IDENTIFIER_REF, () -> expect(IDENTIFIER, "name"));
    }

    private boolean optAlias() {
        // After AS an alias is required. Without AS, an identifier token is taken as the alias,
        // and any other token means there is no alias.
        return eat("AS") ? alias() : b.getTokenType() != IDENTIFIER || alias();
    }

    private boolean alias() {
        return node(ALIAS, this::identifierRef);
    }

    private boolean savepointName() {
        return node(SAVEPOINTNAME, this::identifierRef);
    }

    private boolean functionRef() {
        return node(FUNCTION_REF, () -> expect(IDENTIFIER, "function name"));
    }

    private boolean indexName() {
        return node(INDEX_NAME, () -> expect(IDENTIFIER, "index name"));
    }

    // `index ON keyspace`, or `keyspace.index` whose names before the last are the index path.
    private boolean indexRef() {
        // The names are first counted by a trial scan and then rolled back. Each pass of the loop
        // counts one name before checking it.
        PsiBuilder.Marker start = b.mark();
        int count = 0;
        do {
            count++;
        } while (expect(IDENTIFIER, "name") && eat("."));
        start.rollbackTo();
        // count names have count-1 dots, and the path leaves out the last name and its dot, giving
        // 2*count-3 tokens. "ks.idx" gives count 2 and a 1-token path; "b.s.c.idx" gives count 4
        // and the path b . s . c of 5 tokens; "idx ON ks" gives count 1 and -1, which selects the
        // ON form.
        int pathTokens = 2 * count - 3;
        if (pathTokens < 0) {
            return indexName() && expect("ON") && keyspaceRef();
        }
        return node(INDEX_PATH, () -> {
            // The scan has already checked these tokens, so they are advanced over without tests.
            for (int i = 0; i < pathTokens; i++) {
                advance();
            }
            return true;
        }) && expect(".") && indexName();
    }

    private boolean indexUsing() {
        return !at("USING") || node(INDEX_USING, () -> advance() && (eat("GSI") || eat("VIEW") || fail("GSI or VIEW")));
    }

    private boolean expr() {
        return expr(0);
    }

    // Every operator makes an Expr of its operands' Exprs.
    private boolean expr(int level) {
        // Precedence climbs by recursion: each level parses operands at the next level, and the
        // level past the last row parses a unary expression.
        if (level == OPERATORS.length) {
            return unary();
        }
        PsiBuilder.Marker expr = b.mark();
        // Prefix NOT recurses into level 2 itself, so "NOT NOT a" nests. Its operand reaches the
        // comparisons, so "NOT a = b" is NOT (a = b).
        if (level == 2 && eat("NOT")) {
            return done(expr, expr(2));
        }
        if (!expr(level + 1)) {
            expr.drop();
            return false;
        }
        while (true) {
            boolean ok;
            // IS [NOT] NULL or IS [NOT] MISSING is a postfix test and has no right operand.
            if (level == 3 && eat("IS")) {
                ok = (eat("NOT") || true) && (eat("NULL") || eat("MISSING") || fail("NULL or MISSING"));
            } else if (level == 3 && at("NOT") && (next("LIKE") || next("IN")) || atAny(OPERATORS[level])) {
                ok = (eat("NOT") || true) && advance() && expr(level + 1);
            } else {
                expr.drop();
                return true;
            }
            if (!done(expr, ok)) {
                return false;
            }
            // precede opens a marker before the expression just finished, so the next operator
            // wraps it: a - b - c becomes EXPR(EXPR(a - b) - c).
            expr = expr.precede();
        }
    }

    private boolean unary() {
        if (!at("-")) {
            return primary();
        }
        PsiBuilder.Marker expr = b.mark();
        advance();
        // Recursion allows "--a", and each '-' makes its own EXPR.
        return done(expr, unary());
    }

    // An operand with its paths: a.b, a[0], a.*.
    private boolean primary() {
        PsiBuilder.Marker expr = b.mark();
        boolean ok = operand();
        // Suffixes bind to the operand: '.' followed by '*' or a word (keywords allowed), or '['
        // expr ']'. The operand and all its suffixes make one EXPR.
        while (ok && (at(".") || at("["))) {
            ok = eat(".") ? eat("*") || word() : advance() && expr() && expect("]");
        }
        return done(expr, ok);
    }

    private boolean operand() {
        IElementType type = b.getTokenType();
        if (type == NUMBER || type == STRING || type == PARAMETER
                || atAny(new String[] {"TRUE", "FALSE", "NULL", "MISSING", "SELF"})) {
            return advance();
        }
        if (at("CASE")) {
            return node(SEARCHED_CASE_EXPR, this::caseExpr);
        }
        if (at("PAIRS") && next("(")) {
            return node(PAIRS_FUNCTION, () -> advance() && advance()
                    && (at("{") ? node(INDEX_KEY_OBJECT, this::object) : expr()) && expect(")"));
        }
        if (type == IDENTIFIER) {
            // An identifier followed by '(' is a call, written f(*), f() or f(args).
            return advance() && (!eat("(") || (eat("*") ? expect(")") : arguments(")")));
        }
        if (at("[")) {
            return array();
        }
        if (at("{")) {
            return object();
        }
        if (at("(")) {
            // '(' followed by SELECT is a subquery. Any other parenthesized expression gets no
            // node of its own.
            return next("SELECT") ? subquery() : advance() && expr() && expect(")");
        }
        return fail("expression");
    }

    private boolean caseExpr() {
        boolean ok = advance();
        // CASE is followed by at least one WHEN ... THEN pair, then an optional ELSE and END.
        do {
            ok = ok && expect("WHEN") && expr() && expect("THEN") && expr();
        } while (ok && at("WHEN"));
        return ok && (!eat("ELSE") || expr()) && expect("END");
    }

    private boolean subquery() {
        // The caller must be at '(', which advance skips.
        return node(SUBQUERY_EXPR, () -> advance() && node(SELECT_STATEMENT, this::select) && expect(")"));
    }

    private boolean array() {
        return node(ARRAY_EXPR, () -> expect("[") && arguments("]"));
    }

    // {name: value, ...}; a member without a name is named after its value.
    private boolean object() {
        // advance skips the '{'. "{}" is empty. A member is an expression, optionally followed by
        // ':' and a value.
        return advance() && (eat("}") || list(() -> expr() && (!eat(":") || expr())) && expect("}"));
    }

    private boolean arguments(String close) {
        // An empty argument list is accepted when the closing token comes first.
        return eat(close) || list(this::expr) && expect(close);
    }

    // Helpers over the builder.

    private boolean node(IElementType type, BooleanSupplier body) {
        // On failure the marker is dropped, not rolled back, so consumed tokens stay consumed.
        // Only parse's rollback undoes a failed statement.
        PsiBuilder.Marker marker = b.mark();
        boolean ok = body.getAsBoolean();
        if (ok) {
            marker.done(type);
        } else {
            marker.drop();
        }
        return ok;
    }

    private boolean done(PsiBuilder.Marker expr, boolean ok) {
        if (ok) {
            expr.done(EXPR);
        } else {
            expr.drop();
        }
        return ok;
    }

    /**
     * A trailing comma makes the next item fail.
     */
    private boolean list(BooleanSupplier item) {
        do {
            if (!item.getAsBoolean()) {
                return false;
            }
        } while (eat(","));
        return true;
    }

    private boolean at(String text) {
        // equalsIgnoreCase returns false for null, so at end of text no text matches.
        return text.equalsIgnoreCase(b.getTokenText());
    }

    private boolean at(IElementType type) {
        return b.getTokenType() == type;
    }

    private boolean atAny(String[] texts) {
        for (String text : texts) {
            if (at(text)) {
                return true;
            }
        }
        return false;
    }

    // Whether the token after the current one has this text.
    private boolean next(String text) {
        // This is one token of lookahead: mark, advance, test, then roll back, leaving the
        // position unchanged.
        PsiBuilder.Marker here = b.mark();
        advance();
        boolean found = at(text);
        here.rollbackTo();
        return found;
    }

    /**
     * advance always returns true so it can be chained in && expressions.
     */
    private boolean advance() {
        b.advanceLexer();
        return true;
    }

    private boolean eat(String text) {
        return at(text) && advance();
    }

    private boolean eat(IElementType type) {
        return at(type) && advance();
    }

    private boolean expect(String text) {
        return eat(text) || fail("'" + text + "'");
    }

    private boolean expect(IElementType type, String what) {
        return eat(type) || fail(what);
    }

    private boolean isWord() {
        return at(IDENTIFIER) || at(KEYWORD);
    }

    // A name in a hint, where keywords count as names too.
    private boolean word() {
        return isWord() ? advance() : fail("name");
    }

    private boolean words() {
        while (isWord()) {
            advance();
        }
        return true;
    }

    private boolean fail(String what) {
        // Returning false lets fail end an || chain of alternatives, recording the message for
        // parse's error element.
        expected = what + " expected, got " + (b.eof() ? "end of text" : "'" + b.getTokenText() + "'");
        return false;
    }
}
