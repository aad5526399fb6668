/*
 * PSI interface of a SQL++ node: an array of hash-join hint objects.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface HashArray extends PsiElement {
    @NotNull
    List<HashObject> getHashObjectList();
}
