/*
 * Visitor of the SQL++ PSI: one callback for each node kind, each falling through to
 * visitPsiElement and from there to visitElement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses override the visitX methods for the node kinds they handle; each method here only
 * forwards, so a plain Visitor does nothing beyond what visitElement does. None of these methods
 * descends into children. Visiting a SelectStatement reaches visitSelectStatement alone, and its
 * SelectClause, joins and WHERE clause are visited only if the caller walks them, for example by
 * calling accept on each child.
 */
public class Visitor extends PsiElementVisitor {
    /**
     * Trace for an alias: AliasImpl.accept(PsiElementVisitor) sees an instance of this class and
     * calls accept(Visitor), which calls visitAlias. With no override, visitAlias calls
     * visitPsiElement, which calls visitElement.
     */
    public void visitAlias(@NotNull Alias o) {
        visitPsiElement(o);
    }

    public void visitAlterIndex(@NotNull AlterIndex o) {
        visitPsiElement(o);
    }

    public void visitArrayExpr(@NotNull ArrayExpr o) {
        visitPsiElement(o);
    }

    public void visitBlockHintComment(@NotNull BlockHintComment o) {
        visitPsiElement(o);
    }

    public void visitBuildIndex(@NotNull BuildIndex o) {
        visitPsiElement(o);
    }

    public void visitDeleteClause(@NotNull DeleteClause o) {
        visitPsiElement(o);
    }

    public void visitDqlStatement(@NotNull DqlStatement o) {
        visitPsiElement(o);
    }

    public void visitDropFunction(@NotNull DropFunction o) {
        visitPsiElement(o);
    }

    public void visitDropIndex(@NotNull DropIndex o) {
        visitPsiElement(o);
    }

    public void visitExecuteFunction(@NotNull ExecuteFunction o) {
        visitPsiElement(o);
    }

    /**
     * SearchedCaseExpr and SubqueryExpr, as shown, extend PsiElement rather than Expr, so they
     * reach their own callbacks and never this one.
     */
    public void visitExpr(@NotNull Expr o) {
        visitPsiElement(o);
    }

    public void visitFunctionRef(@NotNull FunctionRef o) {
        visitPsiElement(o);
    }

    public void visitGroupTerm(@NotNull GroupTerm o) {
        visitPsiElement(o);
    }

    public void visitGsiHintJson(@NotNull GsiHintJson o) {
        visitPsiElement(o);
    }

    public void visitGsiHintSimple(@NotNull GsiHintSimple o) {
        visitPsiElement(o);
    }

    public void visitHashArray(@NotNull HashArray o) {
        visitPsiElement(o);
    }

    public void visitHashHintJson(@NotNull HashHintJson o) {
        visitPsiElement(o);
    }

    public void visitHashHintSimple(@NotNull HashHintSimple o) {
        visitPsiElement(o);
    }

    public void visitHashObject(@NotNull HashObject o) {
        visitPsiElement(o);
    }

    public void visitHintComment(@NotNull HintComment o) {
        visitPsiElement(o);
    }

    public void visitIdentifierOrStar(@NotNull IdentifierOrStar o) {
        visitPsiElement(o);
    }

    /**
     * KeyspaceRef, Role, ScopeRef and Savepointname each carry an IdentifierRef child, but their
     * callbacks do not call this one, so a handler that needs every identifier must also visit
     * those children.
     */
    public void visitIdentifierRef(@NotNull IdentifierRef o) {
        visitPsiElement(o);
    }

    public void visitIndexArray(@NotNull IndexArray o) {
        visitPsiElement(o);
    }

    public void visitIndexKeyObject(@NotNull IndexKeyObject o) {
        visitPsiElement(o);
    }

    public void visitIndexName(@NotNull IndexName o) {
        visitPsiElement(o);
    }

    public void visitIndexObject(@NotNull IndexObject o) {
        visitPsiElement(o);
    }

    public void visitIndexPath(@NotNull IndexPath o) {
        visitPsiElement(o);
    }

    public void visitIndexUsing(@NotNull IndexUsing o) {
        visitPsiElement(o);
    }

