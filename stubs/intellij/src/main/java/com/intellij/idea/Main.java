/*
 * The IntelliJ Platform stand-in's host: "Main <folder>" shows the folder as a project: its tree
 * (popup menu: "ProjectViewPopupMenu"), read-only editor tabs, the tool windows of plugin.xml, a
 * Tools menu ("ToolsMenu") and a status line with the latest notification.
 */
package com.intellij.idea;

import com.intellij.codeInsight.daemon.DaemonCodeAnalyzer;
import com.intellij.codeInsight.daemon.impl.AnnotationHolderImpl;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;
import com.intellij.openapi.actionSystem.ActionGroup;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.impl.ActionMenus;
import com.intellij.openapi.actionSystem.impl.SimpleDataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.OpenFileDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.project.ProjectUtil;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.testFramework.ServiceContainerUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Opens the folder given as the only argument as a project, unlike the platform's launcher, and
 * exits with status 2 on any other arguments. The Swing window shows a file tree with folders
 * first, read-only editor tabs, the plugin.xml tool windows, a Tools menu rebuilt each time it
 * opens, and a status line with the latest notification. Editors replaces the project's
 * FileEditorManager before the window is built, so tree double-clicks open files in its tabs. Each
 * daemon restart reruns the annotators for every open tab and redraws their highlights.
 */
public final class Main {

    public static void main(String[] args) {
        Project project = args.length == 1 ? ProjectManager.getInstance().loadAndOpenProject(args[0]) : null;
        if (project == null) {
            System.err.println("Usage: Main <folder>");
            System.exit(2);
        }
        PluginManagerCore.loadPlugins();
        Editors editors = new Editors(project);
        ServiceContainerUtil.replaceService(project, FileEditorManager.class, editors, project);
        SwingUtilities.invokeLater(() -> show(project, editors));
    }

