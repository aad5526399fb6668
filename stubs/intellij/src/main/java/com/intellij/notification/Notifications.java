/*
 * Stand-in for the IntelliJ Platform's Notifications: Bus.notify prints to stderr and publishes on
 * TOPIC of the project's bus (else the application's); the host shows it in its status line.
 */
package com.intellij.notification;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.ComponentManager;
import com.intellij.openapi.project.Project;
import com.intellij.util.messages.Topic;

public interface Notifications {
    Topic<Notifications> TOPIC = Topic.create("Notifications", Notifications.class);

    void notify(Notification notification);

    final class Bus {
        private Bus() {
        }

        public static void notify(Notification notification, Project project) {
            String title = notification.getTitle() == null || notification.getTitle().isEmpty()
                    ? "" : notification.getTitle() + ": ";
            System.err.println("[" + notification.getType() + "] " + title + notification.getContent());
            ComponentManager target = project == null ? ApplicationManager.getApplication() : project;
            if (!target.isDisposed()) {
                target.getMessageBus().syncPublisher(TOPIC).notify(notification);
            }
        }
    }
}
