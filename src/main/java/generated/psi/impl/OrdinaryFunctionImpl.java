/*
 * Wraps an ordinary function call node and gives callers its function name child. Visiting goes to
 * visitOrdinaryFunction for the language visitor and to the superclass otherwise.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.FunctionName;
import generated.psi.cblite.OrdinaryFunction;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

/**
 * PSI element for {@code OrdinaryFunction}.
 */
public class OrdinaryFunctionImpl extends SqlppPSIWrapper implements OrdinaryFunction {

  public OrdinaryFunctionImpl(@NotNull final ASTNode node) {
    super(node);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitOrdinaryFunction(this);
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
      // The language visitor is checked first so that its visitOrdinaryFunction hook runs. Only
      // plain IntelliJ visitors reach the generic handling in the else branch.
      accept((Visitor) psiElementVisitor);
    } else {
      super.accept(psiElementVisitor);
    }
  }

  @Override
  @NotNull
  public FunctionName getFunctionName() {
    return findNotNullChildByClass(FunctionName.class);
  }

}
