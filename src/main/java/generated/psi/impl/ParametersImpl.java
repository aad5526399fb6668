/*
 * Wraps a parameters node that holds a single array expression. Language visitors are routed to
 * visitParameters, and other visitors are left to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.ArrayExpr;
import generated.psi.Parameters;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

/**
 * The Parameters.
 */
public class ParametersImpl extends SqlppPSIWrapper implements Parameters {

  /**
   * Instantiates a new parameters impl.
   *
   * @param node
   *          the node
   */
  public ParametersImpl(@NotNull final ASTNode node) {
    // Hands the node to the superclass, and the getter below searches it for children.
    super(node);
  }


  public void accept(@NotNull final Visitor visitor) {
    visitor.visitParameters(this);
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
  public ArrayExpr getArrayExpr() {
    // Returns the first direct ArrayExpr child. It is typed @NotNull, so callers need no null
    // check.
    return findNotNullChildByClass(ArrayExpr.class);
  }

}
