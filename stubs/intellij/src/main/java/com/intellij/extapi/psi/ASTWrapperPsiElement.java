/*
 * Stand-in for the IntelliJ Platform's ASTWrapperPsiElement: a PSI element that answers from its
 * syntax-tree node and finds its children by class.
 */
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import java.util.Objects;

/**
 * Answers text, range, parent, children and siblings from the wrapped node, and finds a child by
 * class by walking the first child's siblings. getProject asks the parent, so the chain must end
 * at a file that overrides it.
 */
public class ASTWrapperPsiElement implements PsiElement {
    private final ASTNode node;

    public ASTWrapperPsiElement(ASTNode node) {
        this.node = node;
    }

    private static PsiElement psi(ASTNode node) {
        return node == null ? null : node.getPsi();
    }

    @Override
    public ASTNode getNode() {
        return node;
    }

    @Override
    public String getText() {
        return node.getText();
    }

    @Override
    public TextRange getTextRange() {
        return node.getTextRange();
    }

    @Override
    public PsiElement getParent() {
        return psi(node.getTreeParent());
    }

    @Override
    public PsiElement getFirstChild() {
        return psi(node.getFirstChildNode());
    }

    @Override
    public PsiElement getNextSibling() {
        return psi(node.getTreeNext());
    }

    @Override
    public Project getProject() {
        return getParent().getProject();
    }

    @Override
    public Language getLanguage() {
        return node.getElementType().getLanguage();
    }

    @Override
    public void accept(PsiElementVisitor visitor) {
        visitor.visitElement(this);
    }

    @Override
    public void acceptChildren(PsiElementVisitor visitor) {
        for (PsiElement child = getFirstChild(); child != null; child = child.getNextSibling()) {
            child.accept(visitor);
        }
    }

    protected <T> T findChildByClass(Class<T> aClass) {
        for (PsiElement child = getFirstChild(); child != null; child = child.getNextSibling()) {
            if (aClass.isInstance(child)) {
                return aClass.cast(child);
            }
        }
        return null;
    }

    protected <T> T findNotNullChildByClass(Class<T> aClass) {
        return Objects.requireNonNull(findChildByClass(aClass), () -> "No " + aClass.getSimpleName() + " in " + getText());
    }
}
