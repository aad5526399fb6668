/*
 * Stand-in for the IntelliJ Platform's ParserDefinition: how a language's files are parsed.
 */
package com.intellij.lang;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

/**
 * Unlike IntelliJ's interface, this one lacks defaults such as spaceExistenceTypeBetweenTokens.
 */
public interface ParserDefinition {
    Lexer createLexer(Project project);

    PsiParser createParser(Project project);

    IFileElementType getFileNodeType();

    default TokenSet getWhitespaceTokens() {
        return TokenSet.WHITE_SPACE;
    }

    TokenSet getCommentTokens();

    TokenSet getStringLiteralElements();

    PsiElement createElement(ASTNode node);

    PsiFile createFile(FileViewProvider viewProvider);
}
