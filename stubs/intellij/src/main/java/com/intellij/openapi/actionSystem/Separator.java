/*
 * Stand-in for the IntelliJ Platform's Separator: a line between a group's actions.
 */
package com.intellij.openapi.actionSystem;

public final class Separator extends AnAction {

    private static final Separator INSTANCE = new Separator();

    public static Separator getInstance() {
        return INSTANCE;
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
    }
}
