/*
 * PSI interface of a SQL++ node: the ON KEYS part of a lookup join.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface LookupJoinPredicate extends PsiElement {
    @NotNull
    Expr getExpr();
}
