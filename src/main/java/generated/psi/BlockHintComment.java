/*
 * PSI interface of a SQL++ node: a block hint comment (/*+ ...) with simple hints.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BlockHintComment extends PsiElement {
    @NotNull
    List<GsiHintSimple> getGsiHintSimpleList();

    @NotNull
    List<HashHintSimple> getHashHintSimpleList();
}
