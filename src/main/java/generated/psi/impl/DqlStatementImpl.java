/*
 * Wraps a syntax-tree node for a DQL statement as a PSI element with three optional child
 * accessors: an infer statement, a select statement and an update-statistics clause. Each accessor
 * returns null when its child is absent, so callers must test which one is present. The language
 * Visitor is routed to visitDqlStatement, and other visitors go to the base class. Only arguments
 * are null-checked here, so $$$reportNull$$$0 has only argument cases.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.DqlStatement;
import generated.psi.InferStatement;
import generated.psi.SelectStatement;
import generated.psi.UpdateStatistics;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DqlStatementImpl extends SqlppPSIWrapper implements DqlStatement {
    public DqlStatementImpl(@NotNull ASTNode node) {
        super(requireNode(node));
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) $$$reportNull$$$0(1); 
        visitor.visitDqlStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) $$$reportNull$$$0(2); 
        if (visitor instanceof Visitor) accept((Visitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public InferStatement getInferStatement() {
        return findChildByClass(InferStatement.class);
    }

    @Nullable
    public SelectStatement getSelectStatement() {
        return findChildByClass(SelectStatement.class);
    }

    @Nullable
    public UpdateStatistics getUpdateStatistics() {
        return findChildByClass(UpdateStatistics.class);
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
            default:
                args = new Object[3];
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[0] = "visitor";
                break;
            default:
                args[0] = "node";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            default:
                // Every message here names this class as the owner of the failing method.
                args[1] = "generated/psi/impl/DqlStatementImpl";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[2] = "accept";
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
            default:
                throw new IllegalArgumentException(formatted);
        }
    }
}
