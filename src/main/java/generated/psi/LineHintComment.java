/*
 * PSI interface of a SQL++ node: a line hint comment (--+ ...) with JSON hints.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LineHintComment extends PsiElement {
    @NotNull
    List<GsiHintJson> getGsiHintJsonList();

    @NotNull
    List<HashHintJson> getHashHintJsonList();
}
