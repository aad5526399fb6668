/*
 * Stand-in for the IntelliJ Platform's ProgressManager: runs a task on a pooled thread, then its
 * callbacks on the Swing thread, onFinished last.
 */
package com.intellij.openapi.progress;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;

public class ProgressManager {
    public static ProgressManager getInstance() {
        return ApplicationManager.getApplication().getService(ProgressManager.class);
    }

    public void run(Task task) {
        Application application = ApplicationManager.getApplication();
        // The indicator is never shown, so only the task itself can cancel it, unlike the
        // platform's progress bar with its cancel button.
        ProgressIndicator indicator = new ProgressIndicator() {
            private volatile boolean canceled;

            @Override
            public void cancel() {
                canceled = true;
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }
        };
        application.executeOnPooledThread(() -> {
            Runnable callback;
            try {
                task.run(indicator);
                callback = indicator.isCanceled() ? task::onCancel : task::onSuccess;
            } catch (ProcessCanceledException e) {
                callback = task::onCancel;
            } catch (Throwable t) {
                callback = () -> task.onThrowable(t);
            }
            Runnable then = callback;
            application.invokeLater(() -> {
                try {
                    then.run();
                } finally {
                    task.onFinished();
                }
            });
        });
    }
}
