/*
 * Runs the compatibility check end to end as the plug-in joins it: the registered action starts
 * CompatibilityCheckTask on a folder, the bundled rosetta-check jar scans it, the service stores
 * the issues, the registered annotator marks them and dismiss drops one; a run that cannot start
 * reaches the user as an error notification and stores nothing.
 */
package com.couchbase.intellij.compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.intellij.codeInsight.daemon.impl.AnnotationHolderImpl;
import com.intellij.lang.annotation.Annotation;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.actionSystem.impl.SimpleDataContext;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompatibilityCheckTest {

    @TempDir
    Path dir;
    private Project project;
    private CompatibilityResultsService service;

    @BeforeEach
    void open() {
        // The project is opened over the temporary folder, so the files that a test writes there
        // lie inside the project.
        project = ProjectManager.getInstance().loadAndOpenProject(dir.toString());
        service = CompatibilityResultsService.getInstance(project);
    }

    @AfterEach
    void close() {
        // The project is disposed after each test, so the next test opens a new project over a new
        // temporary folder.
        ProjectManager.getInstance().closeAndDispose(project);
    }

    @Test
    void checkStartedFromTheActionStoresMarksAndDismissesIssues() throws Exception {
        Files.writeString(dir.resolve("app.js"), "const r = db.orders.mapReduce(map, reduce);\n"
                + "db.orders.find({ $where: \"this.total > 10\" });\n");
        Files.createDirectories(dir.resolve("lib"));
        Files.writeString(dir.resolve("lib/feed.py"), "stream = coll.watch()\n");
        Files.writeString(dir.resolve("clean.js"), "db.orders.find({ total: 1 });\n");
        Files.createDirectories(dir.resolve("out"));
        Files.writeString(dir.resolve("out/built.js"), "db.x.mapReduce(m, r);\n");

        VirtualFile folder = LocalFileSystem.getInstance().findFileByNioFile(dir);
        // The event poses as the project-view popup on the folder and carries the project and the
        // folder as the selected file.
        AnActionEvent event = AnActionEvent.createFromDataContext("ProjectViewPopup", new Presentation(),
                SimpleDataContext.builder().add(CommonDataKeys.PROJECT, project).add(CommonDataKeys.VIRTUAL_FILE, folder).build());
        ActionManager.getInstance().getAction("Couchbase.RunCompatibilityCheck").actionPerformed(event);
        // The run goes on in the background, so the test polls until a snapshot is stored and the
        // service no longer reports a run in progress.
        await(() -> service.getSnapshot() != null && !service.isRunning());

        List<CompatibilityIssue> issues = service.getSnapshot().issues();
        assertEquals(List.of("app.js:1:map-reduce:mapReduce", "app.js:2:where-operator:$where", "feed.py:1:change-streams:watch"),
                issues.stream().map(i -> i.file().getName() + ":" + i.violation().startLine() + ":" + i.violation().ruleId()
                        + ":" + i.range().substring(FileDocumentManager.getInstance().getDocument(i.file()).getText())).toList());
        CompatibilityViolation first = issues.get(0).violation();
        assertEquals("mongodb-compatibility.yaml", first.ruleFile());
        assertTrue(first.message().startsWith("mapReduce is not supported"), first.message());
        assertTrue(first.docUrl().startsWith("https://docs.product.example/"), first.docUrl());
        assertEquals(2, service.getSnapshot().fileCount());

        VirtualFile app = issues.get(0).file();
        // The registered annotators put one mark on app.js for each of its stored issues, and each
        // mark starts at that issue's range start.
        List<Annotation> marks = AnnotationHolderImpl.runAnnotators(PsiManager.getInstance(project).findFile(app));
        assertEquals(List.of(issues.get(0).range().getStartOffset(), issues.get(1).range().getStartOffset()),
                marks.stream().map(Annotation::getStartOffset).toList());
        assertEquals(first.message(), marks.get(0).getMessage());
        VirtualFile clean = LocalFileSystem.getInstance().findFileByNioFile(dir.resolve("clean.js"));
        // clean.js has no stored issue, so no annotation is made on it.
        assertTrue(AnnotationHolderImpl.runAnnotators(PsiManager.getInstance(project).findFile(clean)).isEmpty());

        // Dismissing the second issue drops only that issue: the snapshot keeps the other two in
        // their order, and issuesFor(app) is left with the first.
        service.dismiss(issues.get(1));
        assertEquals(List.of(issues.get(0), issues.get(2)), service.getSnapshot().issues());
        assertEquals(List.of(issues.get(0)), service.issuesFor(app));
    }

    @Test
    void runThatCannotStartNotifiesAndStoresNothing() throws Exception {
        // The list is copy-on-write because notifications can be added from another thread while
        // await reads it.
        List<Notification> seen = new CopyOnWriteArrayList<>();
        project.getMessageBus().connect().subscribe(Notifications.TOPIC, new Notifications() {
            @Override
            public void notify(Notification notification) {
                seen.add(notification);
            }
        });

        // The folder does not exist, so the checker cannot start.
        CompatibilityCheckTask.start(project, dir.resolve("missing"));
        await(() -> !seen.isEmpty() && !service.isRunning());

        assertEquals(NotificationType.ERROR, seen.get(0).getType());
        assertTrue(seen.get(0).getContent().startsWith("Could not start the compatibility checker"), seen.get(0).getContent());
        assertNull(service.getSnapshot());
    }

    @Test
    void parserStripsOnlyTheLinkIntroducerFromTheMessage() {
        // The line reads rule file:rule id, path, range [3:4 .. 3:10], a dash, then the message.
        // The trailing "(see URL)." becomes the docUrl and is cut from the message.
        CompatibilityViolation bracketed = RosettaOutputParser.parse(
                "rules.yaml:no-joins src/a.js [3:4 .. 3:10] — Not supported (see https://docs.example/x).", dir);
        assertEquals("Not supported", bracketed.message());
        assertEquals("https://docs.example/x", bracketed.docUrl());
        // A bare URL is also cut from the message, but "licensee" stays whole even though it ends
        // in "see".
        assertEquals("Works for the licensee", RosettaOutputParser.parse(
                "rules.yaml:x src/a.js [3:4 .. 3:10] — Works for the licensee https://docs.example/y", dir).message());
    }

    /**
     * Polls every 50 ms for up to 60 seconds and fails with "timed out" once the deadline has
     * passed.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, "timed out");
            Thread.sleep(50);
        }
    }
}
