/*
 * Stand-in for the IntelliJ Platform's Topic: a bus channel; its messages are calls of its listener interface.
 */
package com.intellij.util.messages;

public final class Topic<L> {
    private final Class<L> listenerClass;

    private Topic(Class<L> listenerClass) {
        this.listenerClass = listenerClass;
    }

    public static <L> Topic<L> create(String displayName, Class<L> listenerClass) {
        return new Topic<>(listenerClass);
    }

    public Class<L> getListenerClass() {
        return listenerClass;
    }
}
