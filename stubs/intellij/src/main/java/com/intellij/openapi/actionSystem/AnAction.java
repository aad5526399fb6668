/*
 * Stand-in for the IntelliJ Platform's AnAction: a command with a template presentation that
 * update adjusts a copy of.
 */
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public abstract class AnAction {

    private final Presentation templatePresentation = new Presentation();

    public AnAction() {
    }

    public AnAction(String text) {
        this(text, null, null);
    }

    public AnAction(String text, String description, Icon icon) {
        templatePresentation.setText(text);
        templatePresentation.setDescription(description);
        templatePresentation.setIcon(icon);
    }

    public void update(AnActionEvent e) {
    }

    public abstract void actionPerformed(AnActionEvent e);

    public ActionUpdateThread getActionUpdateThread() {
        return ActionUpdateThread.EDT;
    }

    public final Presentation getTemplatePresentation() {
        return templatePresentation;
    }
}
