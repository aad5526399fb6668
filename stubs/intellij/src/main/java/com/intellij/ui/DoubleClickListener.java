/*
 * Stand-in for the IntelliJ Platform's DoubleClickListener: calls onDoubleClick on a left
 * double-click, consumed when it returns true.
 */
package com.intellij.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public abstract class DoubleClickListener {

    protected abstract boolean onDoubleClick(MouseEvent event);

    public void installOn(Component c) {
        c.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2 && onDoubleClick(e)) {
                    e.consume();
                }
            }
        });
    }
}
