/*
 * PSI interface of a SQL++ node: one term of ORDER BY.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface OrderingTerm extends PsiElement {
    @NotNull
    Expr getExpr();
}
