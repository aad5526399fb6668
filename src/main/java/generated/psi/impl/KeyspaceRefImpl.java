/*
 * Wraps the node of a keyspace reference; its last name is the identifier. Its accessors find
 * their children by class on each call. Visitors of the language go to visitKeyspaceRef, others to
 * the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.IdentifierRef;
import generated.psi.KeyspaceRef;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class KeyspaceRefImpl extends SqlppPSIWrapper implements KeyspaceRef {
    public KeyspaceRefImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitKeyspaceRef(this);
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
    public IdentifierRef getIdentifierRef() {
        return findNotNullChildByClass(IdentifierRef.class);
    }
}
