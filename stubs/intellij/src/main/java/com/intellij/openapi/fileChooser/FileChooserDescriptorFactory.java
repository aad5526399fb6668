/*
 * Stand-in for the IntelliJ Platform's FileChooserDescriptorFactory: ready-made descriptors.
 */
package com.intellij.openapi.fileChooser;

public final class FileChooserDescriptorFactory {

    public static FileChooserDescriptor createSingleFolderDescriptor() {
        return new FileChooserDescriptor(false, true, false, false, false, false);
    }
}
