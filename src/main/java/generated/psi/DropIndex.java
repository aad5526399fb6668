/*
 * PSI interface of a SQL++ node: a DROP INDEX statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DropIndex extends PsiElement {
    @NotNull
    IndexName getIndexName();

    @Nullable
    IndexPath getIndexPath();

    @Nullable
    IndexUsing getIndexUsing();

    @Nullable
    KeyspaceRef getKeyspaceRef();
}
