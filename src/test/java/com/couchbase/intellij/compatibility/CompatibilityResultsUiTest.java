/*
 * Drives the plug-in's user-facing parts as plugin.xml joins them, on a project with stored
 * results: the registered tool window's panel groups by file, by rule after the toggle, and counts
 * what the filter leaves; the exporter writes the rendered report where the save dialog answers
 * and nothing when it is cancelled; every class plugin.xml names loads.
 */
package com.couchbase.intellij.compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.couchbase.intellij.compatibility.ui.CompatibilityReportExporter;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.fileChooser.FileChooserFactory;
import com.intellij.openapi.fileChooser.FileSaverDescriptor;
import com.intellij.openapi.fileChooser.FileSaverDialog;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.vfs.VirtualFileWrapper;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.testFramework.ServiceContainerUtil;
import com.intellij.ui.components.JBLabel;
import com.intellij.ui.treeStructure.Tree;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/**
 * The results are stored straight into the service with setResults, so no checker run is needed
 * before each test.
 */
class CompatibilityResultsUiTest {

    @TempDir
    Path dir;
    private Project project;
    /**
     * This no-op disposable owns the replaced FileChooserFactory service, so disposing it takes
     * the replacement away again.
     */
    private final Disposable testDisposable = () -> { };

    @BeforeEach
    void storeResults() throws Exception {
        Files.writeString(dir.resolve("a.js"), "db.c.mapReduce(m, r);\ndb.c.find({ $where: \"x\" });\n");
        Files.createDirectories(dir.resolve("lib"));
        Files.writeString(dir.resolve("lib/b.js"), "db.d.mapReduce(m, r);\n");
        project = ProjectManager.getInstance().loadAndOpenProject(dir.toString());
        // There are three violations: two in a.js and one in lib/b.js. map-reduce appears twice
        // and where-operator once, which gives the group counts checked below.
        CompatibilityResultsService.getInstance(project).setResults(dir, List.of(
                violation("a.js", 1, "map-reduce", "mapReduce is not supported"),
                violation("a.js", 2, "where-operator", "$where is not supported"),
                violation("lib/b.js", 1, "map-reduce", "mapReduce is not supported")), 1500);
    }

    @AfterEach
    void close() {
        // The service replacement is undone before the project closes.
        Disposer.dispose(testDisposable);
        ProjectManager.getInstance().closeAndDispose(project);
    }

    @Test
    void toolWindowGroupsByFileThenByRuleAndCountsWhatTheFilterLeaves() {
        // The panel is the component of the tool window's first content; the tree, toggle, filter
        // field and labels are then found inside it.
        Component panel = ToolWindowManager.getInstance(project).getToolWindow("Couchbase Compatibility")
                .getContentManager().getContents()[0].getComponent();
        Tree tree = find(panel, Tree.class).get(0);
        // Grouped by file: a.js holds 2 issues and b.js holds 1. The label is the bare file name
        // without its lib folder.
        assertEquals(List.of("a.js 2", "b.js 1"), groups(tree));

        // Clicking the first toggle button regroups by rule, and map-reduce then gathers the
        // issues from both files.
        find(panel, JToggleButton.class).get(0).doClick();
        assertEquals(List.of("map-reduce 2", "where-operator 1"), groups(tree));

        // The filter "where" keeps only the where-operator issue. The label then counts 1 shown of
        // 3 issues in 2 files.
        find(panel, JTextField.class).get(0).setText("where");
        assertEquals(List.of("where-operator 1"), groups(tree));
        assertTrue(find(panel, JBLabel.class).stream().anyMatch(l -> l.getText().startsWith("1 of 3 issues in 2 files")));
    }

    @Test
    void exportWritesTheRenderedReportWhereTheDialogAnswersAndNothingOnCancel() throws Exception {
        Path target = dir.resolve("report.json");
        // The first dialog answers with target and removes it from the list. The second dialog
        // finds the list empty and returns null, as a cancelled dialog would.
        List<Path> answers = new ArrayList<>(List.of(target));
        ServiceContainerUtil.replaceService(ApplicationManager.getApplication(), FileChooserFactory.class, new FileChooserFactory() {
            @Override
            public FileSaverDialog createSaveFileDialog(FileSaverDescriptor descriptor, Project p) {
                return (baseDir, name) -> answers.isEmpty() ? null : new VirtualFileWrapper(answers.remove(0).toFile());
            }
        }, testDisposable);
        CompatibilityResultsService.Snapshot snapshot = CompatibilityResultsService.getInstance(project).getSnapshot();

        CompatibilityReportExporter.export(project, snapshot, CompatibilityReport.Format.JSON);
        // The written file must equal the JSON report rendered from the same snapshot.
        assertEquals(CompatibilityReport.of(snapshot).render(CompatibilityReport.Format.JSON), Files.readString(target));

        Files.delete(target);
        CompatibilityReportExporter.export(project, snapshot, CompatibilityReport.Format.JSON);
        // A null answer writes nothing, so the deleted target stays absent.
        assertFalse(Files.exists(target));
    }

    @Test
    void everyClassThatPluginXmlNamesLoads() throws Exception {
        List<Element> elements = new ArrayList<>(PluginManagerCore.getActionElements());
        // The list grows while it is read, and the size is checked again on every pass. Children
        // appended at the end are visited later, so nested action groups are walked too.
        for (int i = 0; i < elements.size(); i++) {
            elements.addAll(PluginManagerCore.children(elements.get(i)));
        }
        Stream.of("toolWindow", "annotator", "fileType", "lang.parserDefinition")
                .forEach(tag -> elements.addAll(PluginManagerCore.getExtensions(tag)));
        List<String> names = new ArrayList<>();
        for (Element element : elements) {
            for (String attribute : List.of("class", "implementationClass", "factoryClass")) {
                if (element.hasAttribute(attribute)) {
                    // Class.forName throws if a named class cannot load, and that fails the test.
                    names.add(Class.forName(element.getAttribute(attribute)).getName());
                }
            }
        }
        // Exactly eight class names are expected, so an entry that is dropped or added changes the
        // count and fails the test.
        assertEquals(8, names.size(), names.toString());
    }

    private CompatibilityViolation violation(String file, int line, String rule, String message) {
        // Every violation starts and ends at column 5 of its line, comes from rules.yaml and has
        // no doc URL.
        return new CompatibilityViolation("rules.yaml", rule, dir.resolve(file), line, 5, line, 5, message, null);
    }

    /** Each group row's label and count, read from the group node's record. */
    private static List<String> groups(Tree tree) {
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            String group = root.getChildAt(i).toString();
            // The group node's text has a "label=" field; the regex keeps its value up to the next
            // comma. Appending the child count turns "...label=a.js, ..." with two children into
            // "a.js 2".
            out.add(group.replaceAll(".*label=([^,]+),.*", "$1") + " " + root.getChildAt(i).getChildCount());
        }
        return out;
    }

    /**
     * Searches depth-first from the component itself, parent before children, so get(0) is the
     * first match in that order.
     */
    private static <T> List<T> find(Component component, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(component)) {
            out.add(type.cast(component));
        }
        if (component instanceof Container container) {
            for (Component child : container.getComponents()) {
                out.addAll(find(child, type));
            }
        }
        return out;
    }
}
