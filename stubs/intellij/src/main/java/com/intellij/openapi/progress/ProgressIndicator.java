/*
 * Stand-in for the IntelliJ Platform's ProgressIndicator: a background task's cancel flag; shows no text.
 */
package com.intellij.openapi.progress;

public interface ProgressIndicator {
    void cancel();

    boolean isCanceled();

    default void setText(String text) {
    }
}
