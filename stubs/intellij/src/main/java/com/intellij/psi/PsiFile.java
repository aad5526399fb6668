/*
 * Stand-in for the IntelliJ Platform's PsiFile: the root element of a parsed file.
 */
package com.intellij.psi;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.vfs.VirtualFile;

public interface PsiFile extends PsiElement {
    /** The file on disk, or null for a file made from text. */
    VirtualFile getVirtualFile();

    String getName();

    FileType getFileType();
}
