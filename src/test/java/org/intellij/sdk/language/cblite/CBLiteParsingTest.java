/*
 * Tests of cblite parsing through the parser definition that plugin.xml registers: the issue's
 * query with every node kind and accessor, a broken query, and the lexer's string characters.
 */
package org.intellij.sdk.language.cblite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.intellij.openapi.project.ProjectManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.cblite.DictProperty;
import generated.psi.cblite.DoubleQuotedString;
import generated.psi.cblite.HavingClause;
import generated.psi.cblite.OrderingClause;
import generated.psi.cblite.OrdinaryFunction;
import generated.psi.cblite.SelectExpression;
import generated.psi.cblite.StringLiteral;
import generated.psi.cblite.Visitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Parses text through the registered cblite language and checks the resulting PSI tree. parse
 * turns a string into a file on the default project, and each collects one mapped string from
 * every descendant of a class, so each check compares the mapped strings with an expected list.
 * The full query checks each node kind's accessors and the set of element classes a visitor
 * reaches. A query without a result column checks error recovery. The lexer is also run alone over
 * string escapes and a mixed-case keyword.
 */
class CBLiteParsingTest {
    /**
     * The text block's double backslashes leave backslash-quote escapes in the query text, so the
     * last string is lexed as escaped characters rather than ending early.
     */
    private static final String QUERY = """
            SELECT h.name, "Hello, " || h.name AS greeting, upper(h.city) AS city, COUNT(*) AS n,
                   {"name": h.name, "stars": h.rating} AS card
            FROM hotels AS h
            JOIN landmarks AS l ON l.city = h.city
            WHERE h.country = "France" AND h.note != "a \\"quoted\\" word"
            GROUP BY h.city, h.name
            HAVING COUNT(*) > 2
            ORDER BY n DESC, h.name
            LIMIT 10 OFFSET 5
            """;

    /**
     * The file name only needs the extension; the language is passed explicitly.
     */
    private static PsiFile parse(String text) {
        return PsiFileFactory.getInstance(ProjectManager.getInstance().getDefaultProject())
                .createFileFromText("q.cblite", CBLiteLanguage.INSTANCE, text);
    }

    /**
     * The assertions expect the elements in the order they appear in the text.
     */
    private static <T extends PsiElement> List<String> each(PsiElement root, Class<T> kind, Function<T, String> text) {
        return PsiTreeUtil.findChildrenOfType(root, kind).stream().map(text).collect(Collectors.toList());
    }

