/*
 * Hands a local folder to CompatibilityCheckTask.start, where the scan itself runs. Both update
 * and actionPerformed resolve the folder through targetFolder, so the action is hidden and
 * disabled whenever actionPerformed would return early.
 */
package com.couchbase.intellij.compatibility.actions;

import com.couchbase.intellij.compatibility.CompatibilityCheckTask;
import com.intellij.openapi.actionSystem.ActionUpdateThread;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectUtil;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs the Couchbase compatibility check against the target folder: the
 * selected folder, or the project root when nothing is selected.
 */
public class RunCompatibilityCheckAction extends AnAction {

    @Override
    public @NotNull ActionUpdateThread getActionUpdateThread() {
        // update runs on a background thread, where targetFolder reads the selection and may look
        // up the project directory.
        return ActionUpdateThread.BGT;
    }

    @Override
    public void update(@NotNull AnActionEvent e) {
        e.getPresentation().setEnabledAndVisible(targetFolder(e) != null);
    }

    @Override
    public void actionPerformed(@NotNull AnActionEvent e) {
        Project project = e.getProject();
        VirtualFile folder = targetFolder(e);
        // The target is resolved again at click time rather than reusing what update saw, and a
        // null at this point makes the action do nothing.
        if (project == null || folder == null) {
            return;
        }
        // The scan receives the folder's local file-system path.
        CompatibilityCheckTask.start(project, folder.toNioPath());
    }

    /**
     * The selected file if it is a directory on the local file system, null
     * for any other selection. With no selection, the project root directory
     * (e.g. from the main menu). Null when there is no project.
     */
    @Nullable
    private static VirtualFile targetFolder(AnActionEvent e) {
        Project project = e.getProject();
        if (project == null) {
            return null;
        }
        VirtualFile selected = e.getData(CommonDataKeys.VIRTUAL_FILE);
        // A selected plain file, such as a single source file, yields null and hides the action
        // instead of falling back to the project root.
        if (selected != null) {
            return selected.isDirectory() && selected.isInLocalFileSystem() ? selected : null;
        }
        // With nothing selected the project directory is guessed, and a null result also hides the
        // action.
        return ProjectUtil.guessProjectDir(project);
    }
}
