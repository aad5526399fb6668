/*
 * Wraps the node of an ALTER INDEX statement. It has no accessors of its own. Visitors of the
 * language go to visitAlterIndex, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.AlterIndex;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class AlterIndexImpl extends SqlppPSIWrapper implements AlterIndex {
    public AlterIndexImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitAlterIndex(this);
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
