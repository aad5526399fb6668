/*
 * Stand-in for the IntelliJ Platform's MessageBus: a topic's publisher is a proxy that calls each
 * subscriber on the publishing thread.
 */
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageBus {
    final List<MessageBusConnection> connections = new CopyOnWriteArrayList<>();

    public MessageBusConnection connect() {
        MessageBusConnection connection = new MessageBusConnection(this);
        connections.add(connection);
        return connection;
    }

    public MessageBusConnection connect(Disposable parentDisposable) {
        MessageBusConnection connection = connect();
        Disposer.register(parentDisposable, connection);
        return connection;
    }

    public <L> L syncPublisher(Topic<L> topic) {
        Class<L> type = topic.getListenerClass();
        // Every call builds a new proxy over all current connections; the platform caches one
        // publisher per topic and also delivers to child buses, which this stub lacks.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(topic, args);
            }
            for (MessageBusConnection connection : connections) {
                for (Map.Entry<Topic<?>, Object> subscription : connection.subscriptions) {
                    if (subscription.getKey() == topic) {
                        try {
                            method.invoke(subscription.getValue(), args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
            }
            return null;
        }));
    }

    public void dispose() {
        connections.clear();
    }
}
