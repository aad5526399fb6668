/*
 * Wraps the node of a SELECT statement with its FROM, joins, WHERE, GROUP BY and ORDER BY. Its
 * accessors find their children by class on each call. Visitors of the language go to
 * visitSelectStatement, others to the superclass.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import generated.psi.GroupTerm;
import generated.psi.LookupJoinClause;
import generated.psi.OrderingTerm;
import generated.psi.SelectClause;
import generated.psi.SelectStatement;
import generated.psi.Visitor;
import generated.psi.WhereClause;

import java.util.List;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectStatementImpl extends SqlppPSIWrapper implements SelectStatement {
    public SelectStatementImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final Visitor visitor) {
        visitor.visitSelectStatement(this);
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
    public SelectClause getSelectClause() {
        return findNotNullChildByClass(SelectClause.class);
    }

    @Override
    @NotNull
    public List<LookupJoinClause> getLookupJoinClauseList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LookupJoinClause.class);
    }

    @Override
    @Nullable
    public WhereClause getWhereClause() {
        return findChildByClass(WhereClause.class);
    }

    @Override
    @NotNull
    public List<GroupTerm> getGroupTermList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, GroupTerm.class);
    }

    @Override
    @NotNull
    public List<OrderingTerm> getOrderingTermList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, OrderingTerm.class);
    }
}
