/*
 * Stand-in for the IntelliJ Platform's Logger: writes through java.util.logging (debug as FINE).
 */
package com.intellij.openapi.diagnostic;

import java.util.logging.Level;

public final class Logger {
    private final java.util.logging.Logger delegate;

    private Logger(java.util.logging.Logger delegate) {
        this.delegate = delegate;
    }

    public static Logger getInstance(Class<?> cl) {
        return new Logger(java.util.logging.Logger.getLogger(cl.getName()));
    }

    public void info(String message) {
        delegate.info(message);
    }

    public void warn(String message) {
        delegate.warning(message);
    }

    public void warn(String message, Throwable t) {
        delegate.log(Level.WARNING, message, t);
    }

    public void debug(String message, Throwable t) {
        delegate.log(Level.FINE, message, t);
    }

    /**
     * Only logs at SEVERE; the platform's error also reports to the IDE's error list and fails
     * tests.
     */
    public void error(String message, Throwable t) {
        delegate.log(Level.SEVERE, message, t);
    }
}
