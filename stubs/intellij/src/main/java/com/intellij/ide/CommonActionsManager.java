/*
 * Stand-in for the IntelliJ Platform's CommonActionsManager: a tree's Expand All and Collapse All
 * actions.
 */
package com.intellij.ide;

import com.intellij.icons.AllIcons;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

import javax.swing.JComponent;

/**
 * The actions delegate to the expander and are enabled by its can-checks; the component argument
 * goes unused here.
 */
public class CommonActionsManager {

    public static CommonActionsManager getInstance() {
        return new CommonActionsManager();
    }

    public AnAction createExpandAllAction(TreeExpander expander, JComponent component) {
        return new AnAction("Expand All", null, AllIcons.Actions.Expandall) {
            @Override
            public void update(AnActionEvent e) {
                e.getPresentation().setEnabled(expander.canExpand());
            }

            @Override
            public void actionPerformed(AnActionEvent e) {
                expander.expandAll();
            }
        };
    }

    public AnAction createCollapseAllAction(TreeExpander expander, JComponent component) {
        return new AnAction("Collapse All", null, AllIcons.Actions.Collapseall) {
            @Override
            public void update(AnActionEvent e) {
                e.getPresentation().setEnabled(expander.canCollapse());
            }

            @Override
            public void actionPerformed(AnActionEvent e) {
                expander.collapseAll();
            }
        };
    }
}
