/*
 * Parses SQL++ text through the parser definition that plugin.xml registers, as the IDE does, and
 * checks the PSI that comes out: every node kind with its accessors, operator precedence, and a
 * broken statement between good ones.
 */
package org.intellij.sdk.language;

import static org.junit.jupiter.api.Assertions.*;

import com.intellij.openapi.project.ProjectManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.util.PsiTreeUtil;

import generated.GeneratedTypes;
import generated.psi.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.intellij.sdk.language.psi.SqlppElementType;
import org.junit.jupiter.api.Test;

class SqlppParserTest {
    /**
     * Each statement is one line of the text block: a backslash at a line end joins the next line
     * on. The second statement has no backslash after its line hint, because the newline is what
     * ends that hint.
     */
    private static final String STATEMENTS = """
            SELECT /*+ INDEX(h idx_city) USE_HASH(r/BUILD) */ h.name AS name, COUNT(*) AS cnt FROM hotel AS h \
            LEFT OUTER JOIN route AS r ON KEYS h.route_ids WHERE h.country = "France" AND h.rating >= $min_rating \
            GROUP BY h.city AS c ORDER BY cnt DESC, h.name;
            SELECT --+ {"index": [{"keyspace": "h", "indexes": ["idx_city"]}], "use_hash": {"keyspace": "r", "option": "build"}}
            * FROM hotel AS h JOIN route AS r ON KEYS h.route_ids;
            SELECT /*+ {"index": {"keyspace": "h", "indexes": "idx_city"}, "use_hash": [{"keyspace": "r"}, \
            {"keyspace": "s", "option": "probe"}]} */ h.name FROM hotel AS h;
            SELECT CASE WHEN p.price > 100 THEN "high" WHEN p.price > 10 THEN "mid" ELSE "low" END AS band, \
            PAIRS({p.name, p.city}) AS named, PAIRS(SELF) AS whole FROM product AS p \
            JOIN (SELECT RAW o.pid FROM orders AS o) AS op ON op = p.id;
            MERGE INTO archive AS a USING orders AS o ON KEY o.id WHEN NOT MATCHED THEN INSERT o WHERE o.status = "closed";
            INFER hotel WITH {"sample_size": 200};
            UPDATE STATISTICS FOR hotel DELETE (city, country);
            CREATE FUNCTION add_tax(price, rate) { price * (1 + rate) };
            EXECUTE FUNCTION add_tax(100, 0.2);
            DROP FUNCTION add_tax;
            EXECUTE hotels_by_city USING ["Paris", 10];
            BUILD INDEX ON hotel(idx_city, idx_name);
            ALTER INDEX idx_city ON hotel WITH {"action": "move", "nodes": ["node1:8091"]};
            DROP INDEX idx_city ON hotel USING GSI;
            DROP INDEX hotel.idx_old;
            SAVEPOINT before_update;
            ROLLBACK TRANSACTION TO SAVEPOINT before_update;
            ROLLBACK;
            GRANT query_select, query_insert ON hotel TO alice;
            CREATE SCOPE travel.inventory;
            """;

