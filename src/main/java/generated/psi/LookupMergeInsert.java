/*
 * PSI interface of a SQL++ node: the INSERT action of a lookup MERGE.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LookupMergeInsert extends PsiElement {
    @NotNull
    Expr getExpr();

    @Nullable
    WhereClause getWhereClause();
}
