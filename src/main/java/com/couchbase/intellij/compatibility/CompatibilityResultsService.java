/*
 * Holds a project's latest compatibility scan and its running state, and turns each violation into
 * an issue anchored to an editor range. setResults resolves files and builds range markers in one
 * read action via toRange, then hands a new Snapshot to replace. replace swaps the snapshot and
 * the per-file index, disposes the previous issues, notifies TOPIC subscribers and restarts the
 * highlighting daemon. Readers only load volatile fields that are replaced whole, never mutated in
 * place. scanStarted, scanProgress and scanEnded change only the running fields and publish a
 * change.
 */
package com.couchbase.intellij.compatibility;

import com.intellij.codeInsight.daemon.DaemonCodeAnalyzer;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ReadAction;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.RangeMarker;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.util.messages.Topic;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Project-level store for the most recent compatibility scan.
 *
 * <p>Each {@link CompatibilityViolation} is resolved to a {@link CompatibilityIssue} that pins a
 * {@link RangeMarker} on the file’s {@link Document}; marker ranges track edits, so a highlight keeps
 * sitting on the right expression.
 *
 * <p>Issues are indexed by {@link VirtualFile} for cheap per-file lookup. The daemon is restarted whenever
 * the results change so highlighting picks the new set up.
 */
@Service(Service.Level.PROJECT)
public final class CompatibilityResultsService implements Disposable {

    /**
     * Subscribers hear about running-state changes and result changes through the same single
     * method.
     */
    public static final Topic<Listener> TOPIC =
            Topic.create("Couchbase compatibility results", Listener.class);

    /** Notified whenever the scan state or the result set changes. */
    public interface Listener {
        void resultsChanged();
    }

    private final Project project;

    /** Null until the first scan completes. */
    @Nullable
    private volatile Snapshot snapshot;

    /** Immutable view of one scan. */
    public record Snapshot(Path scanRoot, List<CompatibilityIssue> issues, long finishedAtMillis, long durationMillis) {
        /**
         * Counts distinct violation paths, including files that could not be resolved to a
         * VirtualFile.
         */
        public long fileCount() {
            return issues.stream().map(i -> i.violation().file()).distinct().count();
        }
    }

    /**
     * An immutable map rebuilt on every change; issues whose file was not found have no entry in
     * it.
     */
    private volatile Map<VirtualFile, List<CompatibilityIssue>> byFile = Map.of();

    // --- scan lifecycle ---
    @Nullable private volatile Path runningScanRoot;
    /**
     * Holds the latest value passed to scanProgress; scanStarted resets it to zero and scanEnded
     * leaves it as it was.
     */
    private volatile int runningCount;

    public CompatibilityResultsService(Project project) {
        this.project = project;
    }

    public static CompatibilityResultsService getInstance(Project project) {
        return project.getService(CompatibilityResultsService.class);
    }

    @Nullable
    public Snapshot getSnapshot() {
        return snapshot;
    }

    /**
     * A finished scan with zero issues counts the same as no scan at all.
     */
    public boolean hasResults() {
        Snapshot s = snapshot;
        return s != null && !s.issues().isEmpty();
    }

    @NotNull
    public List<CompatibilityIssue> issuesFor(@NotNull VirtualFile file) {
        // A file with no entry yields an empty immutable list.
        return byFile.getOrDefault(file, List.of());
    }

    @Nullable
    public Path getRunningScanRoot() {
        return runningScanRoot;
    }

    public int getRunningCount() {
        return runningCount;
    }

    /**
     * A scan counts as running from scanStarted until scanEnded, whatever runningCount holds.
     */
    public boolean isRunning() {
        return runningScanRoot != null;
    }

    // --- scan lifecycle notifications ---

    void scanStarted(Path scanRoot) {
        this.runningScanRoot = scanRoot;
        this.runningCount = 0;
        fireChanged();
    }

    void scanProgress(int count) {
        this.runningCount = count;
        fireChanged();
    }

    void scanEnded() {
        this.runningScanRoot = null;
        fireChanged();
    }

    // --- mutations ---

    /**
     * Replaces the current result set with a fresh scan. The range markers are created under a read action.
     */
    void setResults(Path scanRoot, List<CompatibilityViolation> violations, long durationMillis) {
        Map<Path, VirtualFile> resolved = new HashMap<>();
        for (CompatibilityViolation v : violations) {
            // Each distinct path is resolved once, before and outside the read action. A path that
            // cannot be found gets no mapping, so resolved.get returns null for it below.
            resolved.computeIfAbsent(v.file(), p -> LocalFileSystem.getInstance().refreshAndFindFileByNioFile(p));
        }
        List<CompatibilityIssue> issues = ReadAction.compute(() -> {
            List<CompatibilityIssue> out = new ArrayList<>();
            for (CompatibilityViolation violation : violations) {
                VirtualFile file = resolved.get(violation.file());
                RangeMarker marker = null;
                // No marker is made when the file is unresolved, binary or has no document, or
                // when toRange returns null. The issue is still kept, with a null marker, so the
                // snapshot and reports list it.
                if (file != null && !file.getFileType().isBinary()) {
                    Document doc = FileDocumentManager.getInstance().getDocument(file);
                    if (doc != null) {
                        TextRange range = toRange(doc, violation);
                        if (range != null) {
                            marker = doc.createRangeMarker(range);
                            // Non-greedy on both sides, so text typed right at either edge stays
                            // outside the marker.
                            marker.setGreedyToLeft(false);
                            marker.setGreedyToRight(false);
                        }
                    }
                }
                out.add(new CompatibilityIssue(violation, file, marker));
            }
            return out;
        });
        // The finish time is the moment the results are stored, not a value passed in by the
        // caller.
        replace(new Snapshot(scanRoot, List.copyOf(issues), System.currentTimeMillis(), durationMillis));
    }

