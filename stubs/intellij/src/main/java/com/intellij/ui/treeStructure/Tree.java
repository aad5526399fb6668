/*
 * Stand-in for the IntelliJ Platform's Tree: a JTree that paints its empty text.
 */
package com.intellij.ui.treeStructure;

import com.intellij.util.ui.StatusText;

import java.awt.Graphics;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

public class Tree extends JTree {

    private final StatusText emptyText = new StatusText();

    public Tree(TreeModel model) {
        super(model);
    }

    public StatusText getEmptyText() {
        return emptyText;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (getRowCount() == 0) {
            emptyText.paint(this, g);
        }
    }
}
