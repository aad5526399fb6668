/*
 * PSI interface of a SQL++ node: the name given after AS, or in its place.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface Alias extends PsiElement {
    @NotNull
    IdentifierRef getIdentifierRef();
}
