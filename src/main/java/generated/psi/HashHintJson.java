/*
 * PSI interface of a SQL++ node: the JSON form of a hash-join hint.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface HashHintJson extends PsiElement {
    @Nullable
    HashArray getHashArray();

    @Nullable
    HashObject getHashObject();
}
