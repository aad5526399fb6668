/*
 * Stand-in for the IntelliJ Platform's Annotation: a message on a range of a file.
 */
package com.intellij.lang.annotation;

/**
 * Unlike IntelliJ's Annotation, this one holds no tooltip, quick fixes or text attributes.
 */
public final class Annotation {
    private final int startOffset;
    private final int endOffset;
    private final HighlightSeverity severity;
    private final String message;

    public Annotation(int startOffset, int endOffset, HighlightSeverity severity, String message) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.severity = severity;
        this.message = message;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public HighlightSeverity getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }
}
