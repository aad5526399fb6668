/*
 * The element type of a SQL++ token kind that the lexer produces, such as a keyword or a string.
 */
package org.intellij.sdk.language.psi;

import com.intellij.psi.tree.IElementType;

import org.intellij.sdk.language.SqlppLanguage;
import org.jetbrains.annotations.NotNull;

public class SqlppTokenType extends IElementType {
    public SqlppTokenType(@NotNull String debugName) {
        super(debugName, SqlppLanguage.INSTANCE);
    }
}
