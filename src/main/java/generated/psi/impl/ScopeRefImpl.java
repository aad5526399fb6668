/*
 * Represents a scope reference element built around one IdentifierRef child. Traversals enter
 * through accept(PsiElementVisitor), which calls visitScopeRef for Visitor instances and otherwise
 * uses the superclass handling. Null visitors and a null identifier lookup are reported through
 * $$$reportNull$$$0, whose index selects the wording, the names put into it and the exception
 * type.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.IdentifierRef;
import generated.psi.ScopeRef;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class ScopeRefImpl extends SqlppPSIWrapper implements ScopeRef {

    public ScopeRefImpl(@NotNull ASTNode node) {
        super(node);
    }

    /**
     * This is the dispatch target for the generic overload below, reached after its instanceof
     * test has cast the visitor.
     */
    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitScopeRef(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(2);
        }

        if (visitor instanceof Visitor) {
            accept((Visitor)visitor);
        } else {
            super.accept(visitor);
        }

    }

    @Override
    @NotNull
    public IdentifierRef getIdentifierRef() {
        // The identifier reference is required; if the lookup yields null, index 3 produces an
        // IllegalStateException instead of a null return.
        IdentifierRef ref = findNotNullChildByClass(IdentifierRef.class);
        if (ref == null) {
            $$$reportNull$$$0(3);
        }

        return ref;
    }

    // Reports a violated @NotNull contract: indices 0-2 are parameters, 3 is a return value.
    private static void $$$reportNull$$$0(int index) {
        String message;
        switch (index) {
            case 3:
                message = "@NotNull method %s.%s must not return null";
                break;
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }

        int argCount;
        switch (index) {
            case 3:
                argCount = 2;
                break;
            default:
                argCount = 3;
        }

        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
                args[0] = "generated/psi/impl/ScopeRefImpl";
                break;
            case 1:
            case 2:
                args[0] = "visitor";
                break;
            default:
                args[0] = "node";
        }

        switch (index) {
            case 3:
                args[1] = "getIdentifierRef";
                break;
            default:
                args[1] = "generated/psi/impl/ScopeRefImpl";
        }

        // Return-value cases leave slot 2 unwritten because their array has only two elements. Any
        // index other than 1, 2 or 3 falls to the constructor wording, with parameter 'node' and
        // '<init>'.
        switch (index) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            case 3:
                break;
            default:
                args[2] = "<init>";
        }

        String formatted = String.format(message, args);
        RuntimeException exception;
        // Example: index 3 throws IllegalStateException with '@NotNull method
        // generated/psi/impl/ScopeRefImpl.getIdentifierRef must not return null'.
        switch (index) {
            case 3:
                exception = new IllegalStateException(formatted);
                break;
            default:
                exception = new IllegalArgumentException(formatted);
        }

        throw exception;
    }
}
