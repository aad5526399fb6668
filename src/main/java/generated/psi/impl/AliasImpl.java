/*
 * Wraps the node of the name given after AS, or in its place. Its accessors find their children by
 * class on each call. Visitors of the language go to visitAlias, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Alias;
import generated.psi.IdentifierRef;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class AliasImpl extends SqlppPSIWrapper implements Alias {
    public AliasImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitAlias(this);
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
