/*
 * Represents a SELECT clause made of an optional HintComment child and a required Projection
 * child. The two getters have different contracts: getHintComment may return null, while
 * getProjection reports a null through index 3 of $$$reportNull$$$0. accept(PsiElementVisitor)
 * forwards Visitor instances to visitSelectClause and leaves other visitors to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.HintComment;
import generated.psi.Projection;
import generated.psi.SelectClause;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectClauseImpl extends SqlppPSIWrapper implements SelectClause {

    public SelectClauseImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitSelectClause(this);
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
    public HintComment getHintComment() {
        // Returns null when the clause has no hint comment, so callers must check before use.
        return findChildByClass(HintComment.class);
    }

    @Override
    @NotNull
    public Projection getProjection() {
        // The projection is required; a null lookup becomes an IllegalStateException rather than a
        // return value.
        Projection projection = findNotNullChildByClass(Projection.class);
        if (projection == null) {
            $$$reportNull$$$0(3);
        }

        return projection;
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

        // Only getProjection has a return-value index, so index 3 alone gets the two-slot array
        // and the parameter indices get three. Example: index 3 gives '@NotNull method
        // generated/psi/impl/SelectClauseImpl.getProjection must not return null'.
        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
                args[0] = "generated/psi/impl/SelectClauseImpl";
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
                args[1] = "getProjection";
                break;
            default:
                args[1] = "generated/psi/impl/SelectClauseImpl";
        }

        // Index 3 must not write slot 2, which does not exist in its two-element array.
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
        // Example: index 2 throws IllegalArgumentException with 'Argument for @NotNull parameter
        // 'visitor' of generated/psi/impl/SelectClauseImpl.accept must not be null'.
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
