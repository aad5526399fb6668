/*
 * PSI interface of a SQL++ node: a SELECT statement with its FROM, joins, WHERE, GROUP BY and
 * ORDER BY.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectStatement extends PsiElement {
    @NotNull
    SelectClause getSelectClause();

    @NotNull
    List<LookupJoinClause> getLookupJoinClauseList();

    @Nullable
    WhereClause getWhereClause();

    @NotNull
    List<GroupTerm> getGroupTermList();

    @NotNull
    List<OrderingTerm> getOrderingTermList();
}
