/*
 * PSI interface of a SQL++ node: an array constructor [...].
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface ArrayExpr extends PsiElement {}
