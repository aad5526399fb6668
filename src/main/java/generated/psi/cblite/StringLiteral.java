/*
 * PSI of a cblite string literal, which holds a double-quoted string.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface StringLiteral extends PsiElement {
    @NotNull
    DoubleQuotedString getDoubleQuotedString();
}