    /** Clears the current results. */
    public void clear() {
        replace(null);
    }

    /**
     * Removes one issue from the results, disposing it. The rest of the scan is kept; the daemon is restarted
     * so highlighting drops it.
     */
    public void dismiss(CompatibilityIssue issue) {
        Snapshot s = snapshot;
        if (s == null) {
            return;
        }
        List<CompatibilityIssue> remaining = new ArrayList<>(s.issues());
        // remove matches by equals and drops only the first match. An issue absent from the
        // current snapshot, for example one replaced by a newer scan, is neither disposed nor
        // published.
        if (remaining.remove(issue)) {
            issue.dispose();
            snapshot = new Snapshot(s.scanRoot(), List.copyOf(remaining), s.finishedAtMillis(), s.durationMillis());
            byFile = index(remaining);
            fireChanged();
            restartHighlighting();
        }
    }

    private void replace(@Nullable Snapshot next) {
        // The new snapshot and index are assigned before the old issues are disposed, so a reader
        // loading the fields after the swap gets the new issues.
        Snapshot previous = this.snapshot;
        this.snapshot = next;
        this.byFile = next == null ? Map.of() : index(next.issues());
        if (previous != null) {
            previous.issues().forEach(CompatibilityIssue::dispose);
        }
        fireChanged();
        restartHighlighting();
    }

    private static Map<VirtualFile, List<CompatibilityIssue>> index(List<CompatibilityIssue> issues) {
        Map<VirtualFile, List<CompatibilityIssue>> map = new LinkedHashMap<>();
        for (CompatibilityIssue issue : issues) {
            if (issue.file() != null) {
                map.computeIfAbsent(issue.file(), f -> new ArrayList<>()).add(issue);
            }
        }
        return Map.copyOf(map);
    }

    private void fireChanged() {
        if (!project.isDisposed()) {
            // syncPublisher calls the listeners on the current thread before returning; nothing is
            // sent once the project is disposed.
            project.getMessageBus().syncPublisher(TOPIC).resultsChanged();
        }
    }

    private void restartHighlighting() {
        // The restart is queued onto the event dispatch thread. The disposed check is repeated
        // there because the project may close before the runnable runs.
        ApplicationManager.getApplication().invokeLater(() -> {
            if (!project.isDisposed()) {
                DaemonCodeAnalyzer.getInstance(project).restart();
            }
        });
    }

    /**
     * Converts a violation’s 1-based line + 0-based columns into a char-offset {@link TextRange} on its start
     * line, clamped to the document bounds. A single-line hit extends to the end of the identifier at its end
     * column; a multi-line hit covers the rest of the start line, trimmed of trailing whitespace. Never returns
     * an empty range; returns null when nothing can be marked.
     */
    @Nullable
    static TextRange toRange(Document doc, CompatibilityViolation v) {
        int lineCount = doc.getLineCount();
        if (lineCount == 0) {
            return null;
        }
        CharSequence text = doc.getCharsSequence();
        int startLine = clamp(v.startLine() - 1, 0, lineCount - 1);
        int startLineStart = doc.getLineStartOffset(startLine);
        int startLineEnd = doc.getLineEndOffset(startLine);
        // Column may be past the end of the line, so clamp to the line.
        int start = Math.min(startLineStart + v.startCol(), startLineEnd);
        int end;
        if (v.endLine() == v.startLine()) {
            // For the line db.coll.aggregate(x) with startCol and endCol both 8, start sits on
            // 'a', and skipIdentifier carries end to the '(' so the range covers "aggregate".
            end = Math.min(startLineStart + v.endCol(), startLineEnd);
            end = Math.max(end, start);
            // Extend to the end of the identifier at the end column, bounded by the line.
            end = skipIdentifier(text, end, startLineEnd);
        } else {
            // Multi-line span: highlight the rest of the start line, trimmed of trailing whitespace.
            end = startLineEnd;
            // For a start line ending in "{   ", the trailing spaces are dropped so the range
            // stops just after the brace.
            while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
        }
        if (end <= start) {
            // Catches a range that collapsed, for instance a multi-line hit starting on trailing
            // whitespace, by retrying from start.
            end = skipIdentifier(text, start, startLineEnd);
        }
        if (end <= start) {
            // Falls back to one character at start, or to the line's last character when start
            // sits at the line end; an empty line yields null.
            if (start < startLineEnd) {
                end = start + 1;
            } else if (start > startLineStart) {
                // At the end of the line: mark the last character instead.
                start = start - 1;
                end = start + 1;
            } else {
                return null; // e.g. an empty line — nothing to mark
            }
        }
        return new TextRange(start, end);
    }

    /**
     * Advances past any identifier characters starting at {@code offset}, never beyond {@code limit}. If there
     * are none, a single non-whitespace character is taken instead.
     */
    private static int skipIdentifier(CharSequence text, int offset, int limit) {
        int end = offset;
        // isJavaIdentifierPart accepts letters, digits, '_' and '$', so "$match" is consumed
        // whole.
        while (end < limit && Character.isJavaIdentifierPart(text.charAt(end))) {
            end++;
        }
        // At "(" that single character is taken; at a space nothing is taken and end stays equal
        // to offset.
        if (end == offset && offset < limit && !Character.isWhitespace(text.charAt(offset))) {
            end++;
        }
        return end;
    }

    private static int clamp(int value, int min, int max) {
        // Assumes min <= max; toRange passes 0 and lineCount - 1 only after checking that
        // lineCount is not zero.
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public void dispose() {
        // Releases the current issues when the service is disposed; the running-state fields are
        // left untouched.
        Snapshot s = snapshot;
        if (s != null) {
            s.issues().forEach(CompatibilityIssue::dispose);
        }
    }
}
