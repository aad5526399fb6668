/*
 * PSI of one ORDER BY term: its expression and an optional ASC or DESC.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderingClause extends PsiElement {
    @NotNull
    Expression getExpression();

    @Nullable
    OrderOperator getOrderOperator();
}
