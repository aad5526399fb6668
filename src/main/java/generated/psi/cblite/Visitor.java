/*
 * Visitor of the cblite PSI: each impl's accept sends this visitor to its visitX method, and every
 * visitX falls through to visitPsiElement, which calls visitElement.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * This class and the SQL++ Visitor both extend PsiElementVisitor and not each other. A cblite impl
 * therefore dispatches to visitX only for an instance of this class, and an SQL++ Visitor given to
 * a cblite node goes to the superclass accept instead.
 */
public class Visitor extends PsiElementVisitor {
    public void visitAlias(@NotNull Alias o) {
        visitPsiElement(o);
    }

    public void visitDictProperty(@NotNull DictProperty o) {
        visitPsiElement(o);
    }

    public void visitDoubleQuotedString(@NotNull DoubleQuotedString o) {
        visitPsiElement(o);
    }

    public void visitDoubleQuotedStringCharacter(@NotNull DoubleQuotedStringCharacter o) {
        visitPsiElement(o);
    }

    public void visitExpression(@NotNull Expression o) {
        visitPsiElement(o);
    }

    public void visitFunctionName(@NotNull FunctionName o) {
        visitPsiElement(o);
    }

    public void visitHavingClause(@NotNull HavingClause o) {
        visitPsiElement(o);
    }

    public void visitJoinExpression(@NotNull JoinExpression o) {
        visitPsiElement(o);
    }

    public void visitOrderOperator(@NotNull OrderOperator o) {
        visitPsiElement(o);
    }

    public void visitOrderingClause(@NotNull OrderingClause o) {
        visitPsiElement(o);
    }

    public void visitOrdinaryFunction(@NotNull OrdinaryFunction o) {
        visitPsiElement(o);
    }

    public void visitSelectExpression(@NotNull SelectExpression o) {
        visitPsiElement(o);
    }

    public void visitStringLiteral(@NotNull StringLiteral o) {
        visitPsiElement(o);
    }

    /**
     * This is the one place to catch every cblite kind at once. As with the other callbacks,
     * children are not visited from here, so a caller that needs the whole tree must walk it
     * itself.
     */
    public void visitPsiElement(@NotNull PsiElement o) {
        visitElement(o);
    }
}
