/*
 * PSI interface of a SQL++ node: the object of names that PAIRS takes.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface IndexKeyObject extends PsiElement {}
