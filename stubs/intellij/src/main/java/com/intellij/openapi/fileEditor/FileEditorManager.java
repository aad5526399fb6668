/*
 * Stand-in for the IntelliJ Platform's FileEditorManager, a project service that opens no editors;
 * the host puts a subclass in its place that shows editor tabs.
 */
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class FileEditorManager {
    public static FileEditorManager getInstance(Project project) {
        return project.getService(FileEditorManager.class);
    }

    public Editor openTextEditor(OpenFileDescriptor descriptor, boolean focusEditor) {
        return null;
    }

    public FileEditor[] openFile(VirtualFile file, boolean focusEditor) {
        return new FileEditor[0];
    }
}
