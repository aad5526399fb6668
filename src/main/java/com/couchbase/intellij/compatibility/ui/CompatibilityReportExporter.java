/*
 * Saves a compatibility report: asks where to save with a dialog for the format's extension,
 * offering a name built from the scanned folder's name, writes the rendered report as UTF-8 and
 * tells the user where it went or why it could not be written. A cancelled dialog writes nothing.
 */
package com.couchbase.intellij.compatibility.ui;

import com.couchbase.intellij.compatibility.CompatibilityCheckTask;
import com.couchbase.intellij.compatibility.CompatibilityReport;
import com.couchbase.intellij.compatibility.CompatibilityResultsService;
import com.intellij.notification.NotificationGroupManager;
import com.intellij.notification.NotificationType;
import com.intellij.openapi.fileChooser.FileChooserFactory;
import com.intellij.openapi.fileChooser.FileSaverDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectUtil;
import com.intellij.openapi.vfs.VirtualFileWrapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class CompatibilityReportExporter {

    private CompatibilityReportExporter() {
    }

    public static void export(Project project, CompatibilityResultsService.Snapshot snapshot, CompatibilityReport.Format format) {
        CompatibilityReport report = CompatibilityReport.of(snapshot);
        FileSaverDescriptor descriptor = new FileSaverDescriptor("Export Compatibility Report",
                "Save the compatibility report as " + format.label, format.extension);
        VirtualFileWrapper target = FileChooserFactory.getInstance().createSaveFileDialog(descriptor, project)
                .save(ProjectUtil.guessProjectDir(project), report.folderName() + "-compatibility-report." + format.extension);
        if (target == null) {
            return;
        }
        Path path = target.getFile().toPath();
        String message;
        NotificationType type;
        try {
            Files.writeString(path, report.render(format), StandardCharsets.UTF_8);
            message = "Compatibility report saved to " + path;
            type = NotificationType.INFORMATION;
        } catch (IOException e) {
            message = "Could not write the compatibility report to " + path + ": " + e.getMessage();
            type = NotificationType.ERROR;
        }
        NotificationGroupManager.getInstance().getNotificationGroup(CompatibilityCheckTask.NOTIFICATION_GROUP)
                .createNotification(message, type)
                .notify(project);
    }
}
