/*
 * Stand-in for the IntelliJ Platform's AnnotationHolderImpl: collects one file's annotations from
 * the annotators of plugin.xml (language "" meaning any), run on the file and every element in it;
 * it is also the builder of the annotation being made.
 */
package com.intellij.codeInsight.daemon.impl;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.AnnotationBuilder;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Runs each plugin.xml annotator whose language matches over the file and then over every
 * descendant, depth first. Unlike the platform, which gives a fresh builder per newAnnotation, the
 * holder is itself the builder, so a second newAnnotation before create overwrites the first.
 */
public class AnnotationHolderImpl implements AnnotationHolder, AnnotationBuilder {
    private final List<Annotation> annotations = new ArrayList<>();
    private PsiElement element;
    private HighlightSeverity severity;
    private String message;
    private TextRange range;

    public static List<Annotation> runAnnotators(PsiFile file) {
        AnnotationHolderImpl holder = new AnnotationHolderImpl();
        for (Element e : PluginManagerCore.getExtensions("annotator")) {
            String language = e.getAttribute("language");
            if (language.isEmpty() || language.equals(file.getLanguage().getID())) {
                holder.run(PluginManagerCore.instantiate(e.getAttribute("implementationClass"), Annotator.class), file);
            }
        }
        return holder.annotations;
    }

    private void run(Annotator annotator, PsiElement e) {
        element = e;
        annotator.annotate(e, this);
        for (PsiElement child = e.getFirstChild(); child != null; child = child.getNextSibling()) {
            run(annotator, child);
        }
    }

    @Override
    public AnnotationBuilder newAnnotation(HighlightSeverity severity, String message) {
        this.severity = severity;
        this.message = message;
        range = element.getTextRange();
        return this;
    }

    @Override
    public AnnotationBuilder range(TextRange range) {
        this.range = range;
        return this;
    }

    @Override
    public void create() {
        annotations.add(new Annotation(range.getStartOffset(), range.getEndOffset(), severity, message));
    }
}
