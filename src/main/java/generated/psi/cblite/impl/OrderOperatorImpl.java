/*
 * Wraps the ASC or DESC of an ordering term. The cblite Visitor goes to visitOrderOperator.
 */
package generated.psi.cblite.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.OrderOperator;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

/**
 * There are no accessors, so whether the term is ASC or DESC has to be read from the node's text
 * or tokens.
 */
public class OrderOperatorImpl extends SqlppPSIWrapper implements OrderOperator {
    public OrderOperatorImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitOrderOperator(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // A cblite Visitor is routed to visitOrderOperator; every other visitor falls through to
        // the superclass accept.
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }
}
