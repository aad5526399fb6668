/*
 * Stand-in for the IntelliJ Platform's PsiFileBase: the base of a language's file class.
 */
package com.intellij.extapi.psi;

import com.intellij.lang.Language;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiFile;

/**
 * Wraps the provider's file node and takes name, virtual file and project from that provider, and
 * the language from the constructor.
 */
public abstract class PsiFileBase extends ASTWrapperPsiElement implements PsiFile {
    private final FileViewProvider viewProvider;
    private final Language language;

    protected PsiFileBase(FileViewProvider viewProvider, Language language) {
        super(viewProvider.getFileNode());
        this.viewProvider = viewProvider;
        this.language = language;
    }

    @Override
    public VirtualFile getVirtualFile() {
        return viewProvider.getVirtualFile();
    }

    @Override
    public String getName() {
        return viewProvider.getName();
    }

    @Override
    public Language getLanguage() {
        return language;
    }

    @Override
    public Project getProject() {
        return viewProvider.getManager().getProject();
    }
}
