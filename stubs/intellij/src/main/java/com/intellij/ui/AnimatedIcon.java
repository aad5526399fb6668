/*
 * Stand-in for the IntelliJ Platform's AnimatedIcon: a turning arc, repainted while shown.
 */
package com.intellij.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class AnimatedIcon implements Icon {

    public static final class Default extends AnimatedIcon {
        public static final AnimatedIcon INSTANCE = new Default();
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(Color.GRAY);
        g.fillArc(x + 2, y + 2, 12, 12, (int) (System.currentTimeMillis() / 3 % 360), 270);
        if (c != null) {
            // Repaints from each paint call, while the platform drives its frames from a timer.
            c.repaint(100);
        }
    }

    @Override
    public int getIconWidth() {
        return 16;
    }

    @Override
    public int getIconHeight() {
        return 16;
    }
}
