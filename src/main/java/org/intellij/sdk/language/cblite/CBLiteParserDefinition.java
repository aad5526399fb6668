/*
 * Parser definition of the cblite language, registered in plugin.xml: it joins CBLiteLexer,
 * CBLiteParser, the file class and the PSI factory of CBLiteTypes.
 */
package org.intellij.sdk.language.cblite;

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

import generated.CBLiteTypes;

import org.jetbrains.annotations.NotNull;

public class CBLiteParserDefinition implements ParserDefinition {
    /**
     * FILE is the one element type for the root node of a cblite file, and getFileNodeType hands
     * back this same instance on every call.
     */
    public static final IFileElementType FILE = new IFileElementType(CBLiteLanguage.INSTANCE);

    @Override
    @NotNull
    public Lexer createLexer(Project project) {
        return new CBLiteLexer();
    }

    @Override
    @NotNull
    public PsiParser createParser(Project project) {
        return new CBLiteParser();
    }

    @Override
    @NotNull
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @Override
    @NotNull
    public TokenSet getCommentTokens() {
        // With an empty set, no cblite token kind is named as a comment token.
        return TokenSet.EMPTY;
    }

    @Override
    @NotNull
    public TokenSet getStringLiteralElements() {
        // Both the double-quote token and the string character tokens are listed, so the quote
        // marks and the text between them all count as string literal parts.
        return TokenSet.create(CBLiteTypes.DQUOTE, CBLiteTypes.STRING_CHARACTER);
    }

    @Override
    @NotNull
    public PsiElement createElement(ASTNode node) {
        // Each AST node that the parser built is turned into its PSI element by the generated
        // factory of CBLiteTypes.
        return CBLiteTypes.Factory.createElement(node);
    }

    @Override
    @NotNull
    public PsiFile createFile(@NotNull FileViewProvider viewProvider) {
        return new CBLiteFile(viewProvider);
    }
}
