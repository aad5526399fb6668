/*
 * Models a rollback statement whose savepoint name child is optional, so getSavepointname may
 * return null and carries no null check. The accept overloads send Visitor instances to
 * visitRollbackTransaction and other visitors to the superclass. The reporting helper only ever
 * builds argument errors.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.RollbackTransaction;
import generated.psi.Savepointname;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RollbackTransactionImpl extends SqlppPSIWrapper implements RollbackTransaction {

    public RollbackTransactionImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitRollbackTransaction(this);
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
    @Nullable
    public Savepointname getSavepointname() {
        // Returns null when the statement has no Savepointname child, so callers must handle that
        // case.
        return findChildByClass(Savepointname.class);
    }

    // Reports a null argument passed to a @NotNull parameter.
    private static void $$$reportNull$$$0(int index) {
        // Only parameter cases reach this helper, so the three-slot array and the argument message
        // are fixed. Example: index 2 yields 'Argument for @NotNull parameter 'visitor' of
        // generated/psi/impl/RollbackTransactionImpl.accept must not be null'.
        Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 2:
                args[0] = "visitor";
                break;
            default:
                args[0] = "node";
        }

        args[1] = "generated/psi/impl/RollbackTransactionImpl";
        switch (index) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            default:
                args[2] = "<init>";
        }

        String formatted = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(formatted);
    }
}
