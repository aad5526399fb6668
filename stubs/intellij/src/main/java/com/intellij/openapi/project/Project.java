/*
 * Stand-in for the IntelliJ Platform's Project: an opened folder with its own services and bus.
 */
package com.intellij.openapi.project;

import com.intellij.openapi.components.ComponentManager;

public class Project extends ComponentManager {
    private final String name;
    private final String basePath;

    Project(String name, String basePath) {
        this.name = name;
        this.basePath = basePath;
    }

    public String getName() {
        return name;
    }

    public String getBasePath() {
        return basePath;
    }
}
