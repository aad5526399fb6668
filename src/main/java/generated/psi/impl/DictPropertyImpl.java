/*
 * Wraps a syntax-tree node for a dictionary property as a PSI element with two required children,
 * an Expression and a StringLiteral. Both children are looked up each time they are asked for,
 * because the class has no fields to hold them. Visitors come in through accept: the language's
 * own Visitor goes to visitDictProperty, and any other visitor goes to the base class. A null
 * argument or a missing child ends in $$$reportNull$$$0, which always throws.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.DictProperty;
import generated.psi.cblite.Expression;
import generated.psi.cblite.StringLiteral;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class DictPropertyImpl extends SqlppPSIWrapper implements DictProperty {
    public DictPropertyImpl(@NotNull ASTNode node) {
        super(requireNode(node));
    }

    /**
     * Double dispatch target: the visitor decides what to do with a dict property. A null visitor
     * throws IllegalArgumentException before the call is made.
     */
    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) $$$reportNull$$$0(1); 
        visitor.visitDictProperty(this);
    }

    /**
     * Platform entry point. The instanceof test routes a language Visitor to the typed overload,
     * so it gets visitDictProperty rather than the base class's generic callback.
     */
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) $$$reportNull$$$0(2); 
        if (visitor instanceof Visitor) accept((Visitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public Expression getExpression() {
        // The null check turns a missing Expression into an IllegalStateException instead of
        // handing null to callers who rely on @NotNull.
        Expression _result_ = findNotNullChildByClass(Expression.class);
        if (_result_ == null) $$$reportNull$$$0(3);
        return _result_;
    }

    @NotNull
    public StringLiteral getStringLiteral() {
        StringLiteral _result_ = findNotNullChildByClass(StringLiteral.class);
        if (_result_ == null) $$$reportNull$$$0(4);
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
            case 4:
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
            case 4:
                // Return-value messages have only two placeholders, so the array has two slots.
                // The third-slot switch below must skip these cases, or its write would go out of
                // bounds.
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
            case 4:
                args[0] = "generated/psi/impl/DictPropertyImpl";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            default:
                args[1] = "generated/psi/impl/DictPropertyImpl";
                break;
            case 3:
                args[1] = "getExpression";
                break;
            case 4:
                args[1] = "getStringLiteral";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            case 3:
            case 4:
                break;
            default:
                // The constructor case names the method <init>, as in "Argument for @NotNull
                // parameter 'node' of generated/psi/impl/DictPropertyImpl.<init> must not be
                // null".
                args[2] = "<init>";
                break;
        }
        String formatted = String.format(format, args);
        switch (i) {
            case 1:
            case 2:
                // Null arguments raise IllegalArgumentException, while null results raise
                // IllegalStateException.
                throw new IllegalArgumentException(formatted);
            case 3:
            case 4:
                throw new IllegalStateException(formatted);
            default:
                throw new IllegalArgumentException(formatted);
        }
    }
}
