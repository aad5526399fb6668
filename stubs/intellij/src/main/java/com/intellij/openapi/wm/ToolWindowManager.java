/*
 * Stand-in for the IntelliJ Platform's ToolWindowManager: a project service holding the tool
 * windows of plugin.xml, each filled by its factory on first use, disposed with the project.
 */
package com.intellij.openapi.wm;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.project.Project;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class ToolWindowManager implements Disposable {

    private final Project project;
    private final Map<String, ToolWindow> toolWindows = new HashMap<>();

    public ToolWindowManager(Project project) {
        this.project = project;
    }

    public static ToolWindowManager getInstance(Project project) {
        return project.getService(ToolWindowManager.class);
    }

    public String[] getToolWindowIds() {
        return PluginManagerCore.getExtensions("toolWindow").stream().map(e -> e.getAttribute("id")).toArray(String[]::new);
    }

    public synchronized ToolWindow getToolWindow(String id) {
        for (Element element : PluginManagerCore.getExtensions("toolWindow")) {
            // The factory runs on the first lookup of the id here, while the platform fills the
            // window when it is first shown.
            if (element.getAttribute("id").equals(id) && !toolWindows.containsKey(id)) {
                toolWindows.put(id, new ToolWindow());
                PluginManagerCore.instantiate(element.getAttribute("factoryClass"), ToolWindowFactory.class)
                        .createToolWindowContent(project, toolWindows.get(id));
            }
        }
        return toolWindows.get(id);
    }

    @Override
    public synchronized void dispose() {
        toolWindows.values().forEach(toolWindow -> toolWindow.getContentManager().dispose());
    }
}
