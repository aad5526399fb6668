/*
 * Shows the results of a MongoDB-to-Couchbase compatibility scan in a tool window: a tree of
 * issues, a text filter, a one-line summary header and an HTML details pane. Every view is derived
 * from the service's current snapshot: rebuild() filters, sorts and groups its issues into a
 * two-level tree of groups and issues, and updateHeader() summarises it. Tree selection drives the
 * details pane, and double-click, Enter or the details link opens the issue in the editor. Service
 * notifications arrive over the project message bus and are moved to the EDT. There, refresh()
 * rebuilds only when the snapshot object has changed. Toolbar actions start a scan, clear results,
 * export a report and switch between grouping by file and by rule.
 */
package com.couchbase.intellij.compatibility.ui;

import com.couchbase.intellij.compatibility.CompatibilityCheckTask;
import com.couchbase.intellij.compatibility.CompatibilityIssue;
import com.couchbase.intellij.compatibility.CompatibilityReport;
import com.couchbase.intellij.compatibility.CompatibilityResultsService;
import com.couchbase.intellij.compatibility.CompatibilityViolation;
import com.intellij.icons.AllIcons;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.CommonActionsManager;
import com.intellij.ide.DefaultTreeExpander;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.ActionToolbar;
import com.intellij.openapi.actionSystem.ActionUpdateThread;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DefaultActionGroup;
import com.intellij.openapi.actionSystem.ToggleAction;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.fileChooser.FileChooser;
import com.intellij.openapi.fileChooser.FileChooserDescriptor;
import com.intellij.openapi.fileChooser.FileChooserDescriptorFactory;
import com.intellij.openapi.fileEditor.OpenFileDescriptor;
import com.intellij.openapi.project.DumbAwareAction;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectUtil;
import com.intellij.openapi.ui.SimpleToolWindowPanel;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.ColoredTreeCellRenderer;
import com.intellij.ui.DocumentAdapter;
import com.intellij.ui.DoubleClickListener;
import com.intellij.ui.OnePixelSplitter;
import com.intellij.ui.ScrollPaneFactory;
import com.intellij.ui.SearchTextField;
import com.intellij.ui.SimpleTextAttributes;
import com.intellij.ui.components.JBLabel;
import com.intellij.ui.treeStructure.Tree;
import com.intellij.util.text.DateFormatUtil;
import com.intellij.util.ui.HTMLEditorKitBuilder;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.tree.TreeUtil;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.HyperlinkEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements Disposable so that the message bus connection made in the constructor, which is tied
 * to this panel, is dropped when the panel is disposed.
 */
public class CompatibilityResultsPanel extends SimpleToolWindowPanel implements Disposable {

    private final Project project;
    private final CompatibilityResultsService service;

    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    private final DefaultTreeModel model = new DefaultTreeModel(root);
    private final Tree tree = new Tree(model);
    private final JBLabel header = new JBLabel();
    private final SearchTextField filter = new SearchTextField(false);
    private final JEditorPane details = new JEditorPane();

    /**
     * Read by groupKey, group and the Renderer, so any change to it must be followed by rebuild()
     * to keep the tree and its labels consistent.
     */
    private boolean groupByRule;
    /** Snapshot the current tree was built from, used to detect new results cheaply. */
    private @Nullable CompatibilityResultsService.Snapshot shownSnapshot;

