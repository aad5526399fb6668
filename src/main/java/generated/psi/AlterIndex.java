/*
 * PSI interface of a SQL++ node: an ALTER INDEX statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface AlterIndex extends PsiElement {}
