/*
 * Wraps the node of the DELETE (...) part of UPDATE STATISTICS. It has no accessors of its own.
 * Visitors of the language go to visitDeleteClause, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.DeleteClause;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class DeleteClauseImpl extends SqlppPSIWrapper implements DeleteClause {
    public DeleteClauseImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitDeleteClause(this);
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
