/*
 * Wraps the node of an UPDATE STATISTICS statement. Its accessors find their children by class on
 * each call. Visitors of the language go to visitUpdateStatistics, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.UpdateStatistics;
import generated.psi.UpdateStatisticsDelete;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;

public class UpdateStatisticsImpl extends SqlppPSIWrapper implements UpdateStatistics {
    public UpdateStatisticsImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitUpdateStatistics(this);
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
    public UpdateStatisticsDelete getUpdateStatisticsDelete() {
        return findNotNullChildByClass(UpdateStatisticsDelete.class);
    }
}
