/*
 * Stand-in for the IntelliJ Platform's Application: invokeLater on the Swing event thread (headless
 * too) and a pool of daemon threads.
 */
package com.intellij.openapi.application;

import com.intellij.openapi.components.ComponentManager;
import com.intellij.openapi.util.Condition;

import java.awt.EventQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Application extends ComponentManager {
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "Pooled thread");
        thread.setDaemon(true);
        return thread;
    });

    Application() {
    }

    public void invokeLater(Runnable runnable) {
        // Runs on the next Swing event even while a modal dialog is open, unlike the platform,
        // which holds a default-modality runnable until the dialog closes.
        EventQueue.invokeLater(runnable);
    }

    public void invokeLater(Runnable runnable, Condition<?> expired) {
        EventQueue.invokeLater(() -> {
            if (!expired.value(null)) {
                runnable.run();
            }
        });
    }

    public Future<?> executeOnPooledThread(Runnable action) {
        return pool.submit(action);
    }
}
