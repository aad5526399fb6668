/*
 * PSI interface of a SQL++ node: a subquery in parentheses.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface SubqueryExpr extends PsiElement {}