    @Test
    void parsesEveryStatementIntoItsNodes() throws Exception {
        PsiFile file = parse(STATEMENTS);
        // The text must parse with no error element anywhere.
        assertTrue(all(file, PsiErrorElement.class).isEmpty());
        // The four SELECTs are at indexes 0 to 3. INFER is at 4 and UPDATE STATISTICS at 5, so the
        // MERGE between them is not a DqlStatement child.
        List<DqlStatement> dql = PsiTreeUtil.getChildrenOfTypeAsList(file, DqlStatement.class);

        SelectStatement select = dql.get(0).getSelectStatement();
        BlockHintComment block = select.getSelectClause().getHintComment().getBlockHintComment();
        // The GSI hint's keyspace statement covers both the keyspace and the index name.
        assertEquals("h idx_city", block.getGsiHintSimpleList().get(0).getKeyspaceStatement().getText());
        // In the hash hint, "r/BUILD" stays one keyspace statement.
        assertEquals(List.of("r/BUILD"), texts(block.getHashHintSimpleList().get(0).getKeyspaceStatementList()));
        assertEquals("h.name AS name, COUNT(*) AS cnt", select.getSelectClause().getProjection().getText());
        LookupJoinClause join = select.getLookupJoinClauseList().get(0);
        assertEquals("LEFT OUTER", join.getLookupJoinType().getText());
        assertEquals("route", join.getLookupJoinRhs().getKeyspaceRef().getIdentifierRef().getText());
        assertEquals("r", join.getLookupJoinRhs().getAlias().getIdentifierRef().getText());
        assertEquals("h.route_ids", join.getLookupJoinPredicate().getExpr().getText());
        assertTrue(select.getWhereClause().getText().startsWith("WHERE h.country"));
        GroupTerm group = select.getGroupTermList().get(0);
        // The alias c is a node of its own beside the grouped expression.
        assertEquals("h.city c", group.getExpr().getText() + " " + group.getAlias().getIdentifierRef().getText());
        assertEquals(List.of("cnt", "h.name"), texts(select.getOrderingTermList().stream().map(OrderingTerm::getExpr).toList()));

        SelectStatement lineHinted = dql.get(1).getSelectStatement();
        LineHintComment line = lineHinted.getSelectClause().getHintComment().getLineHintComment();
        assertEquals(1, line.getGsiHintJsonList().get(0).getIndexArray().getIndexObjectList().size());
        HashObject hash = line.getHashHintJsonList().get(0).getHashObject();
        assertEquals("\"keyspace\": \"r\" \"option\": \"build\"",
                hash.getKeyspaceProperty().getText() + " " + hash.getOptionProperty().getText());
        // A plain JOIN has no join type node.
        assertNull(lineHinted.getLookupJoinClauseList().get(0).getLookupJoinType());

        GsiHintJson gsi = one(dql.get(2), GsiHintJson.class);
        assertNotNull(gsi.getIndexObject());
        // The object form of the index hint fills getIndexObject and leaves getIndexArray null.
        assertNull(gsi.getIndexArray());
        List<HashObject> hashes = one(dql.get(2), HashHintJson.class).getHashArray().getHashObjectList();
        // The first hash object has no option, so its option property is null.
        assertNull(hashes.get(0).getOptionProperty());
        assertEquals("\"option\": \"probe\"", hashes.get(1).getOptionProperty().getText());

        List<Expr> whens = one(dql.get(3), SearchedCaseExpr.class).getExprList();
        // The searched CASE lists each condition and result flat and in order, with the ELSE
        // result last.
        assertEquals(List.of("p.price > 100", "\"high\"", "p.price > 10", "\"mid\"", "\"low\""), texts(whens));
        // Each comparison is an Expr whose two operands are Exprs too.
        assertEquals(List.of("p.price", "100"), texts(whens.get(0).getExprList()));
        List<PairsFunction> pairs = all(dql.get(3), PairsFunction.class);
        assertEquals("{p.name, p.city}", pairs.get(0).getIndexKeyObject().getText());
        // PAIRS(SELF) has no index key object.
        assertNull(pairs.get(1).getIndexKeyObject());
        RhsSubquery subquery = one(dql.get(3), RhsSubquery.class);
        assertEquals("(SELECT RAW o.pid FROM orders AS o)", subquery.getSubqueryExpr().getText());
        assertEquals("op", subquery.getAlias().getIdentifierRef().getText());

        assertEquals("o.id", one(file, LookupMergePredicate.class).getExpr().getText());
        LookupMergeInsert insert = one(file, LookupMergeInsert.class);
        assertEquals("o WHERE o.status = \"closed\"", insert.getExpr().getText() + " " + insert.getWhereClause().getText());
        assertNotNull(dql.get(4).getInferStatement());
        UpdateStatisticsDelete statistics = dql.get(5).getUpdateStatistics().getUpdateStatisticsDelete();
        assertEquals("hotel", statistics.getKeyspaceRef().getText());
        assertEquals("DELETE (city, country)", statistics.getDeleteClause().getText());

        assertEquals(List.of("price", "rate"), texts(one(file, Params.class).getIdentifierOrStarList()));
        // Index 0 is EXECUTE FUNCTION, so the CREATE FUNCTION before it is not an OtherStatement
        // child of the file.
        List<OtherStatement> others = PsiTreeUtil.getChildrenOfTypeAsList(file, OtherStatement.class);
        assertNotNull(others.get(0).getExecuteFunction());
        assertNotNull(others.get(1).getBuildIndex());
        assertNotNull(others.get(2).getAlterIndex());
        assertEquals("add_tax", one(file, DropFunction.class).getFunctionRef().getText());
        assertEquals("[\"Paris\", 10]", one(file, Parameters.class).getArrayExpr().getText());
        List<DropIndex> drops = all(file, DropIndex.class);
        assertEquals("idx_city hotel USING GSI", drops.get(0).getIndexName().getText() + " "
                + drops.get(0).getKeyspaceRef().getText() + " " + drops.get(0).getIndexUsing().getText());
        // "DROP INDEX idx ON hotel" has no index path, while "hotel.idx_old" has a path but no
        // keyspace ref.
        assertNull(drops.get(0).getIndexPath());
        assertEquals("hotel idx_old", drops.get(1).getIndexPath().getText() + " " + drops.get(1).getIndexName().getText());
        assertNull(drops.get(1).getKeyspaceRef());

        assertEquals("before_update", one(file, SavepointStatement.class).getSavepointname().getIdentifierRef().getText());
        List<RollbackTransaction> rollbacks = all(file, RollbackTransaction.class);
        assertNotNull(rollbacks.get(0).getSavepointname());
        // Only ROLLBACK TO SAVEPOINT carries a savepoint name; the bare ROLLBACK has none.
        assertNull(rollbacks.get(1).getSavepointname());
        assertEquals(List.of("query_select", "query_insert"),
                texts(all(file, Role.class).stream().map(Role::getIdentifierRef).toList()));
        assertEquals("inventory", one(file, ScopeRef.class).getIdentifierRef().getText());

        Set<Object> visited = new HashSet<>();
        file.accept(new Visitor() {
            @Override
            public void visitElement(PsiElement element) {
                // The tree is walked by making every element visit its children.
                element.acceptChildren(this);
            }

            @Override
            public void visitPsiElement(PsiElement o) {
                // The element type of each node that reaches visitPsiElement is recorded.
                visited.add(o.getNode().getElementType());
                super.visitPsiElement(o);
            }
        });
        for (Field field : GeneratedTypes.class.getFields()) {
            // Every SqlppElementType constant in GeneratedTypes must have been seen, so STATEMENTS
            // has to contain each node kind. A new kind missing from it fails here with the
            // field's name. Constants of other types pass.
            assertTrue(!(field.get(null) instanceof SqlppElementType) || visited.contains(field.get(null)), field.getName());
        }
        // Lowercasing the whole text must give the same tree shape, so keywords parse in any case;
        // only element types are compared, not text.
        assertEquals(structure(file), structure(parse(STATEMENTS.toLowerCase())));
    }