    @Test
    void queryGivesEveryKindWithItsAccessors() {
        PsiFile file = parse(QUERY);
        // Comparing with an empty list rather than checking isEmpty makes a failure print every
        // error description.
        assertEquals(List.of(), each(file, PsiErrorElement.class, PsiErrorElement::getErrorDescription));
        // The select is looked up as a direct child of the file, so the query must parse as one
        // top-level select.
        SelectExpression select = PsiTreeUtil.getChildOfType(file, SelectExpression.class);
        // The expected value is h from FROM, not greeting, which comes earlier in the text, so
        // result-column aliases are not expected to be direct children of the select.
        assertEquals("h", select.getAlias().getText());
        assertEquals("h.name", select.getExpression().getText());
        assertEquals("l.city = h.city", select.getJoinExpressionList().get(0).getExpression().getText());
        assertEquals(1, select.getJoinExpressionList().size());
        // Each string's text is paired with its character count; for example "a \"quoted\" word"
        // gives 15: a, space, \", six letters, \", space and four letters, each escape counting
        // once.
        assertEquals(List.of("\"Hello, \" 7", "\"name\" 4", "\"stars\" 5", "\"France\" 6", "\"a \\\"quoted\\\" word\" 15"),
                each(file, DoubleQuotedString.class, s -> {
                    // Every double-quoted string, dictionary keys included, must be wrapped by a
                    // StringLiteral that hands the same element back.
                    assertSame(s, ((StringLiteral) s.getParent()).getDoubleQuotedString());
                    return s.getText() + " " + s.getDoubleQuotedStringCharacterList().size();
                }));
        assertEquals(List.of("\"name\" h.name", "\"stars\" h.rating"), each(file, DictProperty.class,
                p -> p.getStringLiteral().getText() + " " + p.getExpression().getText()));
        // COUNT appears twice, once in the result columns and once in HAVING.
        assertEquals(List.of("upper", "COUNT", "COUNT"),
                each(file, OrdinaryFunction.class, f -> f.getFunctionName().getText()));
        assertEquals(List.of("COUNT(*) > 2"), each(file, HavingClause.class, h -> h.getExpression().getText()));
        // h.name has no direction keyword, so getOrderOperator is null, and string concatenation
        // prints it as "null".
        assertEquals(List.of("n DESC", "h.name null"), each(file, OrderingClause.class,
                o -> o.getExpression().getText() + " " + (o.getOrderOperator() == null ? null : o.getOrderOperator().getText())));

        // A TreeSet drops repeated class names, and Set.equals compares by content, so it can
        // equal the Set.of below.
        Set<String> visited = new TreeSet<>();
        file.acceptChildren(new Visitor() {
            @Override
            public void visitPsiElement(PsiElement o) {
                // Only elements that reach visitPsiElement are recorded; leaf tokens are not in
                // the expected set.
                visited.add(o.getClass().getSimpleName());
                super.visitPsiElement(o);
            }

            @Override
            public void visitElement(PsiElement o) {
                // Without this recursion only the file's direct children would be visited.
                o.acceptChildren(this);
            }
        });
        // If the query produces a class missing from this list, or a listed class is not produced,
        // the equality fails.
        assertEquals(Set.of("AliasImpl", "DictPropertyImpl", "DoubleQuotedStringImpl", "DoubleQuotedStringCharacterImpl",
                "ExpressionImpl", "FunctionNameImpl", "HavingClauseImpl", "JoinExpressionImpl", "OrderOperatorImpl",
                "OrderingClauseImpl", "OrdinaryFunctionImpl", "SelectExpressionImpl", "StringLiteralImpl"), visited);
    }

    @Test
    void brokenQueryGivesErrorElement() {
        // SELECT is followed directly by FROM, so the result expression is missing.
        PsiFile file = parse("SELECT FROM hotels AS h");
        // Error recovery must keep all of the input text in the tree.
        assertEquals("SELECT FROM hotels AS h", file.getText());
        // Exactly one error element is expected, not one per later token.
        assertEquals(List.of("Expression expected"), each(file, PsiErrorElement.class, PsiErrorElement::getErrorDescription));
    }

    @Test
    void lexerGivesOneTokenPerStringCharacterAndKeywordsInAnyCase() {
        // The lexer runs alone here, with no parser involved.
        CBLiteLexer lexer = new CBLiteLexer();
        // The input is a mixed-case keyword, then a string holding a, an escaped quote, an escaped
        // backslash and a surrogate pair, then an identifier.
        lexer.start("sElEcT\"a\\\"\\\\\uD83D\uDE00\"x");
        List<String> tokens = new ArrayList<>();
        // getTokenType turns null at the end of the buffer, which ends the loop.
        for (; lexer.getTokenType() != null; lexer.advance()) {
            tokens.add(lexer.getTokenType() + " " + lexer.getBufferSequence().subSequence(lexer.getTokenStart(), lexer.getTokenEnd()));
        }
        // The keyword's token keeps its original casing, and the surrogate pair is one token two
        // chars long, so the lexer steps whole code points.
        assertEquals(List.of("SELECT sElEcT", "\" \"", "STRING_CHARACTER a", "STRING_CHARACTER \\\"",
                "STRING_CHARACTER \\\\", "STRING_CHARACTER \uD83D\uDE00", "\" \"", "IDENTIFIER x"), tokens);
    }
}
