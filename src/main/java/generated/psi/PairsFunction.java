/*
 * PSI interface of a SQL++ node: a PAIRS(...) call.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface PairsFunction extends PsiElement {
    @Nullable
    IndexKeyObject getIndexKeyObject();
}
