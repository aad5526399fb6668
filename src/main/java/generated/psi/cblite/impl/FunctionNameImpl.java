/*
 * Wraps the name of a called cblite function. The cblite Visitor goes to visitFunctionName.
 */
package generated.psi.cblite.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.cblite.FunctionName;
import generated.psi.cblite.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class FunctionNameImpl extends SqlppPSIWrapper implements FunctionName {
    public FunctionNameImpl(@NotNull final ASTNode node) {
        super(node);
    }

    /**
     * This typed overload is chosen directly when the caller's static type is the cblite Visitor.
     */
    public void accept(@NotNull final Visitor visitor) {
        visitor.visitFunctionName(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // The platform calls the PsiElementVisitor overload. This check sends cblite visitors back
        // to the typed one, and every other visitor, the SQL++ Visitor included, goes to the
        // superclass.
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }
}
