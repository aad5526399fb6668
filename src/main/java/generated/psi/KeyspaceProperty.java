/*
 * PSI interface of a SQL++ node: the "keyspace" member of a hint object.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface KeyspaceProperty extends PsiElement {}
