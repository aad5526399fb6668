/*
 * Represents a searched CASE expression and exposes all of its Expr children as one ordered list.
 * accept(PsiElementVisitor) sends Visitor instances to visitSearchedCaseExpr and passes others to
 * the superclass. The list getter and both accept paths share $$$reportNull$$$0, which always
 * throws once it is called.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.Expr;
import generated.psi.SearchedCaseExpr;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class SearchedCaseExprImpl extends SqlppPSIWrapper implements SearchedCaseExpr {

    public SearchedCaseExprImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitSearchedCaseExpr(this);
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
    public List<Expr> getExprList() {
        // PsiTreeUtil collects the direct Expr children in document order. Expressions nested
        // deeper are not included, and an element without any Expr child yields an empty list
        // rather than null.
        List<Expr> exprs = PsiTreeUtil.getChildrenOfTypeAsList(this, Expr.class);
        // Guards the @NotNull return contract; index 3 names getExprList in the message.
        if (exprs == null) {
            $$$reportNull$$$0(3);
        }

        return exprs;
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

        // Index 3 sizes the array to two because its message has only class and method
        // placeholders, and the switch after next then skips slot 2. Example: index 3 yields
        // '@NotNull method generated/psi/impl/SearchedCaseExprImpl.getExprList must not return
        // null'.
        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
                args[0] = "generated/psi/impl/SearchedCaseExprImpl";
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
                args[1] = "getExprList";
                break;
            default:
                args[1] = "generated/psi/impl/SearchedCaseExprImpl";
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
        // Parameter cases throw IllegalArgumentException; index 3 throws IllegalStateException.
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
