/*
 * Wraps a cblite alias node, the name after AS. Its only behaviour is sending the cblite Visitor to visitAlias.
 */
package generated.psi.cblite.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.Alias;
import generated.psi.cblite.Visitor;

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
}
