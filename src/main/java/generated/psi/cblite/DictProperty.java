/*
 * PSI of one property of a dictionary literal: a string key and the expression of its value.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface DictProperty extends PsiElement {
    @NotNull
    Expression getExpression();

    @NotNull
    StringLiteral getStringLiteral();
}
