/*
 * PSI interface of a SQL++ node: the FOR ... DELETE part of UPDATE STATISTICS.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface UpdateStatisticsDelete extends PsiElement {
    @NotNull
    DeleteClause getDeleteClause();

    @NotNull
    KeyspaceRef getKeyspaceRef();
}
