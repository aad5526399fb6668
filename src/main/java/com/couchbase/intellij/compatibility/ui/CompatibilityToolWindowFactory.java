/*
 * Fills the compatibility tool window: one content holding a CompatibilityResultsPanel, which is
 * disposed with the content.
 */
package com.couchbase.intellij.compatibility.ui;

import com.intellij.openapi.project.DumbAware;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentFactory;

import org.jetbrains.annotations.NotNull;

/**
 * DumbAware lets the platform build and show this window while indexes are being rebuilt, so
 * nothing done while constructing the panel may rely on index lookups.
 */
public class CompatibilityToolWindowFactory implements ToolWindowFactory, DumbAware {

    @Override
    public void createToolWindowContent(@NotNull Project project, @NotNull ToolWindow toolWindow) {
        CompatibilityResultsPanel panel = new CompatibilityResultsPanel(project);
        // The empty display name leaves the single tab untitled, and false makes the content not
        // lockable.
        Content content = ContentFactory.getInstance().createContent(panel, "", false);
        content.setDisposer(panel);
        toolWindow.getContentManager().addContent(content);
    }
}
