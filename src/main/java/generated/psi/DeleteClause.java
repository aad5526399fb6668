/*
 * PSI interface of a SQL++ node: the DELETE (...) part of UPDATE STATISTICS.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface DeleteClause extends PsiElement {}
