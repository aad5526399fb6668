/*
 * Stand-in for the IntelliJ Platform's DefaultTreeExpander: expands or collapses a JTree.
 */
package com.intellij.ide;

import com.intellij.util.ui.tree.TreeUtil;

import javax.swing.JTree;

/**
 * Expands or collapses a JTree; both are enabled whenever any row shows.
 */
public class DefaultTreeExpander implements TreeExpander {

    private final JTree tree;

    public DefaultTreeExpander(JTree tree) {
        this.tree = tree;
    }

    @Override
    public void expandAll() {
        TreeUtil.expandAll(tree);
    }

    @Override
    public boolean canExpand() {
        return tree.getRowCount() > 0;
    }

    @Override
    public void collapseAll() {
        for (int row = tree.getRowCount() - 1; row >= 0; row--) {
            tree.collapseRow(row);
        }
    }

    @Override
    public boolean canCollapse() {
        return canExpand();
    }
}
