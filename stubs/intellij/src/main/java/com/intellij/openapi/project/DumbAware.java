/*
 * Stand-in for the IntelliJ Platform's DumbAware: marks a part that works while indexing (always here).
 */
package com.intellij.openapi.project;

public interface DumbAware {
}
