/*
 * PSI interface of a SQL++ node: a WHERE clause.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface WhereClause extends PsiElement {}
