/*
 * The element types of SQL++: one for each node kind of the PSI and one for each token kind of the
 * lexer. Factory creates the PSI element for a node that the parser built.
 */
package generated;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import generated.psi.impl.*;

import org.intellij.sdk.language.psi.SqlppElementType;
import org.intellij.sdk.language.psi.SqlppTokenType;

/**
 * Interface fields are implicitly public static final. Each constant is therefore created once,
 * when GeneratedTypes is first initialized, and every reader shares that one instance, which
 * Factory relies on when it compares with ==.
 */
public interface GeneratedTypes {
    /**
     * Each of the 59 node types declared here has a matching branch in Factory.createElement, in
     * the same alphabetical order. A new node type needs a new branch there, or building its PSI
     * throws AssertionError.
     */
    IElementType ALIAS = new SqlppElementType("ALIAS");
    IElementType ALTER_INDEX = new SqlppElementType("ALTER_INDEX");
    IElementType ARRAY_EXPR = new SqlppElementType("ARRAY_EXPR");
    /**
     * The hint nodes form a small tree. HintComment exposes a BlockHintComment or a
     * LineHintComment, both nullable, and BlockHintComment in turn lists the simple GSI and hash
     * hints it contains.
     */
    IElementType BLOCK_HINT_COMMENT = new SqlppElementType("BLOCK_HINT_COMMENT");
    IElementType BUILD_INDEX = new SqlppElementType("BUILD_INDEX");
    IElementType DELETE_CLAUSE = new SqlppElementType("DELETE_CLAUSE");
    IElementType DQL_STATEMENT = new SqlppElementType("DQL_STATEMENT");
    IElementType DROP_FUNCTION = new SqlppElementType("DROP_FUNCTION");
    IElementType DROP_INDEX = new SqlppElementType("DROP_INDEX");
    IElementType EXECUTE_FUNCTION = new SqlppElementType("EXECUTE_FUNCTION");
    IElementType EXPR = new SqlppElementType("EXPR");
    IElementType FUNCTION_REF = new SqlppElementType("FUNCTION_REF");
    IElementType GROUP_TERM = new SqlppElementType("GROUP_TERM");
    /**
     * GSI_HINT_SIMPLE wraps exactly one KEYSPACE_STATEMENT. GSI_HINT_JSON holds an INDEX_ARRAY of
     * INDEX_OBJECT nodes or a single INDEX_OBJECT, and both of its getters are nullable.
     */
    IElementType GSI_HINT_JSON = new SqlppElementType("GSI_HINT_JSON");
    IElementType GSI_HINT_SIMPLE = new SqlppElementType("GSI_HINT_SIMPLE");
    /**
     * The hash-join hints mirror that split. HASH_HINT_SIMPLE lists KEYSPACE_STATEMENT nodes,
     * while HASH_HINT_JSON holds a HASH_ARRAY or one HASH_OBJECT, whose KEYSPACE_PROPERTY is
     * required and OPTION_PROPERTY optional.
     */
    IElementType HASH_ARRAY = new SqlppElementType("HASH_ARRAY");
    IElementType HASH_HINT_JSON = new SqlppElementType("HASH_HINT_JSON");
    IElementType HASH_HINT_SIMPLE = new SqlppElementType("HASH_HINT_SIMPLE");
    IElementType HASH_OBJECT = new SqlppElementType("HASH_OBJECT");
    IElementType HINT_COMMENT = new SqlppElementType("HINT_COMMENT");
    /**
     * IDENTIFIER_OR_STAR and IDENTIFIER_REF are node types with Factory branches. The IDENTIFIER
     * token type declared below is a separate object and has none.
     */
    IElementType IDENTIFIER_OR_STAR = new SqlppElementType("IDENTIFIER_OR_STAR");
    IElementType IDENTIFIER_REF = new SqlppElementType("IDENTIFIER_REF");
    IElementType INDEX_ARRAY = new SqlppElementType("INDEX_ARRAY");
    IElementType INDEX_KEY_OBJECT = new SqlppElementType("INDEX_KEY_OBJECT");
    /**
     * Per the DropIndex getters, INDEX_NAME is the one required child of DROP_INDEX, while
     * INDEX_PATH, INDEX_USING and KEYSPACE_REF are optional there.
     */
    IElementType INDEX_NAME = new SqlppElementType("INDEX_NAME");
    IElementType INDEX_OBJECT = new SqlppElementType("INDEX_OBJECT");
    IElementType INDEX_PATH = new SqlppElementType("INDEX_PATH");
    IElementType INDEX_USING = new SqlppElementType("INDEX_USING");
    IElementType INFER_STATEMENT = new SqlppElementType("INFER_STATEMENT");
    IElementType KEYSPACE_PROPERTY = new SqlppElementType("KEYSPACE_PROPERTY");
    IElementType KEYSPACE_REF = new SqlppElementType("KEYSPACE_REF");
    IElementType KEYSPACE_STATEMENT = new SqlppElementType("KEYSPACE_STATEMENT");
    IElementType LINE_HINT_COMMENT = new SqlppElementType("LINE_HINT_COMMENT");
    IElementType LOOKUP_JOIN_CLAUSE = new SqlppElementType("LOOKUP_JOIN_CLAUSE");
    IElementType LOOKUP_JOIN_PREDICATE = new SqlppElementType("LOOKUP_JOIN_PREDICATE");
    IElementType LOOKUP_JOIN_RHS = new SqlppElementType("LOOKUP_JOIN_RHS");
    IElementType LOOKUP_JOIN_TYPE = new SqlppElementType("LOOKUP_JOIN_TYPE");
    IElementType LOOKUP_MERGE_INSERT = new SqlppElementType("LOOKUP_MERGE_INSERT");
    IElementType LOOKUP_MERGE_PREDICATE = new SqlppElementType("LOOKUP_MERGE_PREDICATE");
    IElementType OPTION_PROPERTY = new SqlppElementType("OPTION_PROPERTY");
    IElementType ORDERING_TERM = new SqlppElementType("ORDERING_TERM");
    IElementType OTHER_STATEMENT = new SqlppElementType("OTHER_STATEMENT");
    IElementType PAIRS_FUNCTION = new SqlppElementType("PAIRS_FUNCTION");
    IElementType PARAMETERS = new SqlppElementType("PARAMETERS");
    /**
     * PARAMS and PARAMETERS are separate node types with separate PSI classes, and neither is the
     * PARAMETER token type below. A test against one of the three never matches the other two.
     */
    IElementType PARAMS = new SqlppElementType("PARAMS");
    IElementType PROJECTION = new SqlppElementType("PROJECTION");
    IElementType RHS_SUBQUERY = new SqlppElementType("RHS_SUBQUERY");
    IElementType ROLE = new SqlppElementType("ROLE");
    IElementType ROLLBACK_TRANSACTION = new SqlppElementType("ROLLBACK_TRANSACTION");
    IElementType SAVEPOINT_STATEMENT = new SqlppElementType("SAVEPOINT_STATEMENT");
    IElementType SAVEPOINTNAME = new SqlppElementType("SAVEPOINTNAME");
    IElementType SCOPE_REF = new SqlppElementType("SCOPE_REF");
    IElementType SEARCHED_CASE_EXPR = new SqlppElementType("SEARCHED_CASE_EXPR");
    IElementType SELECT_CLAUSE = new SqlppElementType("SELECT_CLAUSE");
    IElementType SELECT_STATEMENT = new SqlppElementType("SELECT_STATEMENT");
    IElementType SUBQUERY_EXPR = new SqlppElementType("SUBQUERY_EXPR");
    IElementType UPDATE_STATISTICS = new SqlppElementType("UPDATE_STATISTICS");
    IElementType UPDATE_STATISTICS_DELETE = new SqlppElementType("UPDATE_STATISTICS_DELETE");
    IElementType WHERE_CLAUSE = new SqlppElementType("WHERE_CLAUSE");

