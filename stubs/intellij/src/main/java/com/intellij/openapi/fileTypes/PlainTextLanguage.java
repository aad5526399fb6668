/*
 * Stand-in for the IntelliJ Platform's PlainTextLanguage: the language of plain text, with no parser.
 */
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

public final class PlainTextLanguage extends Language {
    public static final PlainTextLanguage INSTANCE = new PlainTextLanguage();

    private PlainTextLanguage() {
        super("TEXT");
    }
}
