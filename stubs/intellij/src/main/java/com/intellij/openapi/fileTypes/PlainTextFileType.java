/*
 * Stand-in for the IntelliJ Platform's PlainTextFileType: text files of no other type.
 */
package com.intellij.openapi.fileTypes;

public final class PlainTextFileType extends LanguageFileType {
    public static final PlainTextFileType INSTANCE = new PlainTextFileType();

    private PlainTextFileType() {
        super(PlainTextLanguage.INSTANCE);
    }

    @Override
    public String getName() {
        return "PLAIN_TEXT";
    }
}
