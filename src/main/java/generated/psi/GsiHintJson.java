/*
 * PSI interface of a SQL++ node: the JSON form of an index hint.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface GsiHintJson extends PsiElement {
    @Nullable
    IndexArray getIndexArray();

    @Nullable
    IndexObject getIndexObject();
}
