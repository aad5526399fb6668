/*
 * Stand-in for the IntelliJ Platform's ActionGroup: an action holding child actions,
 * inline or as a popup.
 */
package com.intellij.openapi.actionSystem;

public abstract class ActionGroup extends AnAction {

    private boolean popup;

    public abstract AnAction[] getChildren(AnActionEvent e);

    public boolean isPopup() {
        return popup;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
    }
}
