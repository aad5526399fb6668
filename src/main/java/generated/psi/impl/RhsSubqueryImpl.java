/*
 * Wraps a syntax-tree node as a PSI element that holds one Alias child and one SubqueryExpr child,
 * and exposes both through typed getters. Visitors enter through the two accept overloads. The
 * PsiElementVisitor overload sends Visitor instances to visitRhsSubquery and hands every other
 * visitor to the superclass. Each getter and each accept path calls $$$reportNull$$$0 with its own
 * index when a null appears, and that helper always ends by throwing.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.Alias;
import generated.psi.RhsSubquery;
import generated.psi.SubqueryExpr;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class RhsSubqueryImpl extends SqlppPSIWrapper implements RhsSubquery {

    public RhsSubqueryImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitRhsSubquery(this);
    }

    /**
     * The instanceof test is what lets ordinary tree walks reach visitRhsSubquery; without it, a
     * Visitor passed as a plain PsiElementVisitor would only get the superclass handling.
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
    public Alias getAlias() {
        // Looks up a child of class Alias; if a null ever comes back, the check below reports
        // index 3 instead of returning it.
        Alias alias = findNotNullChildByClass(Alias.class);
        if (alias == null) {
            $$$reportNull$$$0(3);
        }

        return alias;
    }

    @Override
    @NotNull
    public SubqueryExpr getSubqueryExpr() {
        SubqueryExpr expr = findNotNullChildByClass(SubqueryExpr.class);
        if (expr == null) {
            $$$reportNull$$$0(4);
        }

        return expr;
    }

    // Reports a violated @NotNull contract: indices 0-2 are parameters, 3-4 are return values.
    private static void $$$reportNull$$$0(int index) {
        String message;
        switch (index) {
            case 3:
            case 4:
                message = "@NotNull method %s.%s must not return null";
                break;
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }

        int argCount;
        switch (index) {
            case 3:
            case 4:
                argCount = 2;
                break;
            default:
                argCount = 3;
        }

        // Return-value cases use two format arguments, so the array has two slots and the third
        // switch must not write slot 2, which would fall outside the array. Example: index 4 gives
        // '@NotNull method generated/psi/impl/RhsSubqueryImpl.getSubqueryExpr must not return
        // null'.
        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
            case 4:
                args[0] = "generated/psi/impl/RhsSubqueryImpl";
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
                args[1] = "getAlias";
                break;
            case 4:
                args[1] = "getSubqueryExpr";
                break;
            default:
                args[1] = "generated/psi/impl/RhsSubqueryImpl";
        }

        switch (index) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            case 3:
            case 4:
                break;
            default:
                args[2] = "<init>";
        }

        String formatted = String.format(message, args);
        RuntimeException exception;
        // Null arguments (indices 1 and 2) raise IllegalArgumentException naming 'visitor' of
        // accept; return-value cases raise IllegalStateException.
        switch (index) {
            case 3:
            case 4:
                exception = new IllegalStateException(formatted);
                break;
            default:
                exception = new IllegalArgumentException(formatted);
        }

        throw exception;
    }
}
