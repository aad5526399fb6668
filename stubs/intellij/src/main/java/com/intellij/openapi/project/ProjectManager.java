/*
 * Stand-in for the IntelliJ Platform's ProjectManager: opens a folder as a project, keeps the
 * default project and disposes a closed one with its services.
 */
package com.intellij.openapi.project;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.util.Disposer;

import java.nio.file.Files;
import java.nio.file.Path;

public class ProjectManager {
    private Project defaultProject;

    public static ProjectManager getInstance() {
        return ApplicationManager.getApplication().getService(ProjectManager.class);
    }

    public Project loadAndOpenProject(String filePath) {
        Path folder = Path.of(filePath).toAbsolutePath().normalize();
        if (!Files.isDirectory(folder)) {
            return null;
        }
        return new Project(folder.getFileName() == null ? "/" : folder.getFileName().toString(), folder.toString());
    }

    public synchronized Project getDefaultProject() {
        if (defaultProject == null) {
            defaultProject = new Project("Default", null);
        }
        return defaultProject;
    }

    public boolean closeAndDispose(Project project) {
        Disposer.dispose(project);
        return true;
    }
}
