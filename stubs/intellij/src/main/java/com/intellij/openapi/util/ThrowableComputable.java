/*
 * Stand-in for the IntelliJ Platform's ThrowableComputable: a computation that may throw E.
 */
package com.intellij.openapi.util;

public interface ThrowableComputable<T, E extends Throwable> {
    T compute() throws E;
}
