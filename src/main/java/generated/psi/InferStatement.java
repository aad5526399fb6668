/*
 * PSI interface of a SQL++ node: an INFER statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface InferStatement extends PsiElement {}
