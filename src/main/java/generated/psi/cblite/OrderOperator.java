/*
 * PSI of the ASC or DESC that follows an ordering term.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

public interface OrderOperator extends PsiElement {}
