/*
 * Stand-in for the IntelliJ Platform's PathManager: the system (cache) directory, from the
 * idea.system.path property or under the temp directory.
 */
package com.intellij.openapi.application;

import java.nio.file.Path;

public final class PathManager {
    private PathManager() {
    }

    public static String getSystemPath() {
        return System.getProperty("idea.system.path", Path.of(System.getProperty("java.io.tmpdir"), "idea-system").toString());
    }
}
