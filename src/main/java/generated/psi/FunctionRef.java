/*
 * PSI interface of a SQL++ node: the name of a user-defined function.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface FunctionRef extends PsiElement {}
