/*
 * Wraps the node of a block hint comment (/*+ ...) with simple hints. Its accessors find their
 * children by class on each call. Visitors of the language go to visitBlockHintComment, others to
 * the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.BlockHintComment;
import generated.psi.GsiHintSimple;
import generated.psi.HashHintSimple;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class BlockHintCommentImpl extends SqlppPSIWrapper implements BlockHintComment {
    public BlockHintCommentImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitBlockHintComment(this);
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
    public List<GsiHintSimple> getGsiHintSimpleList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, GsiHintSimple.class);
    }

    @Override
    @NotNull
    public List<HashHintSimple> getHashHintSimpleList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, HashHintSimple.class);
    }
}
