/*
 * Stand-in for the IntelliJ Platform's StatusText: an empty component's text and grey
 * secondary text.
 */
package com.intellij.util.ui;

import com.intellij.ui.SimpleTextAttributes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionListener;

public class StatusText {

    private String text = "";
    private String secondaryText = "";

    public StatusText setText(String text) {
        this.text = text;
        secondaryText = "";
        return this;
    }

    /**
     * Ignores attributes and listener, so the secondary text is neither styled nor clickable,
     * unlike the platform.
     */
    public StatusText appendSecondaryText(String text, SimpleTextAttributes attributes, ActionListener listener) {
        secondaryText += text;
        return this;
    }

    public void paint(Component owner, Graphics g) {
        g.setColor(owner.getForeground());
        g.drawString(text, 10, 30);
        g.setColor(Color.GRAY);
        g.drawString(secondaryText, 10, 34 + g.getFontMetrics().getHeight());
    }
}
