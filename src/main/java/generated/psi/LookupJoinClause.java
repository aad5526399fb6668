/*
 * PSI interface of a SQL++ node: a lookup join (ON KEYS).
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LookupJoinClause extends PsiElement {
    @NotNull
    LookupJoinPredicate getLookupJoinPredicate();

    @NotNull
    LookupJoinRhs getLookupJoinRhs();

    @Nullable
    LookupJoinType getLookupJoinType();
}