    /**
     * Tokens use SqlppTokenType rather than SqlppElementType and are coarse. Every reserved word
     * is one KEYWORD type, so SELECT and FROM share it and differ only in their text, unlike the
     * cblite lexer, which gives each keyword its own type.
     */
    IElementType KEYWORD = new SqlppTokenType("KEYWORD"); // a reserved word, in any case
    IElementType IDENTIFIER = new SqlppTokenType("IDENTIFIER"); // a name, plain or in backticks
    IElementType STRING = new SqlppTokenType("STRING"); // a single- or double-quoted string
    IElementType NUMBER = new SqlppTokenType("NUMBER");
    IElementType PARAMETER = new SqlppTokenType("PARAMETER"); // $name or $1
    /**
     * Every operator and punctuation mark likewise shares OPERATOR, so ( and <= have the same
     * token type.
     */
    IElementType OPERATOR = new SqlppTokenType("OPERATOR"); // operators and punctuation
    IElementType LINE_COMMENT = new SqlppTokenType("LINE_COMMENT");
    IElementType BLOCK_COMMENT = new SqlppTokenType("BLOCK_COMMENT");
    /**
     * Hint delimiters pair up: BLOCK_HINT_START is closed by HINT_END, and LINE_HINT_START by
     * LINE_HINT_END, so the two kinds of hint end on different token types.
     */
    IElementType BLOCK_HINT_START = new SqlppTokenType("BLOCK_HINT_START"); // /*+
    IElementType LINE_HINT_START = new SqlppTokenType("LINE_HINT_START"); // --+
    IElementType HINT_END = new SqlppTokenType("HINT_END"); // */ closing a block hint
    IElementType LINE_HINT_END = new SqlppTokenType("LINE_HINT_END"); // the line break closing a line hint