    private static void show(Project project, Editors editors) {
        JFrame frame = new JFrame(project.getName() + " - " + project.getBasePath());
        JMenu tools = new JMenu("Tools") {
            @Override
            public void setPopupMenuVisible(boolean visible) {
                if (visible) {
                    removeAll();
                    ActionMenus.fill(this, (ActionGroup) ActionManager.getInstance().getAction("ToolsMenu"),
                            "MainMenu", SimpleDataContext.builder().add(CommonDataKeys.PROJECT, project).build());
                }
                super.setPopupMenuVisible(visible);
            }
        };
        frame.setJMenuBar(new JMenuBar());
        frame.getJMenuBar().add(tools);

        JTabbedPane toolWindows = new JTabbedPane();
        for (String id : ToolWindowManager.getInstance(project).getToolWindowIds()) {
            toolWindows.addTab(id, ToolWindowManager.getInstance(project).getToolWindow(id).getContentManager().getComponent());
        }
        JSplitPane top = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(projectTree(project)), editors.tabs);
        top.setDividerLocation(260);
        JSplitPane main = new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, toolWindows);
        main.setResizeWeight(0.45);

        JLabel status = new JLabel("Opened " + project.getBasePath());
        project.getMessageBus().connect(project).subscribe(Notifications.TOPIC, new Notifications() {
            @Override
            public void notify(Notification n) {
                ApplicationManager.getApplication().invokeLater(() -> {
                    status.setText((n.getTitle().isEmpty() ? "" : n.getTitle() + ": ") + n.getContent().replace('\n', ' '));
                    status.setForeground(n.getType() == NotificationType.ERROR ? Color.RED.darker() : null);
                });
            }
        });
        frame.add(main, BorderLayout.CENTER);
        frame.add(status, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(1280, 860);
        frame.setVisible(true);
    }

    private static JTree projectTree(Project project) {
        JTree tree = new JTree(node(ProjectUtil.guessProjectDir(project))) {
            @Override
            public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean focus) {
                return ((VirtualFile) ((DefaultMutableTreeNode) value).getUserObject()).getName();
            }
        };
        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (path == null) {
                    return;
                }
                tree.setSelectionPath(path);
                VirtualFile file = (VirtualFile) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (e.getClickCount() == 2 && !file.isDirectory()) {
                    new OpenFileDescriptor(project, file, 0).navigate(true);
                } else if (SwingUtilities.isRightMouseButton(e)) {
                    JPopupMenu menu = new JPopupMenu();
                    ActionMenus.fill(menu, (ActionGroup) ActionManager.getInstance().getAction("ProjectViewPopupMenu"),
                            "ProjectViewPopup", SimpleDataContext.builder().add(CommonDataKeys.PROJECT, project)
                                    .add(CommonDataKeys.VIRTUAL_FILE, file).build());
                    menu.show(tree, e.getX(), e.getY());
                }
            }
        });
        return tree;
    }

    private static DefaultMutableTreeNode node(VirtualFile file) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(file);
        if (file.isDirectory()) {
            Arrays.stream(file.getChildren())
                    .sorted(Comparator.comparing((VirtualFile f) -> !f.isDirectory()).thenComparing(VirtualFile::getName))
                    .forEach(child -> node.add(node(child)));
        }
        return node;
    }

    /** Opens files read-only in tabs, marking their annotations again when the daemon restarts. */
    private static final class Editors extends FileEditorManager {
        private final Project project;
        private final JTabbedPane tabs = new JTabbedPane();
        private final List<EditorArea> areas = new ArrayList<>();

        Editors(Project project) {
            this.project = project;
            project.getMessageBus().connect(project).subscribe(DaemonCodeAnalyzer.DAEMON_EVENT_TOPIC,
                    new DaemonCodeAnalyzer.DaemonListener() {
                        @Override
                        public void daemonFinished() {
                            ApplicationManager.getApplication().invokeLater(
                                    () -> areas.forEach(EditorArea::highlight), project.getDisposed());
                        }
                    });
        }

        @Override
        public Editor openTextEditor(OpenFileDescriptor descriptor, boolean focusEditor) {
            super.openTextEditor(descriptor, focusEditor);
            VirtualFile file = descriptor.getFile();
            EditorArea area = areas.stream().filter(a -> a.file.equals(file)).findFirst().orElse(null);
            Document document = FileDocumentManager.getInstance().getDocument(file);
            if (area == null && document != null) {
                area = new EditorArea(file, document.getText());
                areas.add(area);
                tabs.addTab(file.getName(), new JScrollPane(area));
            } else if (area == null) {
                return null;
            }
            tabs.setSelectedIndex(areas.indexOf(area));
            area.requestFocusInWindow();
            area.getCaret().setVisible(true);
            area.setCaretPosition(Math.min(descriptor.getOffset(), area.getDocument().getLength()));
            return null;
        }

        private final class EditorArea extends JTextArea {
            private final VirtualFile file;
            private List<Annotation> annotations = List.of();

            EditorArea(VirtualFile file, String text) {
                super(text);
                this.file = file;
                setEditable(false);
                setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
                ToolTipManager.sharedInstance().registerComponent(this);
                highlight();
            }

            void highlight() {
                getHighlighter().removeAllHighlights();
                PsiFile psiFile = PsiManager.getInstance(project).findFile(file);
                annotations = psiFile == null ? List.of() : AnnotationHolderImpl.runAnnotators(psiFile);
                for (Annotation a : annotations) {
                    try {
                        Color color = a.getSeverity() == HighlightSeverity.ERROR ? new Color(0xFFC0C0) : new Color(0xFFE4A0);
                        getHighlighter().addHighlight(a.getStartOffset(), a.getEndOffset(),
                                new DefaultHighlighter.DefaultHighlightPainter(color));
                    } catch (BadLocationException e) {
                        // An annotation outside the text is not shown.
                    }
                }
            }

            @Override
            public String getToolTipText(MouseEvent event) {
                int offset = viewToModel2D(event.getPoint());
                return annotations.stream().filter(a -> a.getStartOffset() <= offset && offset < a.getEndOffset())
                        .map(Annotation::getMessage).findFirst().orElse(null);
            }
        }
    }
}
