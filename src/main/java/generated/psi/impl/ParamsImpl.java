/*
 * Wraps a params node that lists identifiers or stars and exposes them as an ordered list.
 * Language visitors are routed to visitParams and all others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.IdentifierOrStar;
import generated.psi.Params;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

/**
 * The Params.
 */
public class ParamsImpl extends SqlppPSIWrapper implements Params {

  /**
   * Instantiates a new params impl.
   *
   * @param node
   *          the node
   */
  public ParamsImpl(@NotNull final ASTNode node) {
    super(node);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitParams(this);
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
  public List<IdentifierOrStar> getIdentifierOrStarList() {
    // Collects only the direct IdentifierOrStar children, in source order. For a list such as a,
    // *, b it returns three elements, and with none it returns an empty list rather than null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, IdentifierOrStar.class);
  }


}
