/*
 * Stand-in for the IntelliJ Platform's ActionUpdateThread: declared only; the stand-in updates on
 * the Swing thread.
 */
package com.intellij.openapi.actionSystem;

public enum ActionUpdateThread {

    BGT, EDT
}
