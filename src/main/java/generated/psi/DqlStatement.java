/*
 * PSI interface of a SQL++ node: a query statement: SELECT, INFER or UPDATE STATISTICS.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface DqlStatement extends PsiElement {
    @Nullable
    InferStatement getInferStatement();

    @Nullable
    SelectStatement getSelectStatement();

    @Nullable
    UpdateStatistics getUpdateStatistics();
}