    public CompatibilityResultsPanel(Project project) {
        // Non-vertical layout puts the toolbar at the side, which matches the vertical toolbar
        // created in createToolbar().
        super(false, true);
        this.project = project;
        this.service = CompatibilityResultsService.getInstance(project);

        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setCellRenderer(new Renderer());
        tree.getEmptyText()
                .setText("No compatibility check results yet.")
                .appendSecondaryText("Click Run in the toolbar, or right-click a folder → Couchbase → Run compatibility check with MongoDB workloads",
                        SimpleTextAttributes.GRAYED_ATTRIBUTES, null);

        // A group node or an empty selection gives a null issue, so the details pane falls back to
        // its placeholder text.
        tree.addTreeSelectionListener(e -> showDetails(selectedIssue()));
        new DoubleClickListener() {
            @Override
            protected boolean onDoubleClick(@NotNull MouseEvent event) {
                // navigate returns false when there is no issue or its file is not available, so
                // the double-click is then left unhandled.
                return navigate(selectedIssue());
            }
        }.installOn(tree);
        tree.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Enter is consumed only when navigation actually happened; otherwise the tree
                // keeps its default Enter handling.
                if (e.getKeyCode() == KeyEvent.VK_ENTER && navigate(selectedIssue())) {
                    e.consume();
                }
            }
        });

        details.setEditable(false);
        // An HTML kit is required so the markup built in showDetails renders and its anchors raise
        // hyperlink events.
        details.setEditorKit(HTMLEditorKitBuilder.simple());
        details.setBorder(JBUI.Borders.empty(8));
        details.addHyperlinkListener(e -> {
            if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) return;
            // The internal location link is recognised by its description prefix before any URL
            // handling, so it never reaches the browser branch.
            if (e.getDescription() != null && e.getDescription().startsWith(NAVIGATE_LINK)) {
                navigate(selectedIssue());
            } else if (e.getURL() != null) {
                BrowserUtil.browse(e.getURL());
            }
        });

        filter.addDocumentListener(new DocumentAdapter() {
            @Override
            protected void textChanged(@NotNull DocumentEvent e) {
                // Each keystroke in the filter triggers a full rebuild of the tree.
                rebuild();
            }
        });

        JPanel top = new JPanel(new BorderLayout(JBUI.scale(8), 0));
        top.setBorder(JBUI.Borders.empty(2, 6));
        top.add(header, BorderLayout.CENTER);
        // Fixes the filter's width at 220 scaled pixels and keeps its natural height.
        filter.setPreferredSize(JBUI.size(220, filter.getPreferredSize().height));
        top.add(filter, BorderLayout.EAST);

        // Side-by-side split that gives the tree about 62% of the width and the details pane the
        // rest.
        OnePixelSplitter splitter = new OnePixelSplitter(false, 0.62f);
        splitter.setFirstComponent(ScrollPaneFactory.createScrollPane(tree, true));
        splitter.setSecondComponent(ScrollPaneFactory.createScrollPane(details, true));

        JPanel content = new JPanel(new BorderLayout());
        content.add(top, BorderLayout.NORTH);
        content.add(splitter, BorderLayout.CENTER);
        setContent(content);
        setToolbar(createToolbar().getComponent());

        // The listener may be called off the EDT, so refresh is posted with invokeLater, and
        // project.getDisposed() drops it once the project is closed.
        project.getMessageBus().connect(this).subscribe(CompatibilityResultsService.TOPIC,
                () -> ApplicationManager.getApplication()
                        .invokeLater(this::refresh, project.getDisposed()));

        // Initial build, so results that already exist in the service show up as soon as the panel
        // opens.
        rebuild();
    }

    /**
     * Prefers the root of the last scan if it still resolves in the local file system, then the
     * guessed project directory; may return null, in which case the chooser uses its own default.
     */
    private @Nullable VirtualFile defaultScanFolder() {
        CompatibilityResultsService.Snapshot snapshot = service.getSnapshot();
        if (snapshot != null) {
            VirtualFile scanFolder = LocalFileSystem.getInstance().findFileByNioFile(snapshot.scanRoot());
            if (scanFolder != null) return scanFolder;
        }
        return ProjectUtil.guessProjectDir(project);
    }

    private ActionToolbar createToolbar() {
        DefaultActionGroup group = new DefaultActionGroup();
        group.add(new DumbAwareAction("Run Compatibility Check…",
                "Choose a folder and scan it for MongoDB API usage that Couchbase does not support", AllIcons.Actions.Execute) {
            @Override
            public void actionPerformed(@NotNull AnActionEvent e) {
                FileChooserDescriptor descriptor = FileChooserDescriptorFactory.createSingleFolderDescriptor()
                        .withTitle("Run Compatibility Check")
                        .withDescription("Choose the folder to scan for MongoDB API usage that Couchbase does not support");
                // chooseFile returns null when the dialog is cancelled, and then no scan is
                // started.
                VirtualFile folder = FileChooser.chooseFile(descriptor, project, defaultScanFolder());
                if (folder != null) {
                    CompatibilityCheckTask.start(project, folder.toNioPath());
                }
            }

            @Override
            public void update(@NotNull AnActionEvent e) {
                // Disabled while the service reports a running scan, so a second scan cannot be
                // started from here at the same time.
                e.getPresentation().setEnabled(!service.isRunning());
            }

            @Override
            public @NotNull ActionUpdateThread getActionUpdateThread() {
                // Update only reads service state, so it runs on a background thread rather than
                // the EDT.
                return ActionUpdateThread.BGT;
            }
        });
        group.add(new DumbAwareAction("Clear Results", "Remove all highlights and results", AllIcons.Actions.GC) {
            @Override
            public void actionPerformed(@NotNull AnActionEvent e) {
                service.clear();
            }

            @Override
            public void update(@NotNull AnActionEvent e) {
                e.getPresentation().setEnabled(service.getSnapshot() != null);
            }

            @Override
            public @NotNull ActionUpdateThread getActionUpdateThread() {
                return ActionUpdateThread.BGT;
            }
        });
        DefaultActionGroup export = DefaultActionGroup.createPopupGroup(() -> "Export Report");
        export.getTemplatePresentation().setIcon(AllIcons.ToolbarDecorator.Export);
        export.getTemplatePresentation().setDescription("Save the results as HTML, CSV or JSON");
        // One export action per Format value, so adding a Format adds a menu entry without other
        // changes here.
        for (CompatibilityReport.Format format : CompatibilityReport.Format.values()) {
            export.add(new DumbAwareAction(format.label) {
                @Override
                public void actionPerformed(@NotNull AnActionEvent e) {
                    CompatibilityResultsService.Snapshot snapshot = service.getSnapshot();
                    // The snapshot is read again at click time because results may have been
                    // cleared since update() last enabled the action.
                    if (snapshot != null) {
                        CompatibilityReportExporter.export(project, snapshot, format);
                    }
                }

                @Override
                public void update(@NotNull AnActionEvent e) {
                    e.getPresentation().setEnabled(service.getSnapshot() != null);
                }

                @Override
                public @NotNull ActionUpdateThread getActionUpdateThread() {
                    return ActionUpdateThread.BGT;
                }
            });
        }
        group.add(export);
        group.addSeparator();
        group.add(new ToggleAction("Group by Rule", "Group issues by rule instead of by file", AllIcons.Actions.GroupBy) {
            @Override
            public boolean isSelected(@NotNull AnActionEvent e) {
                return groupByRule;
            }

            @Override
            public void setSelected(@NotNull AnActionEvent e, boolean state) {
                // Assigned before rebuild() because rebuild reads the flag through groupKey and
                // group.
                groupByRule = state;
                rebuild();
            }

            @Override
            public @NotNull ActionUpdateThread getActionUpdateThread() {
                // Must run on the EDT because setSelected rebuilds the Swing tree.
                return ActionUpdateThread.EDT;
            }
        });
        DefaultTreeExpander expander = new DefaultTreeExpander(tree);
        group.add(CommonActionsManager.getInstance().createExpandAllAction(expander, tree));
        group.add(CommonActionsManager.getInstance().createCollapseAllAction(expander, tree));

        ActionToolbar toolbar = ActionManager.getInstance().createActionToolbar("CouchbaseCompatibility", group, false);
        // Gives the toolbar actions this panel as their data context component.
        toolbar.setTargetComponent(this);
        return toolbar;
    }

    /**
     * Refreshes the view in response to a {@link CompatibilityResultsService#TOPIC} notification.
     * Only rebuilds the tree when the result snapshot is actually new; otherwise only the header
     * counts are refreshed, so the current selection is kept.
     */
    private void refresh() {
        // Snapshots are compared by reference, so a new snapshot object always causes a rebuild
        // even if its contents are equal.
        CompatibilityResultsService.Snapshot snapshot = service.getSnapshot();
        if (snapshot != shownSnapshot) {
            rebuild();
        } else {
            // With the same snapshot, only the header changes, for example when the running scan's
            // live count advances; countLeaves supplies the currently shown count.
            updateHeader(snapshot, countLeaves());
        }
    }

    /**
     * The tree is always two levels deep (groups, then issues), so summing each group's child
     * count gives the number of issues left after filtering; for example groups of 3 and 2 give 5.
     */
    private int countLeaves() {
        int count = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            count += root.getChildAt(i).getChildCount();
        }
        return count;
    }

    /** Rebuilds the whole tree from the current {@link #service snapshot}. */
    private void rebuild() {
        CompatibilityResultsService.Snapshot snapshot = service.getSnapshot();
        // Recorded first so that later refresh() calls can tell whether the tree already reflects
        // this snapshot.
        this.shownSnapshot = snapshot;
        // Captured before removeAllChildren clears the tree and with it the current selection.
        CompatibilityIssue previouslySelected = selectedIssue();

        root.removeAllChildren();

        // Lowercased with Locale.ROOT to match the lowercasing in matches(); a blank filter
        // becomes empty and keeps every issue.
        String query = filter.getText().trim().toLowerCase(Locale.ROOT);
        List<CompatibilityIssue> issues = snapshot == null ? List.of() : snapshot.issues().stream()
                .filter(i -> query.isEmpty() || matches(i, snapshot.scanRoot(), query))
                .sorted(Comparator.comparing((CompatibilityIssue i) -> i.violation().file())
                        .thenComparingInt(i -> i.violation().startLine())
                        .thenComparingInt(i -> i.violation().startCol()))
                .toList();

        // LinkedHashMap keeps groups in the order their first issue appears in the sorted list, so
        // file groups follow path order and rule groups follow the position of their earliest
        // issue.
        Map<String, List<CompatibilityIssue>> groups = new LinkedHashMap<>();
        for (CompatibilityIssue issue : issues) {
            groups.computeIfAbsent(groupKey(issue), k -> new ArrayList<>()).add(issue);
        }

        DefaultMutableTreeNode toSelect = null;
        for (Map.Entry<String, List<CompatibilityIssue>> entry : groups.entrySet()) {
            List<CompatibilityIssue> members = entry.getValue();
            // Every list holds at least one issue because lists are created only when an issue is
            // added, and snapshot is non-null here because a null snapshot yields no issues.
            DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode(
                    group(members.get(0), snapshot.scanRoot(), members.size()));
            for (CompatibilityIssue issue : members) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(issue);
                groupNode.add(node);
                // Matched by reference, so the selection survives a rebuild over the same issue
                // objects, as after a filter or grouping change.
                if (issue == previouslySelected) {
                    toSelect = node;
                }
            }
            root.add(groupNode);
        }

        // reload() leaves the new tree collapsed, so every node is expanded again right after it.
        model.reload();
        TreeUtil.expandAll(tree);
        if (toSelect != null) {
            TreeUtil.selectNode(tree, toSelect);
        } else {
            // With nothing to reselect, the details pane is reset to its placeholder explicitly.
            showDetails(null);
        }
        // The shown count is the number of issues after filtering, not the snapshot total.
        updateHeader(snapshot, issues.size());
    }

    private void updateHeader(@Nullable CompatibilityResultsService.Snapshot snapshot, int shown) {
        // A running scan takes precedence: the header shows the spinner and the live count and
        // ignores the snapshot entirely.
        Path running = service.getRunningScanRoot();
        if (running != null) {
            int count = service.getRunningCount();
            header.setIcon(AnimatedIcon.Default.INSTANCE);
            header.setText("Scanning " + running.getFileName() + "… " + count
                    + (count == 1 ? " issue" : " issues") + " found so far");
            return;
        }
        header.setIcon(null);
        if (snapshot == null) {
            header.setText("");
            return;
        }
        int total = snapshot.issues().size();
        // With 5 issues in 3 files and a filter leaving 2, this reads "2 of 5 issues in 3 files";
        // with 1 issue unfiltered it reads "1 issue in 1 file". The file count always comes from
        // the snapshot, not the filter.
        String counts = total == 0
                ? "No issues"
                : (shown == total ? "" + total : shown + " of " + total) + (total == 1 ? " issue" : " issues")
                  + " in " + snapshot.fileCount() + (snapshot.fileCount() == 1 ? " file" : " files");
        header.setText(counts + "  ·  scanned " + snapshot.scanRoot().getFileName()
                + "  ·  " + StringUtil.formatDuration(snapshot.durationMillis())
                + "  ·  " + DateFormatUtil.formatPrettyDateTime(snapshot.finishedAtMillis()));
    }

    private String groupKey(CompatibilityIssue issue) {
        CompatibilityViolation v = issue.violation();
        // The rule key joins the rule file and rule id, so equal ids from different rule files
        // form separate groups; the file key is the full path string.
        return groupByRule ? v.ruleFile() + ":" + v.ruleId() : v.file().toString();
    }

    private Group group(CompatibilityIssue first, Path scanRoot, int count) {
        CompatibilityViolation v = first.violation();
        if (groupByRule) {
            // An empty rule id falls back to the message as label; the secondary text is the rule
            // file when the label already equals the message, otherwise the message. For example,
            // id "" with message "X" gives label "X" and the rule file as secondary.
            String label = v.ruleId().isEmpty() ? v.message() : v.ruleId();
            return new Group(label, v.message().equals(label) ? v.ruleFile() : v.message(),
                    AllIcons.General.Error, count);
        }
        VirtualFile file = first.file();
        // Falls back to the unknown-type icon when the issue's file is not available, and to the
        // any-type icon when the file type has no icon.
        Icon icon = file != null ? file.getFileType().getIcon() : AllIcons.FileTypes.Unknown;
        Path relative = relative(scanRoot, v.file());
        // A file directly under the scan root has no parent in its relative path, so its group
        // shows no secondary text.
        Path parent = relative.getParent();
        return new Group(relative.getFileName().toString(), parent == null ? null : parent.toString(),
                icon == null ? AllIcons.FileTypes.Any_type : icon, count);
    }

    private static boolean matches(CompatibilityIssue issue, Path scanRoot, String query) {
        CompatibilityViolation v = issue.violation();
        // The query is already lowercased, so an issue matches if its message, rule id or path
        // relative to the scan root contains it.
        return v.message().toLowerCase(Locale.ROOT).contains(query)
                || v.ruleId().toLowerCase(Locale.ROOT).contains(query)
                || relative(scanRoot, v.file()).toString().toLowerCase(Locale.ROOT).contains(query);
    }

    private static Path relative(Path root, Path file) {
        // Paths under the root become relative, for example root /p and file /p/src/a.js give
        // src/a.js; paths outside the root are returned unchanged.
        return file.startsWith(root) ? root.relativize(file) : file;
    }

    private @Nullable CompatibilityIssue selectedIssue() {
        Object node = tree.getLastSelectedPathComponent();
        // Only leaf nodes carry a CompatibilityIssue; group nodes hold a Group and yield null.
        if (node instanceof DefaultMutableTreeNode treeNode && treeNode.getUserObject() instanceof CompatibilityIssue issue) {
            return issue;
        }
        return null;
    }

    private boolean navigate(@Nullable CompatibilityIssue issue) {
        if (issue == null || issue.file() == null) {
            return false;
        }
        // Opens the file at the issue's navigation offset and requests focus for the editor.
        new OpenFileDescriptor(project, issue.file(), issue.navigationOffset()).navigate(true);
        return true;
    }

    private void showDetails(@Nullable CompatibilityIssue issue) {
        if (issue == null) {
            details.setText("<html><body><span style='color:gray'>Select an issue to see its details.</span></body></html>");
            return;
        }
        CompatibilityViolation v = issue.violation();
        CompatibilityResultsService.Snapshot snapshot = service.getSnapshot();
        Path shownPath = snapshot == null ? v.file() : relative(snapshot.scanRoot(), v.file());

        StringBuilder html = new StringBuilder("<html><body>")
                .append("<p><b>").append(StringUtil.escapeXmlEntities(v.message())).append("</b></p><br>")
                .append("<table>");
        if (!v.ruleId().isEmpty()) {
            row(html, "Rule", StringUtil.escapeXmlEntities(v.ruleId()));
        }
        if (!v.ruleFile().isEmpty()) {
            row(html, "Rule file", StringUtil.escapeXmlEntities(v.ruleFile()));
        }
        row(html, "Location", "<a href='" + NAVIGATE_LINK + "'>"
                + StringUtil.escapeXmlEntities(shownPath.toString()) + ":" + v.startLine() + ":" + (v.startCol() + 1) + "</a>");
        if (v.readMoreUrl() != null) {
            String url = StringUtil.escapeXmlEntities(v.readMoreUrl());
            // The same escaped URL is used as both the link target and its visible text.
            row(html, "Read more", "<a href='" + url + "'>" + url + "</a>");
        }
        html.append("</table>");
        if (v.docUrl() != null) {
            html.append("<br><p><a href='").append(StringUtil.escapeXmlEntities(v.docUrl()))
                    .append("'>View Couchbase docs</a></p>");
        }
        details.setText(html.append("</body></html>").toString());
        // Moves the caret back to the start so the pane shows the top of the new text.
        details.setCaretPosition(0);
    }

    private static void row(StringBuilder html, String label, String value) {
        // Neither label nor value is escaped here, so callers must pass text that is already valid
        // HTML.
        html.append("<tr><td style='color:gray;padding-right:12px'>").append(label).append("</td><td>")
                .append(value).append("</td></tr>");
    }

    /**
     * The message bus connection is tied to this disposable, so the platform releases it when the
     * panel is disposed and nothing else needs cleanup here.
     */
    @Override
    public void dispose() {
    }

    /**
     * Href of the location link in the details pane; the hyperlink listener matches it by prefix
     * and turns it into editor navigation.
     */
    private static final String NAVIGATE_LINK = "navigate:";

    /**
     * Group rows show a bold label, grey secondary text and a small issue count. Issue rows under
     * rule grouping show only path:line, since the group already names the rule; under file
     * grouping they show line:column, the message and the rule id.
     */
    private final class Renderer extends ColoredTreeCellRenderer {
        @Override
        public void customizeCellRenderer(@NotNull JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            if (!(value instanceof DefaultMutableTreeNode node)) {
                return;
            }
            Object data = node.getUserObject();
            if (data instanceof Group group) {
                setIcon(group.icon());
                append(group.label(), SimpleTextAttributes.REGULAR_BOLD_ATTRIBUTES);
                if (group.secondary() != null) {
                    append("  " + group.secondary(), SimpleTextAttributes.GRAYED_ATTRIBUTES);
                }
                append("  " + group.count(), SimpleTextAttributes.GRAYED_SMALL_ATTRIBUTES);
            } else if (data instanceof CompatibilityIssue issue) {
                CompatibilityViolation v = issue.violation();
                setIcon(AllIcons.General.Error);
                if (groupByRule) {
                    // Reads the current snapshot for the scan root, which is the same one the tree
                    // was built from unless a refresh is still pending.
                    CompatibilityResultsService.Snapshot snapshot = service.getSnapshot();
                    Path path = snapshot == null ? v.file() : relative(snapshot.scanRoot(), v.file());
                    append(path + ":" + v.startLine(), SimpleTextAttributes.REGULAR_ATTRIBUTES);
                } else {
                    append(v.startLine() + ":" + (v.startCol() + 1) + "  ", SimpleTextAttributes.GRAYED_ATTRIBUTES);
                    append(v.message(), SimpleTextAttributes.REGULAR_ATTRIBUTES);
                    if (!v.ruleId().isEmpty()) {
                        append("  " + v.ruleId(), SimpleTextAttributes.GRAYED_SMALL_ATTRIBUTES);
                    }
                }
                // An open file without a range is marked as changed since the scan.
                if (issue.file() != null && issue.range() == null) {
                    append("  (code changed)", SimpleTextAttributes.GRAYED_ITALIC_ATTRIBUTES);
                }
            }
        }
    }

    /** A group node in the results tree: a bucket of issues for one file or one rule. */
    private record Group(String label, @Nullable String secondary, Icon icon, int count) {
    }
}
