/*
 * PSI interface of a SQL++ node: the "option" member of a hash hint object.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface OptionProperty extends PsiElement {}
