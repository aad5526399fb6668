/*
 * Stand-in for the IntelliJ Platform's HighlightSeverity: how serious an annotation is.
 */
package com.intellij.lang.annotation;

public class HighlightSeverity {
    public static final HighlightSeverity WARNING = new HighlightSeverity("WARNING");
    public static final HighlightSeverity ERROR = new HighlightSeverity("ERROR");

    public final String myName;

    public HighlightSeverity(String name) {
        myName = name;
    }
}
