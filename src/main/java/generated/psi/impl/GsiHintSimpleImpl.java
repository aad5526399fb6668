/*
 * Tree node for a simple GSI hint that sends visitors to their callback and exposes the keyspace
 * statement child it requires.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.GsiHintSimple;
import generated.psi.KeyspaceStatement;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class GsiHintSimpleImpl extends SqlppPSIWrapper implements GsiHintSimple {

  public GsiHintSimpleImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitGsiHintSimple(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // A visitor of any other type gets the inherited handling rather than the typed callback.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @NotNull
  @Override
  public KeyspaceStatement getKeyspaceStatement() {
    // Fails rather than returning null when no keyspace statement child exists.
    return findNotNullChildByClass(KeyspaceStatement.class);
  }
}
