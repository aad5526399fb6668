/*
 * Stand-in for the IntelliJ Platform's PsiElement: a PSI node wrapping a syntax-tree node.
 */
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;

public interface PsiElement {
    ASTNode getNode();

    String getText();

    TextRange getTextRange();

    PsiElement getParent();

    PsiElement getFirstChild();

    PsiElement getNextSibling();

    Project getProject();

    Language getLanguage();

    void accept(PsiElementVisitor visitor);

    void acceptChildren(PsiElementVisitor visitor);
}
