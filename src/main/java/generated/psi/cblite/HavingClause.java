/*
 * PSI of a HAVING clause and its condition.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface HavingClause extends PsiElement {
    @NotNull
    Expression getExpression();
}
