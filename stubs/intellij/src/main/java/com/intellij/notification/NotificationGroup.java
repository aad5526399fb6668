/*
 * Stand-in for the IntelliJ Platform's NotificationGroup: makes notifications of one declared group.
 */
package com.intellij.notification;

public final class NotificationGroup {
    private final String id;

    NotificationGroup(String id) {
        this.id = id;
    }

    public Notification createNotification(String content, NotificationType type) {
        return createNotification("", content, type);
    }

    public Notification createNotification(String title, String content, NotificationType type) {
        return new Notification(id, title, content, type);
    }
}
