/*
 * Represents a select expression that holds a required Alias, a required Expression and any number
 * of JoinExpression children. Its node types and its Visitor come from generated.psi.cblite, not
 * from generated.psi. So accept(PsiElementVisitor) calls visitSelectExpression only for cblite
 * Visitor instances and hands all others, including generated.psi visitors, to the superclass. The
 * three getters share $$$reportNull$$$0 with the accept paths, each passing its own index from 3
 * to 5.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.cblite.Alias;
import generated.psi.cblite.Expression;
import generated.psi.cblite.JoinExpression;
import generated.psi.cblite.SelectExpression;
import generated.psi.cblite.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class SelectExpressionImpl extends SqlppPSIWrapper implements SelectExpression {

    public SelectExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(1);
        }
        visitor.visitSelectExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) {
            $$$reportNull$$$0(2);
        }

        // The cast target here is generated.psi.cblite.Visitor, so a visitor that implements only
        // the generated.psi interface fails this test.
        if (visitor instanceof Visitor) {
            accept((Visitor)visitor);
        } else {
            super.accept(visitor);
        }

    }

    @Override
    @NotNull
    public Alias getAlias() {
        // This child is required; a null lookup is reported as index 3, which names getAlias.
        Alias alias = findNotNullChildByClass(Alias.class);
        if (alias == null) {
            $$$reportNull$$$0(3);
        }

        return alias;
    }

    @Override
    @NotNull
    public Expression getExpression() {
        // The same rule applies to the Expression child, reported as index 4.
        Expression expression = findNotNullChildByClass(Expression.class);
        if (expression == null) {
            $$$reportNull$$$0(4);
        }

        return expression;
    }

    @Override
    @NotNull
    public List<JoinExpression> getJoinExpressionList() {
        // Direct JoinExpression children in document order; a select expression without joins
        // yields an empty list, not null.
        List<JoinExpression> joinExpressions = PsiTreeUtil.getChildrenOfTypeAsList(this, JoinExpression.class);
        if (joinExpressions == null) {
            $$$reportNull$$$0(5);
        }

        return joinExpressions;
    }

    // Reports a violated @NotNull contract: indices 0-2 are parameters, 3-5 are return values.
    private static void $$$reportNull$$$0(int index) {
        String message;
        switch (index) {
            case 3:
            case 4:
            case 5:
                message = "@NotNull method %s.%s must not return null";
                break;
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }

        int argCount;
        switch (index) {
            case 3:
            case 4:
            case 5:
                argCount = 2;
                break;
            default:
                argCount = 3;
        }

        // Indices 3 to 5 share the two-slot return-value layout and differ only in the method
        // name. Example: index 5 gives '@NotNull method
        // generated/psi/impl/SelectExpressionImpl.getJoinExpressionList must not return null'.
        Object[] args = new Object[argCount];
        switch (index) {
            case 3:
            case 4:
            case 5:
                args[0] = "generated/psi/impl/SelectExpressionImpl";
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
                args[1] = "getExpression";
                break;
            case 5:
                args[1] = "getJoinExpressionList";
                break;
            default:
                args[1] = "generated/psi/impl/SelectExpressionImpl";
        }

        // Slot 2 exists only for the parameter cases, so indices 3 to 5 leave it untouched.
        switch (index) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            case 3:
            case 4:
            case 5:
                break;
            default:
                args[2] = "<init>";
        }

        String formatted = String.format(message, args);
        RuntimeException exception;
        // Return-value failures surface as IllegalStateException; null visitors surface as
        // IllegalArgumentException.
        switch (index) {
            case 3:
            case 4:
            case 5:
                exception = new IllegalStateException(formatted);
                break;
            default:
                exception = new IllegalArgumentException(formatted);
        }

        throw exception;
    }
}
