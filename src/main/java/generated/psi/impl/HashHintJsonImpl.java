/*
 * Tree node for a JSON-form hash hint that sends visitors to their callback and exposes a hash
 * array and a hash object, each optional, from its direct children.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.HashArray;
import generated.psi.HashHintJson;
import generated.psi.HashObject;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HashHintJsonImpl extends SqlppPSIWrapper implements HashHintJson {

  public HashHintJsonImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitHashHintJson(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Visitors of other types take the inherited path instead.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Nullable
  @Override
  public HashArray getHashArray() {
    return findChildByClass(HashArray.class);
  }

  @Nullable
  @Override
  public HashObject getHashObject() {
    // Only a direct child counts, so hash objects nested inside the hash array are not returned
    // here.
    return findChildByClass(HashObject.class);
  }
}
