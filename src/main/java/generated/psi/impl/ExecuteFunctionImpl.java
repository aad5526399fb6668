/*
 * Wraps the node of an EXECUTE FUNCTION statement. It has no accessors of its own. Visitors of the
 * language go to visitExecuteFunction, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.ExecuteFunction;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class ExecuteFunctionImpl extends SqlppPSIWrapper implements ExecuteFunction {
    public ExecuteFunctionImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitExecuteFunction(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }
}
