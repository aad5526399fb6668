/*
 * Stand-in for the IntelliJ Platform's BrowserUtil: opens a link in the desktop's browser, or prints
 * it to stderr.
 */
package com.intellij.ide;

import java.awt.Desktop;
import java.net.URL;

public final class BrowserUtil {
    private BrowserUtil() {
    }

    public static void browse(URL url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(url.toURI());
                return;
            }
        } catch (Exception e) {
            // falls back to printing the link
        }
        System.err.println("Open in a browser: " + url);
    }
}
