/*
 * PSI of a function call: the function's name and its arguments.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface OrdinaryFunction extends PsiElement {
    @NotNull
    FunctionName getFunctionName();
}
