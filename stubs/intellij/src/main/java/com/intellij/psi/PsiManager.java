/*
 * Stand-in for the IntelliJ Platform's PsiManager, a project service: parses files on disk, read
 * as UTF-8 with line separators turned into \n.
 */
package com.intellij.psi;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.fileTypes.PlainTextLanguage;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PsiManager {
    private final Project project;

    public PsiManager(Project project) {
        this.project = project;
    }

    public static PsiManager getInstance(Project project) {
        return project.getService(PsiManager.class);
    }

    public Project getProject() {
        return project;
    }

    /** The file's PSI, or null for a folder, a binary file or one that cannot be read. */
    public PsiFile findFile(VirtualFile file) {
        FileType type = file.getFileType();
        if (file.isDirectory() || type.isBinary()) {
            return null;
        }
        try {
            String text = new String(file.contentsToByteArray(), StandardCharsets.UTF_8);
            return PsiFileFactory.getInstance(project).create(file.getName(),
                    type instanceof LanguageFileType l ? l.getLanguage() : PlainTextLanguage.INSTANCE, type,
                    text.replace("\r\n", "\n").replace('\r', '\n'), file);
        } catch (IOException e) {
            return null;
        }
    }
}
