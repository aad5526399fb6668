/*
 * Stand-in for the IntelliJ Platform's Annotator: annotates a file, one PSI element at a time.
 */
package com.intellij.lang.annotation;

import com.intellij.psi.PsiElement;

public interface Annotator {
    void annotate(PsiElement element, AnnotationHolder holder);
}
