/*
 * Wraps a syntax-tree node for a function drop as a PSI element whose one required child is a
 * FunctionRef. That child is looked up on each call. The language Visitor is routed to
 * visitDropFunction, and other visitors go to the base class. Null arguments, and a FunctionRef
 * lookup that yields null, end in $$$reportNull$$$0, which always throws.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.DropFunction;
import generated.psi.FunctionRef;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class DropFunctionImpl extends SqlppPSIWrapper implements DropFunction {
    public DropFunctionImpl(@NotNull ASTNode node) {
        super(requireNode(node));
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) $$$reportNull$$$0(1); 
        visitor.visitDropFunction(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) $$$reportNull$$$0(2); 
        if (visitor instanceof Visitor) accept((Visitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public FunctionRef getFunctionRef() {
        // If the lookup yields null, the check raises IllegalStateException instead of returning
        // null to callers who trust @NotNull.
        FunctionRef _result_ = findNotNullChildByClass(FunctionRef.class);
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
                // Only class and method name fill the return-value format, so two slots are
                // enough.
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
                args[0] = "generated/psi/impl/DropFunctionImpl";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            default:
                args[1] = "generated/psi/impl/DropFunctionImpl";
                break;
            case 3:
                args[1] = "getFunctionRef";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            case 3:
                // Case 3 writes nothing here, because its two-slot array has no index 2.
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
