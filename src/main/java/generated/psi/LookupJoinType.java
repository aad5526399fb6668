/*
 * PSI interface of a SQL++ node: the type of a lookup join (INNER, LEFT [OUTER], RIGHT [OUTER]).
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface LookupJoinType extends PsiElement {}
