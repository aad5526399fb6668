/*
 * PSI interface of a SQL++ node: the parameter list of CREATE FUNCTION.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Params extends PsiElement {
    @NotNull
    List<IdentifierOrStar> getIdentifierOrStarList();
}
