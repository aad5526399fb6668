/*
 * Stand-in for the IntelliJ Platform's FileEditor: the editor of a file shown in a tab.
 */
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.vfs.VirtualFile;

public interface FileEditor {
    VirtualFile getFile();
}
