/*
 * Stand-in for the IntelliJ Platform's UnknownFileType: binary files of no other type.
 */
package com.intellij.openapi.fileTypes;

public final class UnknownFileType implements FileType {
    public static final UnknownFileType INSTANCE = new UnknownFileType();

    private UnknownFileType() {
    }

    @Override
    public String getName() {
        return "UNKNOWN";
    }

    @Override
    public boolean isBinary() {
        return true;
    }
}
