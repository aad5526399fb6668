/*
 * Part of the IntelliJ Platform stand-in: fills Swing menus with a group's visible actions, as
 * updated just before; popup groups become submenus. update gives an action's updated event.
 */
package com.intellij.openapi.actionSystem.impl;

import com.intellij.openapi.actionSystem.ActionGroup;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.actionSystem.Separator;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public final class ActionMenus {

    public static AnActionEvent update(AnAction action, String place, DataContext context) {
        AnActionEvent event = AnActionEvent.createFromDataContext(place, action.getTemplatePresentation().clone(), context);
        action.update(event);
        return event;
    }

    public static void fill(JComponent menu, ActionGroup group, String place, DataContext context) {
        for (AnAction action : group.getChildren(null)) {
            AnActionEvent event = update(action, place, context);
            Presentation p = event.getPresentation();
            JMenuItem item;
            if (action instanceof Separator) {
                menu.add(new JPopupMenu.Separator());
                continue;
            } else if (!p.isVisible()) {
                continue;
            } else if (action instanceof ActionGroup child && !child.isPopup()) {
                fill(menu, child, place, context);
                continue;
            } else if (action instanceof ActionGroup child) {
                item = new JMenu();
                fill(item, child, place, context);
            } else {
                item = new JMenuItem();
                item.addActionListener(e -> action.actionPerformed(event));
            }
            item.setText(p.getText());
            item.setIcon(p.getIcon());
            item.setToolTipText(p.getDescription());
            item.setEnabled(p.isEnabled());
            menu.add(item);
        }
    }
}
