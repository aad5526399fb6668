/*
 * PSI interface of a SQL++ node: a CASE WHEN ... THEN ... [ELSE ...] END expression.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchedCaseExpr extends PsiElement {
    @NotNull
    List<Expr> getExprList();
}
