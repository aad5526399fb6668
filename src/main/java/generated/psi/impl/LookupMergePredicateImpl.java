/*
 * Wraps the predicate node of a lookup merge, whose one required child is its condition
 * expression; accept sends language-specific visitors to visitLookupMergePredicate and all others
 * to the inherited handling.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Expr;
import generated.psi.LookupMergePredicate;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class LookupMergePredicateImpl extends SqlppPSIWrapper implements LookupMergePredicate{
    public LookupMergePredicateImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitLookupMergePredicate(this);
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
        // Marked NotNull, so callers may use the returned expression without a null check.
        return findNotNullChildByClass(Expr.class);
    }
}
