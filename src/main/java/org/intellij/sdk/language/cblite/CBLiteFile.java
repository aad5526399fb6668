/*
 * PSI file of a cblite query file; its child is the SelectExpression that CBLiteParser builds.
 */
package org.intellij.sdk.language.cblite;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.annotations.NotNull;

public class CBLiteFile extends PsiFileBase {
    public CBLiteFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, CBLiteLanguage.INSTANCE);
    }

    @Override
    @NotNull
    public FileType getFileType() {
        return CBLiteFileType.INSTANCE;
    }
}
