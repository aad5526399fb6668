/*
 * Stand-in for the IntelliJ Platform's SimpleToolWindowPanel: content in the centre, the toolbar at
 * the top (vertical) or left.
 */
package com.intellij.openapi.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class SimpleToolWindowPanel extends JPanel {

    private final boolean vertical;

    public SimpleToolWindowPanel(boolean vertical, boolean borderless) {
        super(new BorderLayout());
        this.vertical = vertical;
    }

    public void setContent(JComponent content) {
        add(content, BorderLayout.CENTER);
    }

    public void setToolbar(JComponent toolbar) {
        add(toolbar, vertical ? BorderLayout.NORTH : BorderLayout.WEST);
    }
}
