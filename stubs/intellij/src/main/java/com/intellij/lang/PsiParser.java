/*
 * Stand-in for the IntelliJ Platform's PsiParser: marks the builder's tokens into nodes.
 */
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public interface PsiParser {
    ASTNode parse(IElementType root, PsiBuilder builder);
}
