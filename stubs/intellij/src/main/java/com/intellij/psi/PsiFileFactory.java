/*
 * Stand-in for the IntelliJ Platform's PsiFileFactory, a project service: parses a text with its
 * language's parser definition; with none, into a file node with no children.
 */
package com.intellij.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.impl.PsiBuilderImpl;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.PlainTextFileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.tree.IFileElementType;

public class PsiFileFactory {
    private final Project project;

    public PsiFileFactory(Project project) {
        this.project = project;
    }

    public static PsiFileFactory getInstance(Project project) {
        return project.getService(PsiFileFactory.class);
    }

    public PsiFile createFileFromText(String name, Language language, CharSequence text) {
        return create(name, language, PlainTextFileType.INSTANCE, text, null);
    }

    PsiFile create(String name, Language language, FileType fileType, CharSequence text, VirtualFile file) {
        ParserDefinition definition = LanguageParserDefinitions.INSTANCE.forLanguage(language);
        ASTNode root;
        if (definition != null) {
            // Parses at once, while the platform builds a file's tree lazily on first access.
            root = definition.createParser(project).parse(definition.getFileNodeType(),
                    new PsiBuilderImpl(definition, definition.createLexer(project), text));
        } else {
            root = new ASTNode(new IFileElementType(language), text.toString(), 0, text.length());
        }
        FileViewProvider viewProvider = new FileViewProvider(PsiManager.getInstance(project), file, name, root);
        PsiFile psi = definition != null ? definition.createFile(viewProvider) : new PsiFileBase(viewProvider, language) {
            @Override
            public FileType getFileType() {
                return fileType;
            }
        };
        root.setPsi(psi);
        return psi;
    }
}
