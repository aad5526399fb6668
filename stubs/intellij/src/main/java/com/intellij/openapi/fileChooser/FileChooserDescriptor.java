/*
 * Stand-in for the IntelliJ Platform's FileChooserDescriptor: files or folders, title, description.
 */
package com.intellij.openapi.fileChooser;

public class FileChooserDescriptor {

    private final boolean chooseFolders;
    private String title;
    private String description;

    public FileChooserDescriptor(boolean chooseFiles, boolean chooseFolders, boolean chooseJars,
                                 boolean chooseJarsAsFiles, boolean chooseJarContents, boolean chooseMultiple) {
        // Every other flag is dropped, so chooseMultiple never permits picking several files,
        // unlike the platform.
        this.chooseFolders = chooseFolders;
    }

    public boolean isChooseFolders() {
        return chooseFolders;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public FileChooserDescriptor withTitle(String title) {
        this.title = title;
        return this;
    }

    public FileChooserDescriptor withDescription(String description) {
        this.description = description;
        return this;
    }
}