    public void visitInferStatement(@NotNull InferStatement o) {
        visitPsiElement(o);
    }

    public void visitKeyspaceProperty(@NotNull KeyspaceProperty o) {
        visitPsiElement(o);
    }

    public void visitKeyspaceRef(@NotNull KeyspaceRef o) {
        visitPsiElement(o);
    }

    public void visitKeyspaceStatement(@NotNull KeyspaceStatement o) {
        visitPsiElement(o);
    }

    public void visitLineHintComment(@NotNull LineHintComment o) {
        visitPsiElement(o);
    }

    /**
     * This callback gets only the clause. Its predicate, right-hand side and optional type come
     * from the interface's getters, and getLookupJoinType may return null.
     */
    public void visitLookupJoinClause(@NotNull LookupJoinClause o) {
        visitPsiElement(o);
    }

    public void visitLookupJoinPredicate(@NotNull LookupJoinPredicate o) {
        visitPsiElement(o);
    }

    public void visitLookupJoinRhs(@NotNull LookupJoinRhs o) {
        visitPsiElement(o);
    }

    public void visitLookupJoinType(@NotNull LookupJoinType o) {
        visitPsiElement(o);
    }

    public void visitLookupMergeInsert(@NotNull LookupMergeInsert o) {
        visitPsiElement(o);
    }

    public void visitLookupMergePredicate(@NotNull LookupMergePredicate o) {
        visitPsiElement(o);
    }

    public void visitOptionProperty(@NotNull OptionProperty o) {
        visitPsiElement(o);
    }

    public void visitOrderingTerm(@NotNull OrderingTerm o) {
        visitPsiElement(o);
    }

    /**
     * An OtherStatement holds an ALTER INDEX, BUILD INDEX or EXECUTE FUNCTION child, but this
     * callback does not forward to visitAlterIndex, visitBuildIndex or visitExecuteFunction; those
     * run only when accept is called on the child itself.
     */
    public void visitOtherStatement(@NotNull OtherStatement o) {
        visitPsiElement(o);
    }

    public void visitPairsFunction(@NotNull PairsFunction o) {
        visitPsiElement(o);
    }

    public void visitParameters(@NotNull Parameters o) {
        visitPsiElement(o);
    }

    public void visitParams(@NotNull Params o) {
        visitPsiElement(o);
    }

    public void visitProjection(@NotNull Projection o) {
        visitPsiElement(o);
    }

    public void visitRhsSubquery(@NotNull RhsSubquery o) {
        visitPsiElement(o);
    }

    public void visitRole(@NotNull Role o) {
        visitPsiElement(o);
    }

    public void visitRollbackTransaction(@NotNull RollbackTransaction o) {
        visitPsiElement(o);
    }

    public void visitSavepointStatement(@NotNull SavepointStatement o) {
        visitPsiElement(o);
    }

    public void visitSavepointname(@NotNull Savepointname o) {
        visitPsiElement(o);
    }

    public void visitScopeRef(@NotNull ScopeRef o) {
        visitPsiElement(o);
    }

    public void visitSearchedCaseExpr(@NotNull SearchedCaseExpr o) {
        visitPsiElement(o);
    }

    public void visitSelectClause(@NotNull SelectClause o) {
        visitPsiElement(o);
    }

    public void visitSelectStatement(@NotNull SelectStatement o) {
        visitPsiElement(o);
    }

    public void visitSubqueryExpr(@NotNull SubqueryExpr o) {
        visitPsiElement(o);
    }

    public void visitUpdateStatistics(@NotNull UpdateStatistics o) {
        visitPsiElement(o);
    }

    public void visitUpdateStatisticsDelete(@NotNull UpdateStatisticsDelete o) {
        visitPsiElement(o);
    }

    public void visitWhereClause(@NotNull WhereClause o) {
        visitPsiElement(o);
    }

    /**
     * Override this to catch every node kind not handled by a more specific override. An override
     * that does not call super keeps visitElement from running for all those kinds, and also for
     * any visitX override that ends by calling super.
     */
    public void visitPsiElement(@NotNull PsiElement o) {
        visitElement(o);
    }
}
