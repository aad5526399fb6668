/*
 * Wraps the join-type node of a lookup join and exposes no children of its own; its only behaviour
 * is visitor dispatch, which sends language-specific visitors to visitLookupJoinType.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.LookupJoinType;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class LookupJoinTypeImpl extends SqlppPSIWrapper implements LookupJoinType{
    public LookupJoinTypeImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitLookupJoinType(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            // Visitors that are not the language's Visitor fall back to the inherited accept.
            super.accept(visitor);
        }

    }
}
