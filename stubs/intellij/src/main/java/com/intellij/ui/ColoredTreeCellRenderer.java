/*
 * Stand-in for the IntelliJ Platform's ColoredTreeCellRenderer: a tree cell label built from the
 * appended fragments, as HTML.
 */
package com.intellij.ui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public abstract class ColoredTreeCellRenderer extends JLabel implements TreeCellRenderer {

    private final StringBuilder html = new StringBuilder();

    @Override
    public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                        boolean leaf, int row, boolean hasFocus) {
        html.setLength(0);
        setIcon(null);
        setFont(tree.getFont());
        customizeCellRenderer(tree, value, selected, expanded, leaf, row, hasFocus);
        // Fragments are joined into one HTML label, while the platform paints them itself without
        // HTML.
        setText("<html><nobr>" + html + "</nobr></html>");
        setOpaque(selected);
        setBackground(UIManager.getColor("Tree.selectionBackground"));
        return this;
    }

    public abstract void customizeCellRenderer(JTree tree, Object value, boolean selected, boolean expanded,
                                               boolean leaf, int row, boolean hasFocus);

    public final void append(String fragment, SimpleTextAttributes attributes) {
        String text = fragment.replace("&", "&amp;").replace("<", "&lt;").replace(" ", "&nbsp;");
        int style = attributes.getStyle();
        text = (style & Font.BOLD) != 0 ? "<b>" + text + "</b>" : text;
        text = (style & Font.ITALIC) != 0 ? "<i>" + text + "</i>" : text;
        text = (style & SimpleTextAttributes.STYLE_SMALLER) != 0 ? "<small>" + text + "</small>" : text;
        if (attributes.getFgColor() != null) {
            text = String.format("<font color='#%06x'>%s</font>", attributes.getFgColor().getRGB() & 0xFFFFFF, text);
        }
        html.append(text);
    }
}
