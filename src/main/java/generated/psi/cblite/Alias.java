/*
 * PSI of a cblite alias: the name that AS gives a result, the data source or a joined source.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

public interface Alias extends PsiElement {}
