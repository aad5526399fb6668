/*
 * PSI interface of a SQL++ node: the name of a savepoint.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface Savepointname extends PsiElement {
    @NotNull
    IdentifierRef getIdentifierRef();
}
