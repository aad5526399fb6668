/*
 * PSI interface of a SQL++ node: the name of an index.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface IndexName extends PsiElement {}
