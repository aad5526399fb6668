/*
 * Stand-in for the IntelliJ Platform's FileType: a kind of file; only the name and binary flag are
 * read here.
 */
package com.intellij.openapi.fileTypes;

import javax.swing.Icon;

public interface FileType {
    String getName();

    default String getDescription() {
        return getName();
    }

    default String getDefaultExtension() {
        return "";
    }

    default Icon getIcon() {
        return null;
    }

    boolean isBinary();
}
