/*
 * Stand-in for the IntelliJ Platform's ScrollPaneFactory: a JScrollPane, borderless on request.
 */
package com.intellij.ui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public final class ScrollPaneFactory {

    public static JScrollPane createScrollPane(Component view, boolean withoutBorder) {
        JScrollPane pane = new JScrollPane(view);
        if (withoutBorder) {
            pane.setBorder(BorderFactory.createEmptyBorder());
        }
        return pane;
    }
}
