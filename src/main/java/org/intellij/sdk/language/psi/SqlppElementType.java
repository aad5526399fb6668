/*
 * The element type of a SQL++ PSI node kind, such as a select clause or an expression.
 */
package org.intellij.sdk.language.psi;

import com.intellij.psi.tree.IElementType;

import org.intellij.sdk.language.SqlppLanguage;
import org.jetbrains.annotations.NotNull;

public class SqlppElementType extends IElementType {
    public SqlppElementType(@NotNull String debugName) {
        super(debugName, SqlppLanguage.INSTANCE);
    }
}
