/*
 * Wraps a lookup-join clause node of the parse tree. It exposes the predicate and the right-hand
 * side as required children and the join type as an optional one. The two accept methods handle
 * visitors, sending language-specific ones to their own callback.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.LookupJoinClause;
import generated.psi.LookupJoinPredicate;
import generated.psi.LookupJoinRhs;
import generated.psi.LookupJoinType;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LookupJoinClauseImpl extends SqlppPSIWrapper implements LookupJoinClause{
    public LookupJoinClauseImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitLookupJoinClause(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // Only the language's own Visitor has a visitLookupJoinClause callback, so any other
        // visitor gets the inherited generic handling instead.
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }

    }

    @Override
    @NotNull
    public LookupJoinPredicate getLookupJoinPredicate() {
        return findNotNullChildByClass(LookupJoinPredicate.class);
    }

    @Override
    @NotNull
    public LookupJoinRhs getLookupJoinRhs() {
        return findNotNullChildByClass(LookupJoinRhs.class);
    }

    @Override
    @Nullable
    public LookupJoinType getLookupJoinType() {
        return findChildByClass(LookupJoinType.class);
    }
}
