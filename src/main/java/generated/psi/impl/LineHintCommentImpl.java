/*
 * Wraps the node of a line hint comment (--+ ...) with JSON hints. Its accessors find their
 * children by class on each call. Visitors of the language go to visitLineHintComment, others to
 * the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.GsiHintJson;
import generated.psi.HashHintJson;
import generated.psi.LineHintComment;
import generated.psi.Visitor;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class LineHintCommentImpl extends SqlppPSIWrapper implements LineHintComment {
    public LineHintCommentImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitLineHintComment(this);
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
    public List<GsiHintJson> getGsiHintJsonList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, GsiHintJson.class);
    }

    @Override
    @NotNull
    public List<HashHintJson> getHashHintJsonList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, HashHintJson.class);
    }
}
