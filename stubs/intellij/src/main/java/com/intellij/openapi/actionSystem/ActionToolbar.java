/*
 * Stand-in for the IntelliJ Platform's ActionToolbar: a panel of buttons for a group's actions.
 */
package com.intellij.openapi.actionSystem;

import java.util.List;

import javax.swing.JComponent;

public interface ActionToolbar {

    JComponent getComponent();

    void setTargetComponent(JComponent component);

    List<AnAction> getActions();
}
