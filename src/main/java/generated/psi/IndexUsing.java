/*
 * PSI interface of a SQL++ node: USING GSI or USING VIEW.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface IndexUsing extends PsiElement {}
