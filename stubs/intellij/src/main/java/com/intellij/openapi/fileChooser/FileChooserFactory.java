/*
 * Stand-in for the IntelliJ Platform's FileChooserFactory: an application service whose save
 * dialog is a JFileChooser save dialog, adding the first extension to a name with none of them.
 */
package com.intellij.openapi.fileChooser;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFileWrapper;

import java.io.File;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class FileChooserFactory {

    public static FileChooserFactory getInstance() {
        return ApplicationManager.getApplication().getService(FileChooserFactory.class);
    }

    public FileSaverDialog createSaveFileDialog(FileSaverDescriptor descriptor, Project project) {
        return (baseDir, filename) -> {
            String[] extensions = descriptor.getExtensions();
            JFileChooser chooser = new JFileChooser(baseDir == null ? null : baseDir.toNioPath().toFile());
            chooser.setDialogTitle(descriptor.getTitle());
            chooser.setFileFilter(new FileNameExtensionFilter(descriptor.getDescription(), extensions));
            chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), filename));
            // Opens with no owner window and ignores project, whereas the platform's save dialog
            // uses the project to choose its parent window.
            if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
                return null;
            }
            File file = chooser.getSelectedFile();
            boolean known = Arrays.stream(extensions).anyMatch(e -> file.getName().endsWith("." + e));
            return new VirtualFileWrapper(known ? file : new File(file.getPath() + "." + extensions[0]));
        };
    }
}
