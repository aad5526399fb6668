/*
 * Stand-in for the IntelliJ Platform's AllIcons: the icons the plug-in names, painted as small
 * coloured shapes.
 */
package com.intellij.icons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Each icon is painted as a small coloured shape rather than the platform's image; a disabled
 * component gets it in light grey.
 */
public final class AllIcons {

    public static final class Actions {
        public static final Icon Execute = new Shape('>', 0x59A869);
        public static final Icon GC = new Shape('x', 0x6E6E6E);
        public static final Icon GroupBy = new Shape('=', 0x6E6E6E);
        public static final Icon Expandall = new Shape('+', 0x6E6E6E);
        public static final Icon Collapseall = new Shape('-', 0x6E6E6E);
    }

    public static final class ToolbarDecorator {
        public static final Icon Export = new Shape('^', 0x3C7FC6);
    }

    public static final class General {
        public static final Icon Error = new Shape('o', 0xDB5860);
    }

    public static final class FileTypes {
        public static final Icon Unknown = new Shape('?', 0x9AA7B0);
        public static final Icon Any_type = new Shape('#', 0x9AA7B0);
    }

    /** A 16 by 16 icon: a triangle for '>', a disc for 'o', else its character in a square. */
    private record Shape(char kind, int rgb) implements Icon {
        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(c != null && !c.isEnabled() ? Color.LIGHT_GRAY : new Color(rgb));
            if (kind == '>') {
                g.fillPolygon(new int[]{x + 4, x + 13, x + 4}, new int[]{y + 2, y + 8, y + 14}, 3);
            } else if (kind == 'o') {
                g.fillOval(x + 2, y + 2, 12, 12);
            } else {
                g.drawRect(x + 1, y + 1, 13, 13);
                g.drawString(String.valueOf(kind), x + 5, y + 12);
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
}
