/*
 * PSI of a double-quoted string: its opening quote, one child per character, its closing quote.
 */
package generated.psi.cblite;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DoubleQuotedString extends PsiElement {
    @NotNull
    List<DoubleQuotedStringCharacter> getDoubleQuotedStringCharacterList();
}
