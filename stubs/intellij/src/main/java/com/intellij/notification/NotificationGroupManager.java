/*
 * Stand-in for the IntelliJ Platform's NotificationGroupManager: the groups plugin.xml declares.
 */
package com.intellij.notification;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.application.ApplicationManager;

public class NotificationGroupManager {
    public static NotificationGroupManager getInstance() {
        return ApplicationManager.getApplication().getService(NotificationGroupManager.class);
    }

    public NotificationGroup getNotificationGroup(String groupId) {
        boolean declared = PluginManagerCore.getExtensions("notificationGroup").stream()
                .anyMatch(e -> e.getAttribute("id").equals(groupId));
        // This returns a new group object on each call, while IntelliJ returns the registered
        // group.
        return declared ? new NotificationGroup(groupId) : null;
    }
}
