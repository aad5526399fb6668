/*
 * Stand-in for the IntelliJ Platform's ReadAction: documents never change here, so it just computes.
 */
package com.intellij.openapi.application;

import com.intellij.openapi.util.ThrowableComputable;

public final class ReadAction {
    private ReadAction() {
    }

    public static <T, E extends Throwable> T compute(ThrowableComputable<T, E> action) throws E {
        return action.compute();
    }
}
