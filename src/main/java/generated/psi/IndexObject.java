/*
 * PSI interface of a SQL++ node: one index hint object.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface IndexObject extends PsiElement {}
