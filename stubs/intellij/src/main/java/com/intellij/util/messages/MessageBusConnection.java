/*
 * Stand-in for the IntelliJ Platform's MessageBusConnection: subscriptions, until disposed.
 */
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A final class in this stub, while the IntelliJ Platform's MessageBusConnection is an interface.
 */
public final class MessageBusConnection implements Disposable {
    final List<Map.Entry<Topic<?>, Object>> subscriptions = new CopyOnWriteArrayList<>();
    private final MessageBus bus;

    MessageBusConnection(MessageBus bus) {
        this.bus = bus;
    }

    public <L> void subscribe(Topic<L> topic, L handler) {
        subscriptions.add(Map.entry(topic, handler));
    }

    @Override
    public void dispose() {
        bus.connections.remove(this);
    }
}
