/*
 * PSI of the name of a called cblite function.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

public interface FunctionName extends PsiElement {}