    @Test
    void operatorsBindByPrecedence() {
        String text = "SELECT 1 FROM k WHERE a OR NOT b AND c IS NOT NULL AND d NOT LIKE 1 + 2 * 3";
        Expr where = PsiTreeUtil.getChildOfType(one(parse(text), WhereClause.class), Expr.class);
        // OR binds loosest, so the top expression splits into "a" and everything after it.
        assertEquals(List.of("a", "NOT b AND c IS NOT NULL AND d NOT LIKE 1 + 2 * 3"), texts(where.getExprList()));
        Expr and = where.getExprList().get(1);
        // The two ANDs group to the left: "NOT b AND c IS NOT NULL" forms one operand and the NOT
        // LIKE forms the other.
        assertEquals(List.of("NOT b AND c IS NOT NULL", "d NOT LIKE 1 + 2 * 3"), texts(and.getExprList()));
        // The right side of NOT LIKE is 1 + 2 * 3, whose operands are 1 and 2 * 3, so * binds
        // tighter than +.
        assertEquals(List.of("1", "2 * 3"), texts(and.getExprList().get(1).getExprList().get(1).getExprList()));
    }

    @Test
    void brokenStatementBecomesOneErrorBetweenGoodOnes() {
        // The second statement lacks its projection. The error covers only "SELECT FROM", and the
        // lowercase third statement still parses, which leaves two DqlStatements.
        PsiFile file = parse("SELECT a FROM k; SELECT FROM; select b from k");
        List<PsiErrorElement> errors = all(file, PsiErrorElement.class);
        assertEquals(1, errors.size());
        assertEquals("SELECT FROM", errors.get(0).getText());
        assertEquals("expression expected, got 'FROM'", errors.get(0).getErrorDescription());
        assertEquals(2, PsiTreeUtil.getChildrenOfTypeAsList(file, DqlStatement.class).size());
    }

    @Test
    void unfinishedHintsSayWhatIsMissing() {
        // Index 1 is used because the leading "SELECT FROM;" makes the first error. A line hint
        // must end at a line break, so ORDERED on the same line is an error.
        List<PsiErrorElement> errors = all(parse("SELECT FROM; SELECT --+ INDEX(h) ORDERED\n * FROM k"), PsiErrorElement.class);
        assertEquals("line break expected, got 'ORDERED'", errors.get(1).getErrorDescription());
        PsiFile hash = parse("SELECT /*+ {\"use_hash\": {\"option\": \"build\"}} */ * FROM k");
        // A hash object without the required "keyspace" is not built, and the error names what was
        // expected.
        assertNull(one(hash, HashObject.class));
        assertEquals("'\"keyspace\"' expected, got '}'", one(hash, PsiErrorElement.class).getErrorDescription());
    }

    private static PsiFile parse(String text) {
        // The file is made from text in SqlppLanguage, so the parser definition registered for
        // that language does the parsing.
        return PsiFileFactory.getInstance(ProjectManager.getInstance().getDefaultProject())
                .createFileFromText("t.sqlpp", SqlppLanguage.INSTANCE, text);
    }

    private static <T extends PsiElement> T one(PsiElement root, Class<T> type) {
        // Returns the first match found by a depth-first search, or null if there is none.
        return PsiTreeUtil.findChildOfType(root, type);
    }

    private static <T extends PsiElement> List<T> all(PsiElement root, Class<T> type) {
        return new ArrayList<>(PsiTreeUtil.findChildrenOfType(root, type));
    }

    private static List<String> texts(List<? extends PsiElement> elements) {
        return elements.stream().map(PsiElement::getText).toList();
    }

    private static String structure(PsiElement element) {
        // Writes each element type followed by its children in parentheses, with no text, so two
        // trees are compared by shape alone.
        StringBuilder out = new StringBuilder(element.getNode().getElementType() + "(");
        for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            out.append(structure(child));
        }
        return out.append(")").toString();
    }
}
