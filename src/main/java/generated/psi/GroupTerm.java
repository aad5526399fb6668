/*
 * PSI interface of a SQL++ node: one term of GROUP BY.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GroupTerm extends PsiElement {
    @Nullable
    Alias getAlias();

    @NotNull
    Expr getExpr();
}
