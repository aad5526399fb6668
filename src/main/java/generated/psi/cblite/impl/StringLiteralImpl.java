/*
 * Wraps a cblite string literal node and gives callers the double-quoted string it holds. The cblite
 * Visitor goes to visitStringLiteral.
 */
package generated.psi.cblite.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.DoubleQuotedString;
import generated.psi.cblite.StringLiteral;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class StringLiteralImpl extends SqlppPSIWrapper implements StringLiteral {
    public StringLiteralImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitStringLiteral(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // cblite visitors go to visitStringLiteral; all others go to the superclass.
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    /**
     * Returns the first direct child that implements DoubleQuotedString, found afresh on each
     * call. Its getDoubleQuotedStringCharacterList then holds only the characters, so for the
     * literal "ab" it has two elements, one for a and one for b, and the quotes are not in it.
     */
    @Override
    @NotNull
    public DoubleQuotedString getDoubleQuotedString() {
        return findNotNullChildByClass(DoubleQuotedString.class);
    }
}
