/*
 * Wraps the node of an array of index hint objects. Its accessors find their children by class on
 * each call. Visitors of the language go to visitIndexArray, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.IndexArray;
import generated.psi.IndexObject;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class IndexArrayImpl extends SqlppPSIWrapper implements IndexArray {
    public IndexArrayImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitIndexArray(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        if (visitor instanceof Visitor) {
            accept((Visitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public List<IndexObject> getIndexObjectList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, IndexObject.class);
    }
}
