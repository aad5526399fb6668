/*
 * PSI interface of a SQL++ node: an array of index hint objects.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IndexArray extends PsiElement {
    @NotNull
    List<IndexObject> getIndexObjectList();
}
