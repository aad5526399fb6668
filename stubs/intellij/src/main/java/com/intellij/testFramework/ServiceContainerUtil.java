/*
 * Stand-in for the IntelliJ Platform's ServiceContainerUtil: puts an instance in place of a
 * service until the parent is disposed.
 */
package com.intellij.testFramework;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.components.ComponentManager;
import com.intellij.openapi.util.Disposer;

public final class ServiceContainerUtil {
    private ServiceContainerUtil() {
    }

    public static <T> void replaceService(ComponentManager componentManager, Class<T> serviceInterface,
                                          T instance, Disposable parentDisposable) {
        T previous = componentManager.replaceService(serviceInterface, instance);
        Disposer.register(parentDisposable, () -> componentManager.replaceService(serviceInterface, previous));
    }
}
