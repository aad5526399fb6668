/*
 * Wraps a cblite expression node; its parts are child nodes or tokens. The cblite Visitor goes to visitExpression.
 */
package generated.psi.cblite.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.Expression;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class ExpressionImpl extends SqlppPSIWrapper implements Expression {
    public ExpressionImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitExpression(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }
}
