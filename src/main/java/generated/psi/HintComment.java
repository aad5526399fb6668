/*
 * PSI interface of a SQL++ node: an optimizer hint comment after SELECT.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface HintComment extends PsiElement {
    @Nullable
    BlockHintComment getBlockHintComment();

    @Nullable
    LineHintComment getLineHintComment();
}
