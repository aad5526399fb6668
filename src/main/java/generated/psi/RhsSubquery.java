/*
 * PSI interface of a SQL++ node: a subquery on the right of a join.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface RhsSubquery extends PsiElement {
    @NotNull
    Alias getAlias();

    @NotNull
    SubqueryExpr getSubqueryExpr();
}
