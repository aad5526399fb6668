/*
 * Tree node for an array of hash objects that sends visitors to their hash-array callback and
 * reads the objects from the node's direct children.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.HashArray;
import generated.psi.HashObject;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class HashArrayImpl extends SqlppPSIWrapper implements HashArray {

  public HashArrayImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitHashArray(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Other visitor types use the inherited handling.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @NotNull
  @Override
  public List<HashObject> getHashObjectList() {
    // Only direct children count, in source order, and an array with no objects yields an empty
    // list rather than null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, HashObject.class);
  }
}
