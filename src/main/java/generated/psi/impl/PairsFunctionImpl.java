/*
 * Wraps a pairs function node whose index key object argument may be absent. It routes visitors to
 * visitPairsFunction or, for any other visitor type, to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.IndexKeyObject;
import generated.psi.PairsFunction;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pairs Function
 */
public class PairsFunctionImpl extends SqlppPSIWrapper implements PairsFunction {

  public PairsFunctionImpl(@NotNull final ASTNode node) {
    super(node);
  }


  public void accept(@NotNull final Visitor visitor) {
    visitor.visitPairsFunction(this);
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
  public IndexKeyObject getIndexKeyObject() {
    // This is nullable because the IndexKeyObject child is optional. When no direct child of that
    // type exists it returns null, so callers must check the result before using it.
    return findChildByClass(IndexKeyObject.class);
  }

}
