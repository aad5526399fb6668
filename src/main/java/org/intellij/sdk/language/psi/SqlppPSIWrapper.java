/*
 * Base class of every SQL++ and cblite PSI element: a plain AST wrapper around the node that the
 * parser built, so the generated impls can look up their children by class.
 */
package org.intellij.sdk.language.psi;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;

public class SqlppPSIWrapper extends ASTWrapperPsiElement {
    public SqlppPSIWrapper(@NotNull ASTNode node) {
        super(node);
    }
}
