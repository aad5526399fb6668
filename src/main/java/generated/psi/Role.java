/*
 * PSI interface of a SQL++ node: a role that GRANT hands out.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface Role extends PsiElement {
    @NotNull
    IdentifierRef getIdentifierRef();
}
