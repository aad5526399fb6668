/*
 * PSI interface of a SQL++ node: the INDEX(...) form of an index hint.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface GsiHintSimple extends PsiElement {
    @NotNull
    KeyspaceStatement getKeyspaceStatement();
}
