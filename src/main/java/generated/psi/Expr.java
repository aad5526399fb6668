/*
 * PSI interface of a SQL++ node: an expression; an operator expression holds its operands as sub-
 * expressions.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Expr extends PsiElement {
    @NotNull
    List<Expr> getExprList();
}
