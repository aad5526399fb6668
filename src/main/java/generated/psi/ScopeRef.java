/*
 * PSI interface of a SQL++ node: a scope reference.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface ScopeRef extends PsiElement {
    @NotNull
    IdentifierRef getIdentifierRef();
}
