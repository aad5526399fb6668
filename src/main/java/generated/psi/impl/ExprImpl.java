/*
 * Wraps the node of an expression; an operator expression holds its operands as sub-expressions.
 * Its accessors find their children by class on each call. Visitors of the language go to
 * visitExpr, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.Expr;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class ExprImpl extends SqlppPSIWrapper implements Expr {
    public ExprImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitExpr(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public List<Expr> getExprList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, Expr.class);
    }
}
