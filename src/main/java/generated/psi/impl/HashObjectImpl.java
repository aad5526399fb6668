/*
 * Tree node for one hash object that pairs a required keyspace property with an optional option
 * property, both found among its direct children, and sends visitors to their hash-object
 * callback.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.HashObject;
import generated.psi.KeyspaceProperty;
import generated.psi.OptionProperty;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HashObjectImpl extends SqlppPSIWrapper implements HashObject {

  public HashObjectImpl(@NotNull final ASTNode astNode) {
    super(astNode);
  }

  public void accept(@NotNull final Visitor visitor) {
    visitor.visitHashObject(this);
  }

  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Visitors from outside this language get the inherited handling.
    if (visitor instanceof Visitor) {
      accept((Visitor) visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @NotNull
  @Override
  public KeyspaceProperty getKeyspaceProperty() {
    // A missing keyspace property fails here instead of yielding null.
    return findNotNullChildByClass(KeyspaceProperty.class);
  }

  @Nullable
  @Override
  public OptionProperty getOptionProperty() {
    // Returns null when no option property was parsed.
    return findChildByClass(OptionProperty.class);
  }
}
