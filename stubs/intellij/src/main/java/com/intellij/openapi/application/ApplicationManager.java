/*
 * Stand-in for the IntelliJ Platform's ApplicationManager: holds the one application.
 */
package com.intellij.openapi.application;

public final class ApplicationManager {
    private static final Application APPLICATION = new Application();

    private ApplicationManager() {
    }

    public static Application getApplication() {
        return APPLICATION;
    }
}
