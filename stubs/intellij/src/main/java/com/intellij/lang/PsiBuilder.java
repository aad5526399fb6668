/*
 * Stand-in for the IntelliJ Platform's PsiBuilder: the parser's tokens, whitespace and comments
 * skipped, and the markers that make the tree.
 */
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public interface PsiBuilder {
    IElementType getTokenType();

    String getTokenText();

    void advanceLexer();

    boolean eof();

    Marker mark();

    void error(String message);

    /** The type of the token that many steps ahead, skipped tokens not counted. */
    IElementType lookAhead(int steps);

    ASTNode getTreeBuilt();

    interface Marker {
        Marker precede();

        void done(IElementType type);

        void drop();

        /** Drops this marker and every later one, and goes back to the token where it started. */
        void rollbackTo();

        void error(String message);
    }
}
