/*
 * Stand-in for the IntelliJ Platform's FileSaverDialog: asks where to save; null when cancelled.
 */
package com.intellij.openapi.fileChooser;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileWrapper;

public interface FileSaverDialog {

    VirtualFileWrapper save(VirtualFile baseDir, String filename);
}
