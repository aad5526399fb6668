/*
 * PSI interface of a SQL++ node: an identifier that names something.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface IdentifierRef extends PsiElement {}
