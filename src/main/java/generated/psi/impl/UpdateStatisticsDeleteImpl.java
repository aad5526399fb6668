/*
 * Wraps a syntax-tree node as a PSI element whose two required children, a DeleteClause and a
 * KeyspaceRef, are found by class each time a getter is called. Both accept methods send visitors
 * of the language-specific Visitor type to visitUpdateStatisticsDelete and pass other visitors to
 * the superclass. Null arguments and null lookup results go to one shared helper, which gets an
 * index that picks the message and the exception type.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.DeleteClause;
import generated.psi.KeyspaceRef;
import generated.psi.UpdateStatisticsDelete;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class UpdateStatisticsDeleteImpl extends SqlppPSIWrapper implements UpdateStatisticsDelete {
  public UpdateStatisticsDeleteImpl(@NotNull ASTNode node) {
    super(node);
    if (node == null) {
      $$$reportNull$$$0(0);
    }

  }

  public void accept(@NotNull Visitor visitor) {
    if (visitor == null) {
      $$$reportNull$$$0(1);
    }

    visitor.visitUpdateStatisticsDelete(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor == null) {
      $$$reportNull$$$0(2);
    }

    // Only a Visitor gets the typed callback; a plain PsiElementVisitor falls back to the
    // superclass handling.
    if (visitor instanceof Visitor) {
      this.accept((Visitor)visitor);
    } else {
      super.accept(visitor);
    }

  }

  @Override
  @NotNull
  public DeleteClause getDeleteClause() {
    // The child is looked up on every call rather than stored, so the result follows the current
    // tree.
    DeleteClause deleteClause = findNotNullChildByClass(DeleteClause.class);
    if (deleteClause == null) {
      $$$reportNull$$$0(3);
    }

    return deleteClause;
  }

  @Override
  @NotNull
  public KeyspaceRef getKeyspaceRef() {
    KeyspaceRef keyspaceRef = findNotNullChildByClass(KeyspaceRef.class);
    if (keyspaceRef == null) {
      $$$reportNull$$$0(4);
    }

    return keyspaceRef;
  }

  // Throws the error for a null argument (0-2) or a null return value (3-4).
  private static void $$$reportNull$$$0(int index) {
    String format;
    Object[] args;
    int argCount;
    String message;
    // Example: index 4 yields "@NotNull method
    // generated/psi/impl/UpdateStatisticsDeleteImpl.getKeyspaceRef must not return null" as an
    // IllegalStateException. Index 1 names parameter 'visitor' of accept and throws an
    // IllegalArgumentException.
    switch(index) {
      case 3:
      case 4:
        format = "@NotNull method %s.%s must not return null";
        break;
      default:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }

    switch(index) {
      case 3:
      case 4:
        argCount = 2;
        break;
      default:
        argCount = 3;
    }

    args = new Object[argCount];
    switch(index) {
      case 0:
      default:
        args[0] = "node";
        break;
      case 1:
      case 2:
        args[0] = "visitor";
        break;
      case 3:
      case 4:
        args[0] = "generated/psi/impl/UpdateStatisticsDeleteImpl";
    }

    switch(index) {
      case 3:
        args[1] = "getDeleteClause";
        break;
      case 4:
        args[1] = "getKeyspaceRef";
        break;
      default:
        args[1] = "generated/psi/impl/UpdateStatisticsDeleteImpl";
    }

    // Indexes 3 and 4 allocate only two slots, so no third value is set for them.
    switch(index) {
      case 1:
      case 2:
        args[2] = "accept";
        break;
      case 3:
      case 4:
        break;
      default:
        args[2] = "<init>";
    }

    message = String.format(format, args);
    switch(index) {
      case 3:
      case 4:
        throw new IllegalStateException(message);
      default:
        throw new IllegalArgumentException(message);
    }
  }
}
