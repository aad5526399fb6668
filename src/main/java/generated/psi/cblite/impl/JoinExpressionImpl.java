/*
 * Wraps a JOIN clause node and gives callers its ON condition. The cblite Visitor goes to
 * visitJoinExpression.
 */
package generated.psi.cblite.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.Expression;
import generated.psi.cblite.JoinExpression;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class JoinExpressionImpl extends SqlppPSIWrapper implements JoinExpression {
    public JoinExpressionImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitJoinExpression(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // Only a cblite Visitor reaches visitJoinExpression; the SQL++ Visitor and all other
        // visitors go to the superclass.
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    /**
     * Searches the node's direct children on every call, caching nothing, and returns the first
     * one that implements Expression. Expressions nested deeper in the tree are not considered.
     */
    @Override
    @NotNull
    public Expression getExpression() {
        return findNotNullChildByClass(Expression.class);
    }
}
