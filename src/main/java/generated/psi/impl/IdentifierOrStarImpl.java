/*
 * Wraps the node of one parameter of CREATE FUNCTION: a name or *. It has no accessors of its own.
 * Visitors of the language go to visitIdentifierOrStar, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.IdentifierOrStar;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class IdentifierOrStarImpl extends SqlppPSIWrapper implements IdentifierOrStar {
    public IdentifierOrStarImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitIdentifierOrStar(this);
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
