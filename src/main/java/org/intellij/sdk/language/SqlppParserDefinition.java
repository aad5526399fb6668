/*
 * Joins the SQL++ lexer, parser and PSI: plugin.xml registers it for the language, and the IDE asks
 * it for a lexer and a parser, which tokens to skip, and the PSI element for each node built.
 */
package org.intellij.sdk.language;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

import generated.GeneratedTypes;

import org.jetbrains.annotations.NotNull;

public class SqlppParserDefinition implements ParserDefinition {
    public static final IFileElementType FILE = new IFileElementType(SqlppLanguage.INSTANCE);

    @NotNull
    @Override
    public Lexer createLexer(Project project) {
        return new SqlppLexer();
    }

    @NotNull
    @Override
    public PsiParser createParser(Project project) {
        return new SqlppParser();
    }

    @NotNull
    @Override
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @NotNull
    @Override
    public TokenSet getCommentTokens() {
        return TokenSet.create(GeneratedTypes.LINE_COMMENT, GeneratedTypes.BLOCK_COMMENT);
    }

    @NotNull
    @Override
    public TokenSet getStringLiteralElements() {
        return TokenSet.create(GeneratedTypes.STRING);
    }

    @NotNull
    @Override
    public PsiElement createElement(ASTNode node) {
        return GeneratedTypes.Factory.createElement(node);
    }

    @NotNull
    @Override
    public PsiFile createFile(@NotNull FileViewProvider viewProvider) {
        return new SqlppFile(viewProvider);
    }
}
