/*
 * Highlights the stored compatibility issues in open files of any language: for the file element
 * it marks the current range of each issue that CompatibilityResultsService holds for that file,
 * with the violation's message.
 */
package com.couchbase.intellij.compatibility;

import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

import org.jetbrains.annotations.NotNull;

public class CompatibilityAnnotator implements Annotator {

    @Override
    public void annotate(@NotNull PsiElement element, @NotNull AnnotationHolder holder) {
        // Issues belong to whole files, so only the file element is annotated.
        if (!(element instanceof PsiFile file) || file.getVirtualFile() == null) {
            return;
        }
        for (CompatibilityIssue issue : CompatibilityResultsService.getInstance(file.getProject()).issuesFor(file.getVirtualFile())) {
            TextRange range = issue.range();
            if (range != null) {
                holder.newAnnotation(HighlightSeverity.WARNING, issue.violation().message()).range(range).create();
            }
        }
    }
}
