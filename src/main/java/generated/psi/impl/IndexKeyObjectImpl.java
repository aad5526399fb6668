/*
 * Wraps the node of the object of names that PAIRS takes. It has no accessors of its own. Visitors
 * of the language go to visitIndexKeyObject, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.IndexKeyObject;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class IndexKeyObjectImpl extends SqlppPSIWrapper implements IndexKeyObject {
    public IndexKeyObjectImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitIndexKeyObject(this);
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
