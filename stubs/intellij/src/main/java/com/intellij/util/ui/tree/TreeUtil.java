/*
 * Stand-in for the IntelliJ Platform's TreeUtil: expands a JTree, selects a node.
 */
package com.intellij.util.ui.tree;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public final class TreeUtil {

    public static void expandAll(JTree tree) {
        // Rows below an expanded node are added as it expands, so the count is read every time.
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    public static void selectNode(JTree tree, TreeNode node) {
        Deque<Object> path = new ArrayDeque<>();
        for (TreeNode n = node; n != null; n = n.getParent()) {
            path.addFirst(n);
        }
        TreePath treePath = new TreePath(path.toArray());
        tree.setSelectionPath(treePath);
        tree.scrollPathToVisible(treePath);
    }
}
