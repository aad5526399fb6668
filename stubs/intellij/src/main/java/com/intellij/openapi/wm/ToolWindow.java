/*
 * Stand-in for the IntelliJ Platform's ToolWindow: a content manager, shown by the host.
 */
package com.intellij.openapi.wm;

import com.intellij.ui.content.ContentManager;

public class ToolWindow {

    private final ContentManager contentManager = new ContentManager();

    public ContentManager getContentManager() {
        return contentManager;
    }
}
