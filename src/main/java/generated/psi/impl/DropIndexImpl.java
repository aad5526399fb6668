/*
 * Wraps a syntax-tree node for an index drop as a PSI element with one required child, IndexName.
 * It also has three optional children: IndexPath, IndexUsing and KeyspaceRef. All four are looked
 * up on each call. The language Visitor is routed to visitDropIndex, and other visitors go to the
 * base class. A null argument or a null IndexName ends in $$$reportNull$$$0, which always throws.
 */
package generated.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import generated.psi.DropIndex;
import generated.psi.IndexName;
import generated.psi.IndexPath;
import generated.psi.IndexUsing;
import generated.psi.KeyspaceRef;
import generated.psi.Visitor;

import org.intellij.sdk.language.psi.SqlppPSIWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DropIndexImpl extends SqlppPSIWrapper implements DropIndex {
    public DropIndexImpl(@NotNull ASTNode node) {
        super(requireNode(node));
    }

    public void accept(@NotNull Visitor visitor) {
        if (visitor == null) $$$reportNull$$$0(1); 
        visitor.visitDropIndex(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) $$$reportNull$$$0(2); 
        if (visitor instanceof Visitor) accept((Visitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public IndexName getIndexName() {
        // IndexName is the only child that must be present. A null lookup becomes an
        // IllegalStateException rather than a null return.
        IndexName _result_ = findNotNullChildByClass(IndexName.class);
        if (_result_ == null) $$$reportNull$$$0(3);
        return _result_;
    }

    /**
     * The three optional children return null when absent, so callers must check them before use.
     */
    @Nullable
    public IndexPath getIndexPath() {
        return findChildByClass(IndexPath.class);
    }

    @Nullable
    public IndexUsing getIndexUsing() {
        return findChildByClass(IndexUsing.class);
    }

    @Nullable
    public KeyspaceRef getKeyspaceRef() {
        return findChildByClass(KeyspaceRef.class);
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
            case 3:
                format = "@NotNull method %s.%s must not return null";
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
            case 3:
                // Two slots, matching the two %s placeholders in the return-value format.
                args = new Object[2];
                break;
            default:
                args = new Object[3];
                break;
        }
        switch (i) {
            case 0:
            default:
                args[0] = "node";
                break;
            case 1:
            case 2:
                args[0] = "visitor";
                break;
            case 3:
                args[0] = "generated/psi/impl/DropIndexImpl";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            default:
                args[1] = "generated/psi/impl/DropIndexImpl";
                break;
            case 3:
                args[1] = "getIndexName";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                args[2] = "accept";
                break;
            case 3:
                // Nothing is written for case 3, because its array ends at index 1.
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
            case 3:
                throw new IllegalStateException(formatted);
            default:
                throw new IllegalArgumentException(formatted);
        }
    }
}
