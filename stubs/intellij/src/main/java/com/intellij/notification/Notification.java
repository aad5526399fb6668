/*
 * Stand-in for the IntelliJ Platform's Notification: a message for the user.
 */
package com.intellij.notification;

import com.intellij.openapi.project.Project;

public class Notification {
    private final String title;
    private final String content;
    private final NotificationType type;

    /**
     * groupId is dropped here, while IntelliJ's Notification keeps it for getGroupId.
     */
    public Notification(String groupId, String title, String content, NotificationType type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public NotificationType getType() {
        return type;
    }

    public void notify(Project project) {
        Notifications.Bus.notify(this, project);
    }
}
