/*
 * PSI interface of a SQL++ node: the keyspace path before an index name.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface IndexPath extends PsiElement {}
