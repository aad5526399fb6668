/*
 * The file type of SQL++ query files: files ending in .sqlpp are read as SQL++.
 */
package org.intellij.sdk.language;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One shared instance, made through a private constructor, ties the SQL++ language to the name,
 * description and default extension the IDE shows; SqlppFile returns this INSTANCE as its file
 * type, and getIcon returns null, so no icon is set.
 */
public class SqlppFileType extends LanguageFileType {
    public static final SqlppFileType INSTANCE = new SqlppFileType();

    private SqlppFileType() {
        super(SqlppLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public String getName() {
        return "SQL++";
    }

    @NotNull
    @Override
    public String getDescription() {
        return "SQL++ query file";
    }

    @NotNull
    @Override
    public String getDefaultExtension() {
        return "sqlpp";
    }

    @Nullable
    @Override
    public Icon getIcon() {
        return null;
    }
}
