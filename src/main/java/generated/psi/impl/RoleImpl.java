/*
 * Represents a parsed Role element whose one content of interest is an IdentifierRef child,
 * returned by getIdentifierRef. accept(PsiElementVisitor) sends Visitor instances to visitRole and
 * lets any other visitor go to the superclass. Null visitors and a null child lookup are passed to
 * $$$reportNull$$$0, which builds a message and always throws.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.IdentifierRef;
import generated.psi.Role;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class RoleImpl extends SqlppPSIWrapper implements Role {

    public RoleImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitRole(this);
    }

    /**
     * Overrides the platform entry point so that generic traversals carrying a Visitor reach
     * visitRole through the typed overload.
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
        // The @NotNull contract requires an identifier reference here; a null result is turned
        // into an IllegalStateException through index 3 rather than returned.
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

        // Index 3 allocates only two slots, so the later switch leaves slot 2 alone. Example:
        // index 3 formats to '@NotNull method generated/psi/impl/RoleImpl.getIdentifierRef must
        // not return null'.
        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
                args[0] = "generated/psi/impl/RoleImpl";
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
                args[1] = "generated/psi/impl/RoleImpl";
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
