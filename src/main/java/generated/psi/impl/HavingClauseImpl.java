/*
 * Tree node for a HAVING clause whose visitor and expression types come from the cblite package
 * rather than the package the other nodes here use.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.Expression;
import generated.psi.cblite.HavingClause;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class HavingClauseImpl extends SqlppPSIWrapper implements HavingClause {

  public HavingClauseImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitHavingClause(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // The check is against the cblite Visitor, so a visitor typed with the other package's Visitor
    // is sent to the inherited handling.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @NotNull
  @Override
  public Expression getExpression() {
    return findNotNullChildByClass(Expression.class);
  }
}
