/*
 * Stand-in for the IntelliJ Platform's Editor: a view of a document.
 */
package com.intellij.openapi.editor;

public interface Editor {
    Document getDocument();
}
