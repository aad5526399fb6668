/*
 * The PSI root of a SQL++ file: its children are the statements that the parser built.
 */
package org.intellij.sdk.language;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.annotations.NotNull;

public class SqlppFile extends PsiFileBase {
    public SqlppFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, SqlppLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public FileType getFileType() {
        return SqlppFileType.INSTANCE;
    }

    @Override
    public String toString() {
        return "SQL++ File";
    }
}
