/*
 * One compatibility violation as the IDE shows it: the parsed violation, the file it was resolved
 * to and the range marker pinned on that file's document. range() follows the marker while it is
 * valid; navigationOffset() falls back to the violation's reported position in the file's current
 * document. dispose() releases the marker when the issue leaves the results.
 */
package com.couchbase.intellij.compatibility;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.RangeMarker;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.Nullable;

public final class CompatibilityIssue {

    private final CompatibilityViolation violation;
    @Nullable
    private final VirtualFile file;
    @Nullable
    private final RangeMarker marker;

    public CompatibilityIssue(CompatibilityViolation violation, @Nullable VirtualFile file, @Nullable RangeMarker marker) {
        this.violation = violation;
        this.file = file;
        this.marker = marker;
    }

    public CompatibilityViolation violation() {
        return violation;
    }

    /** The resolved file, or null when the reported path could not be found. */
    @Nullable
    public VirtualFile file() {
        return file;
    }

    /** The marked text as it stands now, or null when there is no marker or it was invalidated. */
    @Nullable
    public TextRange range() {
        return marker != null && marker.isValid() ? marker.getTextRange() : null;
    }

    /**
     * Where the editor should put the caret: the marker's start while it is valid, else the reported
     * start line and column in the file's current document, clamped to it.
     */
    public int navigationOffset() {
        if (marker != null && marker.isValid()) {
            return marker.getStartOffset();
        }
        Document doc = file == null ? null : FileDocumentManager.getInstance().getDocument(file);
        if (doc == null || doc.getLineCount() == 0) {
            return 0;
        }
        int line = Math.max(0, Math.min(doc.getLineCount() - 1, violation.startLine() - 1));
        return Math.min(doc.getLineStartOffset(line) + Math.max(0, violation.startCol()), doc.getLineEndOffset(line));
    }

    public void dispose() {
        if (marker != null) {
            marker.dispose();
        }
    }
}
