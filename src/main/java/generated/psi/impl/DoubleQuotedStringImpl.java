/*
 * Wraps a syntax-tree node for a double-quoted string as a PSI element. Its content is the list of
 * its direct DoubleQuotedStringCharacter children, which is collected fresh on each call. The
 * language Visitor is routed to visitDoubleQuotedString, and other visitors go to the base class.
 * A null node or visitor, or a null list, ends in $$$reportNull$$$0, which always throws.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.cblite.DoubleQuotedString;
import generated.psi.cblite.DoubleQuotedStringCharacter;
import generated.psi.cblite.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class DoubleQuotedStringImpl extends SqlppPSIWrapper implements DoubleQuotedString {
    public DoubleQuotedStringImpl(@NotNull ASTNode node) {
        super(requireNode(node));
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) $$$reportNull$$$0(1); 
        visitor.visitDoubleQuotedString(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) $$$reportNull$$$0(2); 
        if (visitor instanceof Visitor) accept((Visitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public List<DoubleQuotedStringCharacter> getDoubleQuotedStringCharacterList() {
        // PsiTreeUtil.getChildrenOfTypeAsList looks at direct children only, not deeper
        // descendants. It returns an empty list, not null, when no child matches, so callers can
        // iterate without a null test.
        List<DoubleQuotedStringCharacter> _result_ = PsiTreeUtil.getChildrenOfTypeAsList(this, DoubleQuotedStringCharacter.class);
        if (_result_ == null) $$$reportNull$$$0(3);
        return _result_;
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
            case 3:
                format = "@NotNull method %s.%s must not return null";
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
            case 3:
                // Two slots match the two %s placeholders in the return-value format.
                args = new Object[2];
                break;
            default:
                args = new Object[3];
                break;
        }
        switch (i) {
            case 0:
            default:
                args[0] = "node";
                break;
            case 1:
            case 2:
                args[0] = "visitor";
                break;
            case 3:
                args[0] = "generated/psi/impl/DoubleQuotedStringImpl";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            default:
                args[1] = "generated/psi/impl/DoubleQuotedStringImpl";
                break;
            case 3:
                args[1] = "getDoubleQuotedStringCharacterList";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            case 3:
                // Left empty because the array for case 3 has no third slot, and a write there
                // would be out of bounds.
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String formatted = String.format(format, args);
        switch (i) {
            case 1:
            case 2:
                throw new IllegalArgumentException(formatted);
            case 3:
                throw new IllegalStateException(formatted);
            default:
                throw new IllegalArgumentException(formatted);
        }
    }
}
