/*
 * PSI of a cblite expression: a literal, path, function call, array, dictionary or an operation on expressions.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

public interface Expression extends PsiElement {}