    /**
     * A class nested in an interface is implicitly public and static, so callers reach
     * GeneratedTypes.Factory.createElement without an instance.
     */
    class Factory {
        /**
         * Only node types are covered here. A token type, or a type from another language's set,
         * falls through every branch to the AssertionError.
         */
        public static PsiElement createElement(ASTNode node) {
            // The == test works because each constant is a single shared instance. A type equal in
            // name but created elsewhere, such as CBLiteTypes.ALIAS, does not match ALIAS here.
            IElementType type = node.getElementType();
            // The Impl classes come from the wildcard import of generated.psi.impl, one per node
            // type, and each wraps the node it is given.
            if (type == ALIAS) return new AliasImpl(node);
            if (type == ALTER_INDEX) return new AlterIndexImpl(node);
            if (type == ARRAY_EXPR) return new ArrayExprImpl(node);
            if (type == BLOCK_HINT_COMMENT) return new BlockHintCommentImpl(node);
            if (type == BUILD_INDEX) return new BuildIndexImpl(node);
            if (type == DELETE_CLAUSE) return new DeleteClauseImpl(node);
            if (type == DQL_STATEMENT) return new DqlStatementImpl(node);
            if (type == DROP_FUNCTION) return new DropFunctionImpl(node);
            if (type == DROP_INDEX) return new DropIndexImpl(node);
            if (type == EXECUTE_FUNCTION) return new ExecuteFunctionImpl(node);
            // Order has no effect on the result, since the constants are distinct and only one
            // branch can match. Order only changes how many comparisons a lookup makes, at most
            // 59.
            if (type == EXPR) return new ExprImpl(node);
            if (type == FUNCTION_REF) return new FunctionRefImpl(node);
            if (type == GROUP_TERM) return new GroupTermImpl(node);
            if (type == GSI_HINT_JSON) return new GsiHintJsonImpl(node);
            if (type == GSI_HINT_SIMPLE) return new GsiHintSimpleImpl(node);
            if (type == HASH_ARRAY) return new HashArrayImpl(node);
            if (type == HASH_HINT_JSON) return new HashHintJsonImpl(node);
            if (type == HASH_HINT_SIMPLE) return new HashHintSimpleImpl(node);
            if (type == HASH_OBJECT) return new HashObjectImpl(node);
            if (type == HINT_COMMENT) return new HintCommentImpl(node);
            if (type == IDENTIFIER_OR_STAR) return new IdentifierOrStarImpl(node);
            if (type == IDENTIFIER_REF) return new IdentifierRefImpl(node);
            if (type == INDEX_ARRAY) return new IndexArrayImpl(node);
            if (type == INDEX_KEY_OBJECT) return new IndexKeyObjectImpl(node);
            if (type == INDEX_NAME) return new IndexNameImpl(node);
            if (type == INDEX_OBJECT) return new IndexObjectImpl(node);
            if (type == INDEX_PATH) return new IndexPathImpl(node);
            if (type == INDEX_USING) return new IndexUsingImpl(node);
            if (type == INFER_STATEMENT) return new InferStatementImpl(node);
            if (type == KEYSPACE_PROPERTY) return new KeyspacePropertyImpl(node);
            if (type == KEYSPACE_REF) return new KeyspaceRefImpl(node);
            if (type == KEYSPACE_STATEMENT) return new KeyspaceStatementImpl(node);
            if (type == LINE_HINT_COMMENT) return new LineHintCommentImpl(node);
            if (type == LOOKUP_JOIN_CLAUSE) return new LookupJoinClauseImpl(node);
            if (type == LOOKUP_JOIN_PREDICATE) return new LookupJoinPredicateImpl(node);
            if (type == LOOKUP_JOIN_RHS) return new LookupJoinRhsImpl(node);
            if (type == LOOKUP_JOIN_TYPE) return new LookupJoinTypeImpl(node);
            if (type == LOOKUP_MERGE_INSERT) return new LookupMergeInsertImpl(node);
            if (type == LOOKUP_MERGE_PREDICATE) return new LookupMergePredicateImpl(node);
            if (type == OPTION_PROPERTY) return new OptionPropertyImpl(node);
            if (type == ORDERING_TERM) return new OrderingTermImpl(node);
            if (type == OTHER_STATEMENT) return new OtherStatementImpl(node);
            if (type == PAIRS_FUNCTION) return new PairsFunctionImpl(node);
            if (type == PARAMETERS) return new ParametersImpl(node);
            if (type == PARAMS) return new ParamsImpl(node);
            if (type == PROJECTION) return new ProjectionImpl(node);
            if (type == RHS_SUBQUERY) return new RhsSubqueryImpl(node);
            if (type == ROLE) return new RoleImpl(node);
            if (type == ROLLBACK_TRANSACTION) return new RollbackTransactionImpl(node);
            if (type == SAVEPOINT_STATEMENT) return new SavepointStatementImpl(node);
            if (type == SAVEPOINTNAME) return new SavepointnameImpl(node);
            if (type == SCOPE_REF) return new ScopeRefImpl(node);
            if (type == SEARCHED_CASE_EXPR) return new SearchedCaseExprImpl(node);
            if (type == SELECT_CLAUSE) return new SelectClauseImpl(node);
            if (type == SELECT_STATEMENT) return new SelectStatementImpl(node);
            if (type == SUBQUERY_EXPR) return new SubqueryExprImpl(node);
            if (type == UPDATE_STATISTICS) return new UpdateStatisticsImpl(node);
            if (type == UPDATE_STATISTICS_DELETE) return new UpdateStatisticsDeleteImpl(node);
            if (type == WHERE_CLAUSE) return new WhereClauseImpl(node);
            // Reaching this line means the node's type has no branch above. The message carries
            // the type's string form.
            throw new AssertionError("Unknown element type: " + type);
        }
    }
}
