/*
 * Element types of the cblite language: the node types that CBLiteParser builds, the token types
 * that CBLiteLexer makes (each named by its text, keywords in upper case), and the Factory that
 * creates the PSI of each node type.
 */
package generated;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import generated.psi.cblite.impl.AliasImpl;
import generated.psi.cblite.impl.ExpressionImpl;
import generated.psi.cblite.impl.FunctionNameImpl;
import generated.psi.cblite.impl.JoinExpressionImpl;
import generated.psi.cblite.impl.OrderOperatorImpl;
import generated.psi.cblite.impl.StringLiteralImpl;
import generated.psi.impl.DictPropertyImpl;
import generated.psi.impl.DoubleQuotedStringCharacterImpl;
import generated.psi.impl.DoubleQuotedStringImpl;
import generated.psi.impl.HavingClauseImpl;
import generated.psi.impl.OrderingClauseImpl;
import generated.psi.impl.OrdinaryFunctionImpl;
import generated.psi.impl.SelectExpressionImpl;

import org.intellij.sdk.language.cblite.CBLiteLanguage;

/**
 * Every constant here comes from the private type() helper as a plain IElementType. Each is made
 * once when the interface initializes and then shared, which is why Factory can compare types with
 * ==.
 */
public interface CBLiteTypes {
    /**
     * Each of these 13 node types has a branch in Factory.createElement, in the same order.
     */
    IElementType ALIAS = type("ALIAS");
    IElementType DICT_PROPERTY = type("DICT_PROPERTY");
    IElementType DOUBLE_QUOTED_STRING = type("DOUBLE_QUOTED_STRING");
    IElementType DOUBLE_QUOTED_STRING_CHARACTER = type("DOUBLE_QUOTED_STRING_CHARACTER");
    IElementType EXPRESSION = type("EXPRESSION");
    IElementType FUNCTION_NAME = type("FUNCTION_NAME");
    IElementType HAVING_CLAUSE = type("HAVING_CLAUSE");
    IElementType JOIN_EXPRESSION = type("JOIN_EXPRESSION");
    IElementType ORDER_OPERATOR = type("ORDER_OPERATOR");
    IElementType ORDERING_CLAUSE = type("ORDERING_CLAUSE");
    IElementType ORDINARY_FUNCTION = type("ORDINARY_FUNCTION");
    IElementType SELECT_EXPRESSION = type("SELECT_EXPRESSION");
    IElementType STRING_LITERAL = type("STRING_LITERAL");

    /**
     * From here on the constants are token types. Factory has no branch for them, so createElement
     * throws if it is handed any of them.
     */
    IElementType IDENTIFIER = type("IDENTIFIER");
    IElementType NUMBER = type("NUMBER");
    IElementType STRING_CHARACTER = type("STRING_CHARACTER");

    /**
     * Each keyword gets its own type, whose debug name is the keyword in upper case. SELECT and
     * FROM are therefore different token types and can be told apart without reading the text.
     */
    IElementType SELECT = type("SELECT"), AS = type("AS"), FROM = type("FROM"), JOIN = type("JOIN"), ON = type("ON"),
            WHERE = type("WHERE"), GROUP = type("GROUP"), BY = type("BY"), HAVING = type("HAVING"),
            ORDER = type("ORDER"), ASC = type("ASC"), DESC = type("DESC"), LIMIT = type("LIMIT"),
            OFFSET = type("OFFSET"), AND = type("AND"), OR = type("OR"), NOT = type("NOT"), TRUE = type("TRUE"),
            FALSE = type("FALSE"), NULL = type("NULL");

    /**
     * Punctuation types are named by their literal text, and DQUOTE's Java literal is the single
     * character ". Two-character operators such as || and <= are types of their own, separate from
     * < and =.
     */
    IElementType DQUOTE = type("\""), DOT = type("."), COMMA = type(","), COLON = type(":"), LPAREN = type("("),
            RPAREN = type(")"), LBRACKET = type("["), RBRACKET = type("]"), LBRACE = type("{"), RBRACE = type("}"),
            PLUS = type("+"), MINUS = type("-"), STAR = type("*"), SLASH = type("/"), PERCENT = type("%"),
            CONCAT = type("||"), EQ = type("="), NEQ = type("!="), LT = type("<"), LE = type("<="), GT = type(">"),
            GE = type(">=");

    /**
     * Tying every type to CBLiteLanguage.INSTANCE keeps it apart from other languages' types with
     * the same debug name, such as ALIAS in GeneratedTypes. A private static method in an
     * interface needs Java 9 or later.
     */
    private static IElementType type(String debugName) {
        return new IElementType(debugName, CBLiteLanguage.INSTANCE);
    }

    class Factory {
        public static PsiElement createElement(ASTNode node) {
            IElementType type = node.getElementType();
            // ALIAS, EXPRESSION, FUNCTION_NAME, JOIN_EXPRESSION, ORDER_OPERATOR and STRING_LITERAL
            // build classes from generated.psi.cblite.impl. The other seven come from
            // generated.psi.impl, as the imports decide.
            if (type == ALIAS) return new AliasImpl(node);
            if (type == DICT_PROPERTY) return new DictPropertyImpl(node);
            if (type == DOUBLE_QUOTED_STRING) return new DoubleQuotedStringImpl(node);
            if (type == DOUBLE_QUOTED_STRING_CHARACTER) return new DoubleQuotedStringCharacterImpl(node);
            if (type == EXPRESSION) return new ExpressionImpl(node);
            if (type == FUNCTION_NAME) return new FunctionNameImpl(node);
            if (type == HAVING_CLAUSE) return new HavingClauseImpl(node);
            if (type == JOIN_EXPRESSION) return new JoinExpressionImpl(node);
            if (type == ORDER_OPERATOR) return new OrderOperatorImpl(node);
            if (type == ORDERING_CLAUSE) return new OrderingClauseImpl(node);
            if (type == ORDINARY_FUNCTION) return new OrdinaryFunctionImpl(node);
            if (type == SELECT_EXPRESSION) return new SelectExpressionImpl(node);
            if (type == STRING_LITERAL) return new StringLiteralImpl(node);
            // A token type or a type from another set reaches here. For example,
            // GeneratedTypes.ALIAS has the same debug name as ALIAS above but is a different
            // object, so it throws too.
            throw new AssertionError("Unknown element type: " + type);
        }
    }
}
