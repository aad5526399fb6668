/*
 * Wraps a statement node that holds one of several statement forms and exposes a nullable getter
 * for each form. Callers test the getters in turn to learn which form was parsed. Visiting goes to
 * visitOtherStatement for the language visitor and to the superclass otherwise.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.AlterIndex;
import generated.psi.BuildIndex;
import generated.psi.ExecuteFunction;
import generated.psi.OtherStatement;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PSI element for {@code OtherStatement}: an alter index, build index or execute function statement.
 */
public class OtherStatementImpl extends SqlppPSIWrapper implements OtherStatement {

  public OtherStatementImpl(@NotNull final ASTNode node) {
    super(node);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitOtherStatement(this);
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
  @Nullable
  public AlterIndex getAlterIndex() {
    // Returns null when there is no direct AlterIndex child. Callers must therefore check each of
    // the three getters rather than assume a particular form is present.
    return findChildByClass(AlterIndex.class);
  }

  @Override
  @Nullable
  public BuildIndex getBuildIndex() {
    return findChildByClass(BuildIndex.class);
  }

  @Override
  @Nullable
  public ExecuteFunction getExecuteFunction() {
    return findChildByClass(ExecuteFunction.class);
  }

}
