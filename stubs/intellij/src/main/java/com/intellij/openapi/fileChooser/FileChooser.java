/*
 * Stand-in for the IntelliJ Platform's FileChooser: a JFileChooser open dialog; null when
 * cancelled.
 */
package com.intellij.openapi.fileChooser;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;

import javax.swing.JFileChooser;

public final class FileChooser {

    public static VirtualFile chooseFile(FileChooserDescriptor descriptor, Project project, VirtualFile toSelect) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(descriptor.getTitle());
        // Folders-only whenever folders are allowed, so a descriptor allowing files too offers no
        // files, unlike the platform.
        chooser.setFileSelectionMode(descriptor.isChooseFolders() ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
        if (toSelect != null) {
            chooser.setSelectedFile(toSelect.toNioPath().toFile());
        }
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return LocalFileSystem.getInstance().findFileByIoFile(chooser.getSelectedFile());
    }
}
