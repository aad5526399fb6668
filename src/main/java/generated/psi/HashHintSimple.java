/*
 * PSI interface of a SQL++ node: the USE_HASH(...) form of a hash-join hint.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface HashHintSimple extends PsiElement {
    @NotNull
    List<KeyspaceStatement> getKeyspaceStatementList();
}
