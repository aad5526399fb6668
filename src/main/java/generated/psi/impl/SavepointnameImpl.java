/*
 * Wraps a savepoint name node, which both the savepoint and rollback statements expose, and gives
 * access to its single IdentifierRef child. accept(PsiElementVisitor) sends Visitor instances to
 * visitSavepointname and leaves other visitors to the superclass. $$$reportNull$$$0 turns any null
 * it is told about into an exception that names the parameter or the getter.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.IdentifierRef;
import generated.psi.Savepointname;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class SavepointnameImpl extends SqlppPSIWrapper implements Savepointname {

    public SavepointnameImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitSavepointname(this);
    }

    /**
     * Without this override, a Visitor handed in as a plain PsiElementVisitor would never reach
     * visitSavepointname.
     */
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
        // Index 3 ties this lookup to the name getIdentifierRef in the error message.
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

        // The slot count follows the message: index 3 needs only the class and method, while
        // indices 1 and 2 also need the parameter name. Example: index 1 formats to 'Argument for
        // @NotNull parameter 'visitor' of generated/psi/impl/SavepointnameImpl.accept must not be
        // null'.
        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
                args[0] = "generated/psi/impl/SavepointnameImpl";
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
                args[1] = "generated/psi/impl/SavepointnameImpl";
        }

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
        // Argument cases become IllegalArgumentException; the missing child becomes
        // IllegalStateException.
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
