/*
 * PSI interface of a SQL++ node: the SELECT clause.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectClause extends PsiElement {
    @Nullable
    HintComment getHintComment();

    @NotNull
    Projection getProjection();
}
