/*
 * Wraps a syntax-tree node for one character of a double-quoted string as a PSI element with no
 * child accessors. Its only behaviour is visitor dispatch and null checks.
 * accept(PsiElementVisitor) sends the language Visitor to visitDoubleQuotedStringCharacter and
 * hands other visitors to the base class. $$$reportNull$$$0 throws for a null node or a null
 * visitor.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.DoubleQuotedStringCharacter;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class DoubleQuotedStringCharacterImpl extends SqlppPSIWrapper implements DoubleQuotedStringCharacter {
    public DoubleQuotedStringCharacterImpl(@NotNull ASTNode node) {
        super(requireNode(node));
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) $$$reportNull$$$0(1); 
        visitor.visitDoubleQuotedStringCharacter(this);
    }

    /**
     * Without the instanceof branch, a language visitor would only get the base class's generic
     * callback.
     */
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) $$$reportNull$$$0(2); 
        if (visitor instanceof Visitor) accept((Visitor)visitor);
        else super.accept(visitor);
    }

    // Checks the constructor argument before it is passed to super
    @NotNull
    private static ASTNode requireNode(ASTNode node) {
        if (node == null) $$$reportNull$$$0(0);
        return node;
    }

    private static void $$$reportNull$$$0(int i) {
        String format;
        switch (i) {
            case 1:
            case 2:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        Object[] args;
        switch (i) {
            case 1:
            case 2:
                args = new Object[3];
                break;
            default:
                args = new Object[3];
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[0] = "visitor";
                break;
            default:
                args[0] = "node";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            default:
                args[1] = "generated/psi/impl/DoubleQuotedStringCharacterImpl";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            default:
                // Any code other than 1 or 2 is handled as the constructor case.
                args[2] = "<init>";
                break;
        }
        String formatted = String.format(format, args);
        switch (i) {
            case 1:
            case 2:
                throw new IllegalArgumentException(formatted);
            default:
                throw new IllegalArgumentException(formatted);
        }
    }
}
