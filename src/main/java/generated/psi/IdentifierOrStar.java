/*
 * PSI interface of a SQL++ node: one parameter of CREATE FUNCTION: a name or *.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface IdentifierOrStar extends PsiElement {}
