/*
 * PSI interface of a SQL++ node: an EXECUTE FUNCTION statement.
 */
package generated.psi;

import com.intellij.psi.PsiElement;

public interface ExecuteFunction extends PsiElement {}
