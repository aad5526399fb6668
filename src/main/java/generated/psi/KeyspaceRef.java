/*
 * PSI interface of a SQL++ node: a keyspace reference; its last name is the identifier.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface KeyspaceRef extends PsiElement {
    @NotNull
    IdentifierRef getIdentifierRef();
}
