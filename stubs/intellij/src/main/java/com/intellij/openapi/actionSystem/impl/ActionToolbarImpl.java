/*
 * Stand-in for the IntelliJ Platform's ActionToolbarImpl: a button per action (a toggle button
 * for a ToggleAction, a menu button for a group), updated when made, on click and twice a second.
 */
package com.intellij.openapi.actionSystem.impl;

import com.intellij.openapi.actionSystem.ActionGroup;
import com.intellij.openapi.actionSystem.ActionToolbar;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.actionSystem.Separator;
import com.intellij.openapi.actionSystem.ToggleAction;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.Timer;

/**
 * Unlike the platform toolbar, the buttons are made once from the group's children at
 * construction, so children added to or removed from the group later never get or lose a button,
 * and each update or click asks the action with a data context that answers null to every key.
 */
public final class ActionToolbarImpl extends JPanel implements ActionToolbar {

    private final String place;
    private final ActionGroup group;
    private final Map<AnAction, AbstractButton> buttons = new LinkedHashMap<>();
    private final Timer timer = new Timer(500, e -> updateActionsImmediately());

    public ActionToolbarImpl(String place, ActionGroup group, boolean horizontal) {
        this.place = place;
        this.group = group;
        setLayout(new BoxLayout(this, horizontal ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
        for (AnAction action : group.getChildren(null)) {
            if (action instanceof Separator) {
                add(Box.createRigidArea(new Dimension(6, 6)));
                continue;
            }
            AbstractButton button = action instanceof ToggleAction ? new JToggleButton() : new JButton();
            button.setMargin(new Insets(3, 3, 3, 3));
            button.setFocusable(false);
            button.addActionListener(e -> perform(action, button));
            buttons.put(action, button);
            add(button);
        }
        updateActionsImmediately();
    }

    private void perform(AnAction action, AbstractButton button) {
        AnActionEvent event = ActionMenus.update(action, place, dataId -> null);
        if (action instanceof ActionGroup child) {
            JPopupMenu menu = new JPopupMenu();
            ActionMenus.fill(menu, child, place, event.getDataContext());
            menu.show(button, 0, button.getHeight());
        } else {
            action.actionPerformed(event);
        }
        updateActionsImmediately();
    }

    public void updateActionsImmediately() {
        buttons.forEach((action, button) -> {
            AnActionEvent event = ActionMenus.update(action, place, dataId -> null);
            Presentation p = event.getPresentation();
            button.setIcon(p.getIcon());
            button.setText(p.getIcon() == null ? p.getText() : null);
            button.setToolTipText(p.getDescription() == null ? p.getText() : p.getText() + ": " + p.getDescription());
            button.setEnabled(p.isEnabled());
            button.setVisible(p.isVisible());
            button.setSelected(action instanceof ToggleAction toggle && toggle.isSelected(event));
        });
    }

    @Override
    public void addNotify() {
        super.addNotify();
        timer.start();
    }

    @Override
    public void removeNotify() {
        timer.stop();
        super.removeNotify();
    }

    @Override
    public JComponent getComponent() {
        return this;
    }

    @Override
    public void setTargetComponent(JComponent component) {
        // The stand-in's toolbar actions get an empty data context.
    }

    @Override
    public List<AnAction> getActions() {
        return List.of(group.getChildren(null));
    }
}
