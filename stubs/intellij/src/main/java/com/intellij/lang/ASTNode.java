/*
 * Stand-in for the IntelliJ Platform's ASTNode: a token or composite node of the syntax tree over
 * [start, end) of its file's text, with its PSI element; PsiBuilderImpl builds the tree.
 */
package com.intellij.lang;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * IntelliJ's ASTNode is an interface; this is a concrete class whose text is sliced from the whole
 * file text it holds.
 */
public class ASTNode {
    private final IElementType type;
    private final String text;
    private final int start;
    private final int end;
    private final List<ASTNode> children = new ArrayList<>();
    private ASTNode parent;
    private int index;
    private PsiElement psi;

    public ASTNode(IElementType type, String text, int start, int end) {
        this.type = type;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public void addChild(ASTNode child) {
        child.parent = this;
        child.index = children.size();
        children.add(child);
    }

    public void setPsi(PsiElement psi) {
        this.psi = psi;
    }

    public IElementType getElementType() {
        return type;
    }

    public String getText() {
        return text.substring(start, end);
    }

    public TextRange getTextRange() {
        return new TextRange(start, end);
    }

    public ASTNode getTreeParent() {
        return parent;
    }

    public ASTNode getFirstChildNode() {
        return children.isEmpty() ? null : children.get(0);
    }

    public ASTNode getTreeNext() {
        return parent == null || index + 1 == parent.children.size() ? null : parent.children.get(index + 1);
    }

    public PsiElement getPsi() {
        return psi;
    }
}
