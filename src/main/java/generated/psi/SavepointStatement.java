/*
 * PSI interface of a SQL++ node: a SAVEPOINT statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface SavepointStatement extends PsiElement {
    @NotNull
    Savepointname getSavepointname();
}
