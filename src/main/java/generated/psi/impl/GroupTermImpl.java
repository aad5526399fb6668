/*
 * Tree node for a group term that sends visitors to their group-term callback and finds its
 * expression and optional alias among its direct children.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Alias;
import generated.psi.Expr;
import generated.psi.GroupTerm;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupTermImpl extends SqlppPSIWrapper implements GroupTerm {

  public GroupTermImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitGroupTerm(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Only this language's Visitor gets the typed callback, and other visitors fall back to the
    // inherited handling.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Nullable
  @Override
  public Alias getAlias() {
    return findChildByClass(Alias.class);
  }

  @NotNull
  @Override
  public Expr getExpr() {
    // This child is required, so if it is absent the call fails instead of returning null.
    return findNotNullChildByClass(Expr.class);
  }
}
