/*
 * Wraps the right-hand side of a lookup join, which holds a required keyspace reference and an
 * optional alias. accept sends language-specific visitors to visitLookupJoinRhs and leaves other
 * visitors to the inherited behaviour.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Alias;
import generated.psi.KeyspaceRef;
import generated.psi.LookupJoinRhs;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LookupJoinRhsImpl extends SqlppPSIWrapper implements LookupJoinRhs{
    public LookupJoinRhsImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitLookupJoinRhs(this);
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
    @Nullable
    public Alias getAlias() {
        // Returns null when the right-hand side has no alias, so callers must check the result
        // before using it.
        return findChildByClass(Alias.class);
    }

    @Override
    @NotNull
    public KeyspaceRef getKeyspaceRef() {
        return findNotNullChildByClass(KeyspaceRef.class);
    }
}
