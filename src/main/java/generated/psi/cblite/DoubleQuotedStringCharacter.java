/*
 * PSI of one character of a double-quoted string; an escape such as \" counts as one.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

public interface DoubleQuotedStringCharacter extends PsiElement {}
