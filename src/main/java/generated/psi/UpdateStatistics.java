/*
 * PSI interface of a SQL++ node: an UPDATE STATISTICS statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface UpdateStatistics extends PsiElement {
    @NotNull
    UpdateStatisticsDelete getUpdateStatisticsDelete();
}
