/*
 * Stand-in for the IntelliJ Platform's AnnotationHolder: takes an annotator's annotations.
 */
package com.intellij.lang.annotation;

public interface AnnotationHolder {
    AnnotationBuilder newAnnotation(HighlightSeverity severity, String message);
}
