/*
 * Wraps the node of the "keyspace" member of a hint object. It has no accessors of its own.
 * Visitors of the language go to visitKeyspaceProperty, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.KeyspaceProperty;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class KeyspacePropertyImpl extends SqlppPSIWrapper implements KeyspaceProperty {
    public KeyspacePropertyImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitKeyspaceProperty(this);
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
