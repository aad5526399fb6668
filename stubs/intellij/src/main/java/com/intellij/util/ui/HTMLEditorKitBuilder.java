/*
 * Stand-in for the IntelliJ Platform's HTMLEditorKitBuilder: a plain HTML editor kit.
 */
package com.intellij.util.ui;

import javax.swing.text.html.HTMLEditorKit;

public final class HTMLEditorKitBuilder {

    public static HTMLEditorKit simple() {
        return new HTMLEditorKit();
    }
}
