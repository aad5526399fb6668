/*
 * PSI interface of a SQL++ node: the USING arguments of EXECUTE.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface Parameters extends PsiElement {
    @NotNull
    ArrayExpr getArrayExpr();
}
