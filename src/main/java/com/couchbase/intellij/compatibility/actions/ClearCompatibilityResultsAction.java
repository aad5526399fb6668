/*
 * Empties the project's CompatibilityResultsService; the action is shown whenever a project is
 * present but enabled only while the service reports results.
 */
package com.couchbase.intellij.compatibility.actions;

import com.couchbase.intellij.compatibility.CompatibilityResultsService;
import com.intellij.openapi.actionSystem.ActionUpdateThread;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;

import org.jetbrains.annotations.NotNull;

public class ClearCompatibilityResultsAction extends AnAction {

    @Override
    public @NotNull ActionUpdateThread getActionUpdateThread() {
        // update runs on a background thread, so the service lookup in update does not run on the
        // UI thread.
        return ActionUpdateThread.BGT;
    }

    @Override
    public void update(@NotNull AnActionEvent e) {
        Project project = e.getProject();
        e.getPresentation().setVisible(project != null);
        e.getPresentation().setEnabled(project != null
                && CompatibilityResultsService.getInstance(project).hasResults());
    }

    @Override
    public void actionPerformed(@NotNull AnActionEvent e) {
        Project project = e.getProject();
        // A null project makes the action do nothing.
        if (project != null) {
            CompatibilityResultsService.getInstance(project).clear();
        }
    }
}
