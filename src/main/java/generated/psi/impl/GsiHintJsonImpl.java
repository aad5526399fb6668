/*
 * Tree node for a JSON-form GSI hint that sends visitors to their matching callback and exposes an
 * index array and an index object taken from its direct children.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.GsiHintJson;
import generated.psi.IndexArray;
import generated.psi.IndexObject;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GsiHintJsonImpl extends SqlppPSIWrapper implements GsiHintJson {

  public GsiHintJsonImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitGsiHintJson(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Visitors of any other type skip the typed callback and take the inherited path.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Nullable
  @Override
  public IndexArray getIndexArray() {
    // Returns null when the hint holds no index array, and the index-object getter can also return
    // null, so callers check each one.
    return findChildByClass(IndexArray.class);
  }

  @Nullable
  @Override
  public IndexObject getIndexObject() {
    return findChildByClass(IndexObject.class);
  }
}
