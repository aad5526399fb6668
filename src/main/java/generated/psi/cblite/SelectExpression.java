/*
 * PSI of a whole cblite SELECT query: its results, the FROM source with its alias, its joins and clauses.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SelectExpression extends PsiElement {
    @NotNull
    Alias getAlias();

    @NotNull
    Expression getExpression();

    @NotNull
    List<JoinExpression> getJoinExpressionList();
}
