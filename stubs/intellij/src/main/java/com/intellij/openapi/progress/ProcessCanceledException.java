/*
 * Stand-in for the IntelliJ Platform's ProcessCanceledException: ends cancelled work.
 */
package com.intellij.openapi.progress;

public class ProcessCanceledException extends RuntimeException {
}
