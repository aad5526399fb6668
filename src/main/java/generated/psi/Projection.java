/*
 * PSI interface of a SQL++ node: the result terms of SELECT.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface Projection extends PsiElement {}
