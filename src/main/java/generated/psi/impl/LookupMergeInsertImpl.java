/*
 * Wraps the insert action of a lookup merge, which holds a required expression and an optional
 * where clause. Both getters look up direct children by type, and accept sends language-specific
 * visitors to visitLookupMergeInsert.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Expr;
import generated.psi.LookupMergeInsert;
import generated.psi.Visitor;
import generated.psi.WhereClause;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LookupMergeInsertImpl extends SqlppPSIWrapper implements LookupMergeInsert{
    public LookupMergeInsertImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitLookupMergeInsert(this);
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
        return findNotNullChildByClass(Expr.class);
    }

    @Override
    @Nullable
    public WhereClause getWhereClause() {
        // Returns null when the insert carries no where clause; a missing clause is a valid shape
        // here, not an error.
        return findChildByClass(WhereClause.class);
    }
}
