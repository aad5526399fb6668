/*
 * Runs one compatibility check as a cancellable background task. run tells the results service
 * that a scan started, has RosettaCheckRunner scan the folder while the service's running count
 * follows the violations found, stores the violations of a run that did not crash (an empty list
 * too) and always tells the service that the scan ended, cancel included. A crashed run stores
 * nothing and reaches the user as an error notification with its message, culprit file and exit
 * code.
 */
package com.couchbase.intellij.compatibility;

import com.intellij.notification.NotificationGroupManager;
import com.intellij.notification.NotificationType;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.ProgressManager;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;

import java.nio.file.Path;

import org.jetbrains.annotations.NotNull;

public final class CompatibilityCheckTask extends Task.Backgroundable {

    /** The notification group declared in plugin.xml. */
    public static final String NOTIFICATION_GROUP = "Couchbase Compatibility";

    private final Path root;

    private CompatibilityCheckTask(Project project, Path root) {
        super(project, "Checking " + root.getFileName() + " for compatibility issues", true);
        this.root = root;
    }

    /** Queues a check of the folder; it runs in the background with a cancellable progress. */
    public static void start(Project project, Path root) {
        ProgressManager.getInstance().run(new CompatibilityCheckTask(project, root));
    }

    @Override
    public void run(@NotNull ProgressIndicator indicator) {
        CompatibilityResultsService service = CompatibilityResultsService.getInstance(myProject);
        service.scanStarted(root);
        try {
            indicator.setText("Checking " + root);
            long started = System.currentTimeMillis();
            RosettaCheckRunner.Result result = RosettaCheckRunner.run(root, indicator, service::scanProgress);
            if (result.crashed()) {
                notifyFailure(result);
            } else {
                service.setResults(root, result.violations(), System.currentTimeMillis() - started);
            }
        } finally {
            service.scanEnded();
        }
    }

    private void notifyFailure(RosettaCheckRunner.Result result) {
        StringBuilder text = new StringBuilder(String.valueOf(result.errorMessage()));
        if (result.lastFileBeforeCrash() != null) {
            text.append("\nLast file checked: ").append(result.lastFileBeforeCrash());
        }
        if (result.exitCode() != -1) {
            text.append("\nExit code: ").append(result.exitCode());
        }
        NotificationGroupManager.getInstance().getNotificationGroup(NOTIFICATION_GROUP)
                .createNotification("Compatibility check failed", text.toString(), NotificationType.ERROR)
                .notify(myProject);
    }
}
