/*
 * Tree node for a hint comment that sends visitors to their callback and exposes a block-form and
 * a line-form hint comment found among its direct children.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.BlockHintComment;
import generated.psi.HintComment;
import generated.psi.LineHintComment;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HintCommentImpl extends SqlppPSIWrapper implements HintComment {

  public HintCommentImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitHintComment(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Other visitor types go to the inherited handling.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Nullable
  @Override
  public BlockHintComment getBlockHintComment() {
    // Returns null when there is no block hint comment child, and the line getter behaves the same
    // way, so callers check both.
    return findChildByClass(BlockHintComment.class);
  }

  @Nullable
  @Override
  public LineHintComment getLineHintComment() {
    return findChildByClass(LineHintComment.class);
  }
}
