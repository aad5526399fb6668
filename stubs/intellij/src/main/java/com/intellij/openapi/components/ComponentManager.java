/*
 * Stand-in for the IntelliJ Platform's ComponentManager: creates each service once, through a
 * constructor taking this manager or none, disposes it with the manager; holds the message bus.
 */
package com.intellij.openapi.components;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Condition;
import com.intellij.openapi.util.Disposer;
import com.intellij.util.messages.MessageBus;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class ComponentManager implements Disposable {
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final MessageBus messageBus = new MessageBus();
    private volatile boolean disposed;

    public synchronized <T> T getService(Class<T> serviceClass) {
        Object service = services.get(serviceClass);
        // Any class is created here, with or without the Service annotation, where the platform
        // gives null for a class neither registered nor a light service.
        if (service == null) {
            service = create(serviceClass);
            services.put(serviceClass, service);
            if (service instanceof Disposable disposable) {
                Disposer.register(this, disposable);
            }
        }
        return serviceClass.cast(service);
    }

    public synchronized <T> T replaceService(Class<T> serviceClass, T instance) {
        return serviceClass.cast(instance == null ? services.remove(serviceClass) : services.put(serviceClass, instance));
    }

    private Object create(Class<?> serviceClass) {
        try {
            for (Constructor<?> c : serviceClass.getDeclaredConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(this)) {
                    c.setAccessible(true);
                    return c.newInstance(this);
                }
            }
            Constructor<?> c = serviceClass.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create service " + serviceClass.getName(), e);
        }
    }

    public MessageBus getMessageBus() {
        return messageBus;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public Condition<?> getDisposed() {
        return o -> disposed;
    }

    @Override
    public void dispose() {
        disposed = true;
        messageBus.dispose();
    }
}
