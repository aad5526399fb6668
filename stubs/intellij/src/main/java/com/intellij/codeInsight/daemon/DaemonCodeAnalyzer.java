/*
 * Stand-in for the IntelliJ Platform's DaemonCodeAnalyzer: restart tells DAEMON_EVENT_TOPIC
 * subscribers to redo highlighting (the host repaints its editors).
 */
package com.intellij.codeInsight.daemon;

import com.intellij.openapi.project.Project;
import com.intellij.util.messages.Topic;

public class DaemonCodeAnalyzer {
    public static final Topic<DaemonListener> DAEMON_EVENT_TOPIC = Topic.create("DAEMON_EVENT_TOPIC", DaemonListener.class);
    private final Project project;

    public DaemonCodeAnalyzer(Project project) {
        this.project = project;
    }

    public static DaemonCodeAnalyzer getInstance(Project project) {
        return project.getService(DaemonCodeAnalyzer.class);
    }

    public void restart() {
        project.getMessageBus().syncPublisher(DAEMON_EVENT_TOPIC).daemonFinished();
    }

    public interface DaemonListener {
        default void daemonFinished() {
        }
    }
}
