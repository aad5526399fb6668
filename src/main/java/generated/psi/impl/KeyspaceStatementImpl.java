/*
 * Wraps the node of the keyspace and its indexes or join option inside a simple hint. It has no
 * accessors of its own. Visitors of the language go to visitKeyspaceStatement, others to the
 * superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.KeyspaceStatement;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class KeyspaceStatementImpl extends SqlppPSIWrapper implements KeyspaceStatement {
    public KeyspaceStatementImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitKeyspaceStatement(this);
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
