/*
 * Stand-in for the IntelliJ Platform's JBUI: sizes and empty borders, unscaled.
 */
package com.intellij.util.ui;

import java.awt.Dimension;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public final class JBUI {

    public static int scale(int i) {
        // Returns its argument unchanged, while the platform scales it by the user scale factor.
        return i;
    }

    public static Dimension size(int width, int height) {
        return new Dimension(width, height);
    }

    public static final class Borders {
        public static Border empty(int offsets) {
            return empty(offsets, offsets);
        }

        public static Border empty(int topAndBottom, int leftAndRight) {
            return new EmptyBorder(topAndBottom, leftAndRight, topAndBottom, leftAndRight);
        }
    }
}
