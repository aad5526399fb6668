/*
 * Wraps the node of an array constructor [...]. It has no accessors of its own. Visitors of the
 * language go to visitArrayExpr, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.ArrayExpr;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class ArrayExprImpl extends SqlppPSIWrapper implements ArrayExpr {
    public ArrayExprImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitArrayExpr(this);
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
