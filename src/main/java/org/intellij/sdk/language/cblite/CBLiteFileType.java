/*
 * File type of cblite query files, which plugin.xml registers for the .cblite extension.
 */
package org.intellij.sdk.language.cblite;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The private constructor keeps INSTANCE as the only instance.
 */
public class CBLiteFileType extends LanguageFileType {
    public static final CBLiteFileType INSTANCE = new CBLiteFileType();

    private CBLiteFileType() {
        super(CBLiteLanguage.INSTANCE);
    }

    @Override
    @NotNull
    public String getName() {
        // The platform identifies the file type by this name, so it must match the name given
        // where plugin.xml registers the type.
        return "cblite";
    }

    @Override
    @NotNull
    public String getDescription() {
        return "Couchbase Lite query";
    }

    @Override
    @NotNull
    public String getDefaultExtension() {
        return "cblite";
    }

    @Override
    @Nullable
    public Icon getIcon() {
        // The type has no icon of its own.
        return null;
    }
}
