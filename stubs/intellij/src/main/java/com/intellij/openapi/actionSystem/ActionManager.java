/*
 * Stand-in for the IntelliJ Platform's ActionManager: actions by id: the host's groups
 * "ProjectViewPopupMenu" and "ToolsMenu", and the actions and groups of plugin.xml.
 */
package com.intellij.openapi.actionSystem;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.actionSystem.impl.ActionToolbarImpl;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class ActionManager {

    private static ActionManager instance;
    private final Map<String, AnAction> actions = new HashMap<>();

    private ActionManager() {
        registerAction("ProjectViewPopupMenu", new DefaultActionGroup());
        registerAction("ToolsMenu", new DefaultActionGroup());
        for (Element element : PluginManagerCore.getActionElements()) {
            load(element, null);
        }
    }

    public static synchronized ActionManager getInstance() {
        if (instance == null) {
            instance = new ActionManager();
        }
        return instance;
    }

    public AnAction getAction(String actionId) {
        return actions.get(actionId);
    }

    public void registerAction(String actionId, AnAction action) {
        // A reused id silently replaces the earlier action here, while IntelliJ reports it.
        actions.put(actionId, action);
    }

    public ActionToolbar createActionToolbar(String place, ActionGroup group, boolean horizontal) {
        return new ActionToolbarImpl(place, group, horizontal);
    }

    private void load(Element element, DefaultActionGroup parent) {
        AnAction action;
        if (element.getTagName().equals("action")) {
            action = PluginManagerCore.instantiate(element.getAttribute("class"), AnAction.class);
        } else if (element.getTagName().equals("group")) {
            action = new DefaultActionGroup();
            ((DefaultActionGroup) action).setPopup(Boolean.parseBoolean(element.getAttribute("popup")));
        } else {
            // Separator and reference tags are skipped here, while IntelliJ adds a separator or
            // the referenced action.
            return;
        }
        action.getTemplatePresentation().setText(element.getAttribute("text"));
        action.getTemplatePresentation().setDescription(element.getAttribute("description"));
        registerAction(element.getAttribute("id"), action);
        if (parent != null) {
            parent.add(action);
        }
        for (Element child : PluginManagerCore.children(element)) {
            if (!child.getTagName().equals("add-to-group")) {
                if (action instanceof DefaultActionGroup group) {
                    load(child, group);
                }
            } else if (getAction(child.getAttribute("group-id")) instanceof DefaultActionGroup group) {
                // The anchor attribute is ignored, so the action always goes last, unlike in
                // IntelliJ.
                group.add(action);
            }
        }
    }
}
