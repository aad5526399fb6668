/*
 * PSI interface of a SQL++ node: the keyspace that a lookup join reads.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LookupJoinRhs extends PsiElement {
    @Nullable
    Alias getAlias();

    @NotNull
    KeyspaceRef getKeyspaceRef();
}
