/*
 * Wraps a parsed ordering clause node so tree code can reach its required expression and its
 * optional order operator. It also routes visitors to the language-specific visit method. The node
 * given to the constructor is the only state, and the getters search its children on each call.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.Expression;
import generated.psi.cblite.OrderOperator;
import generated.psi.cblite.OrderingClause;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PSI element for {@code OrderingClause}.
 */
public class OrderingClauseImpl extends SqlppPSIWrapper implements OrderingClause {

  public OrderingClauseImpl(@NotNull final ASTNode node) {
    super(node);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitOrderingClause(this);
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
      // The cast picks the typed overload. Passing the argument uncast would select this same
      // method again and recurse without end.
      accept((Visitor) psiElementVisitor);
    } else {
      super.accept(psiElementVisitor);
    }
  }

  @Override
  @NotNull
  public Expression getExpression() {
    return findNotNullChildByClass(Expression.class);
  }

  @Override
  @Nullable
  public OrderOperator getOrderOperator() {
    return findChildByClass(OrderOperator.class);
  }

}
