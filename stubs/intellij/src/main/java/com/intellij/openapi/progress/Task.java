/*
 * Stand-in for the IntelliJ Platform's Task: work that ProgressManager runs with an indicator.
 */
package com.intellij.openapi.progress;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;

public abstract class Task {
    private static final Logger LOG = Logger.getInstance(Task.class);
    protected final Project myProject;
    protected final String myTitle;

    protected Task(Project project, String title) {
        myProject = project;
        myTitle = title;
    }

    public abstract void run(ProgressIndicator indicator);

    public void onSuccess() {
    }

    public void onCancel() {
    }

    public void onThrowable(Throwable error) {
        LOG.error(myTitle + " failed", error);
    }

    public void onFinished() {
    }

    public abstract static class Backgroundable extends Task {
        public Backgroundable(Project project, String title, boolean canBeCancelled) {
            // canBeCancelled is dropped here; with no progress bar shown, nothing outside the task
            // cancels it anyway.
            super(project, title);
        }
    }
}
