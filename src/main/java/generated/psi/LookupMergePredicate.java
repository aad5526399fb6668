/*
 * PSI interface of a SQL++ node: the ON KEY part of a lookup MERGE.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface LookupMergePredicate extends PsiElement {
    @NotNull
    Expr getExpr();
}
