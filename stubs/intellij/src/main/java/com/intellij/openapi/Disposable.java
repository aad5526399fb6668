/*
 * Stand-in for the IntelliJ Platform's Disposable: releases its resources.
 */
package com.intellij.openapi;

public interface Disposable {
    void dispose();
}
