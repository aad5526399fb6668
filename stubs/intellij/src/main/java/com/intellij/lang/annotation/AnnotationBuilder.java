/*
 * Stand-in for the IntelliJ Platform's AnnotationBuilder: an annotation over the annotated element
 * or the given range; create() adds it to the holder.
 */
package com.intellij.lang.annotation;

import com.intellij.openapi.util.TextRange;

public interface AnnotationBuilder {
    AnnotationBuilder range(TextRange range);

    void create();
}
