/*
 * Stand-in for the IntelliJ Platform's Document: a read-only text with the start offset of each line
 * ("\n" ends a line) and range markers on it.
 */
package com.intellij.openapi.editor;

import com.intellij.openapi.util.TextRange;

public class Document {
    private final String text;
    private final int[] lineStarts;

    public Document(CharSequence text) {
        this.text = text.toString();
        lineStarts = new int[(int) this.text.chars().filter(c -> c == '\n').count() + 1];
        for (int i = 0, line = 1; i < this.text.length(); i++) {
            if (this.text.charAt(i) == '\n') {
                lineStarts[line++] = i + 1;
            }
        }
    }

    public String getText() {
        return text;
    }

    public CharSequence getCharsSequence() {
        return text;
    }

    public int getLineCount() {
        return lineStarts.length;
    }

    public int getLineStartOffset(int line) {
        return lineStarts[line];
    }

    public int getLineEndOffset(int line) {
        return line + 1 < lineStarts.length ? lineStarts[line + 1] - 1 : text.length();
    }

    public RangeMarker createRangeMarker(TextRange range) {
        return new RangeMarker(range);
    }
}
