/*
 * PSI interface of a SQL++ node: the keyspace and its indexes or join option inside a simple hint.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface KeyspaceStatement extends PsiElement {}
