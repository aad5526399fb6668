/*
 * PSI interface of a SQL++ node: a DROP FUNCTION statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface DropFunction extends PsiElement {
    @NotNull
    FunctionRef getFunctionRef();
}
