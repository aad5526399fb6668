/*
 * Stand-in for the IntelliJ Platform's TreeExpander: what Expand All and Collapse All act on.
 */
package com.intellij.ide;

public interface TreeExpander {

    void expandAll();

    boolean canExpand();

    void collapseAll();

    boolean canCollapse();
}
