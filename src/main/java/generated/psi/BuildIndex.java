/*
 * PSI interface of a SQL++ node: a BUILD INDEX statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface BuildIndex extends PsiElement {}
