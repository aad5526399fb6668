/*
 * Stand-in for the IntelliJ Platform's FileViewProvider: a PSI file's manager, file on disk (null
 * for text), name and root node.
 */
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.vfs.VirtualFile;

public class FileViewProvider {
    private final PsiManager manager;
    private final VirtualFile virtualFile;
    private final String name;
    private final ASTNode fileNode;

    public FileViewProvider(PsiManager manager, VirtualFile virtualFile, String name, ASTNode fileNode) {
        this.manager = manager;
        this.virtualFile = virtualFile;
        this.name = name;
        this.fileNode = fileNode;
    }

    public PsiManager getManager() {
        return manager;
    }

    public VirtualFile getVirtualFile() {
        return virtualFile;
    }

    public String getName() {
        return name;
    }

    public ASTNode getFileNode() {
        return fileNode;
    }
}
