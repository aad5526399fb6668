/*
 * PSI interface of a SQL++ node: one hash-join hint object.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HashObject extends PsiElement {
    @NotNull
    KeyspaceProperty getKeyspaceProperty();

    @Nullable
    OptionProperty getOptionProperty();
}
