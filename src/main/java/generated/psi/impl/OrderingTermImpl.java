/*
 * Wraps an ordering term node and exposes its single expression child. A visitor of the language's
 * own type gets visitOrderingTerm, and any other visitor takes the generic route in the
 * superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Expr;
import generated.psi.OrderingTerm;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

/**
 * PSI element for {@code OrderingTerm}.
 */
public class OrderingTermImpl extends SqlppPSIWrapper implements OrderingTerm {

  public OrderingTermImpl(@NotNull final ASTNode node) {
    super(node);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitOrderingTerm(this);
  }

  /**
   * Accept.
   *
   * @param psiElementVisitor
   *          the psi element visitor
   */
  @Override
  public void accept(@NotNull final PsiElementVisitor psiElementVisitor) {
    if (psiElementVisitor instanceof Visitor) {
      accept((Visitor) psiElementVisitor);
    } else {
      super.accept(psiElementVisitor);
    }
  }

  @Override
  @NotNull
  public Expr getExpr() {
    // Returns the first direct Expr child. It is typed @NotNull, so unlike a nullable getter it
    // needs no null check at the call site.
    return findNotNullChildByClass(Expr.class);
  }

}
