/*
 * PSI interface of a SQL++ node: a ROLLBACK statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface RollbackTransaction extends PsiElement {
    @Nullable
    Savepointname getSavepointname();
}
