/*
 * Tree node for a simple hash hint that sends visitors to their callback and lists every keyspace
 * statement it contains.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.HashHintSimple;
import generated.psi.KeyspaceStatement;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class HashHintSimpleImpl extends SqlppPSIWrapper implements HashHintSimple {

  public HashHintSimpleImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitHashHintSimple(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Any other visitor type falls through to the inherited handling.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @NotNull
  @Override
  public List<KeyspaceStatement> getKeyspaceStatementList() {
    // Collects direct children only, in source order, so deeper statements are ignored, and with
    // none the list is empty rather than null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, KeyspaceStatement.class);
  }
}
