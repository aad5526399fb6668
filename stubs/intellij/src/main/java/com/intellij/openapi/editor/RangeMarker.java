/*
 * Stand-in for the IntelliJ Platform's RangeMarker: a document range, valid until disposed; documents
 * never change here, so it never moves.
 */
package com.intellij.openapi.editor;

import com.intellij.openapi.util.TextRange;

public class RangeMarker {
    private final TextRange range;
    private volatile boolean valid = true;

    RangeMarker(TextRange range) {
        this.range = range;
    }

    public int getStartOffset() {
        return range.getStartOffset();
    }

    public TextRange getTextRange() {
        return range;
    }

    public boolean isValid() {
        return valid;
    }

    public void dispose() {
        valid = false;
    }

    public void setGreedyToLeft(boolean greedy) {
    }

    public void setGreedyToRight(boolean greedy) {
    }
}
