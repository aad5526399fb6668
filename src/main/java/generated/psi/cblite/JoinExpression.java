/*
 * PSI of a JOIN clause: the joined data source, its alias and the ON condition.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface JoinExpression extends PsiElement {
    @NotNull
    Expression getExpression();
}
