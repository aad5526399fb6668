/*
 * PSI interface of a SQL++ node: an ALTER INDEX, BUILD INDEX or EXECUTE FUNCTION statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface OtherStatement extends PsiElement {
    @Nullable
    AlterIndex getAlterIndex();

    @Nullable
    BuildIndex getBuildIndex();

    @Nullable
    ExecuteFunction getExecuteFunction();
}
