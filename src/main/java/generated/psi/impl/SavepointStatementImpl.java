/*
 * Represents a savepoint statement that must contain a Savepointname child, unlike the rollback
 * statement, where that child may be absent. Visitors arrive through accept(PsiElementVisitor),
 * which forwards Visitor instances to visitSavepointStatement and others to the superclass. Failed
 * null checks go to $$$reportNull$$$0, which picks the message, the argument count and the
 * exception type from the index.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.SavepointStatement;
import generated.psi.Savepointname;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class SavepointStatementImpl extends SqlppPSIWrapper implements SavepointStatement {

    public SavepointStatementImpl(@NotNull ASTNode node) {
        super(node);
    }

    /**
     * The null check runs first, so a null visitor fails with an IllegalArgumentException that
     * names the parameter instead of a NullPointerException on the call.
     */
    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitSavepointStatement(this);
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
    public Savepointname getSavepointname() {
        // The savepoint name is required here; a null lookup is reported as index 3 and is never
        // returned to the caller.
        Savepointname savepointname = findNotNullChildByClass(Savepointname.class);
        if (savepointname == null) {
            $$$reportNull$$$0(3);
        }

        return savepointname;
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

        // Two slots for the return-value case and three for parameter cases match the placeholders
        // in each message, so index 3 skips slot 2 below. Example: index 3 gives '@NotNull method
        // generated/psi/impl/SavepointStatementImpl.getSavepointname must not return null' in an
        // IllegalStateException.
        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
                args[0] = "generated/psi/impl/SavepointStatementImpl";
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
                args[1] = "getSavepointname";
                break;
            default:
                args[1] = "generated/psi/impl/SavepointStatementImpl";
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
