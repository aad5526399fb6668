/*
 * Stand-in for the IntelliJ Platform's FileSaverDescriptor: a save dialog's title, description,
 * extensions.
 */
package com.intellij.openapi.fileChooser;

public class FileSaverDescriptor extends FileChooserDescriptor {

    private final String[] extensions;

    public FileSaverDescriptor(String title, String description, String... extensions) {
        super(true, false, false, false, false, false);
        withTitle(title).withDescription(description);
        this.extensions = extensions;
    }

    public String[] getExtensions() {
        return extensions;
    }
}
