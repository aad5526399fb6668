/*
 * Wraps the predicate node of a lookup join, whose single required child is the condition
 * expression; accept sends language-specific visitors to visitLookupJoinPredicate and all others
 * to the inherited handling.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Expr;
import generated.psi.LookupJoinPredicate;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class LookupJoinPredicateImpl extends SqlppPSIWrapper implements LookupJoinPredicate{
    public LookupJoinPredicateImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitLookupJoinPredicate(this);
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
    public Expr getExpr() {
        // Declared non-null, so callers can use the returned Expr without checking for null.
        return findNotNullChildByClass(Expr.class);
    }
}
