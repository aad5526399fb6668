/*
 * Stand-in for the IntelliJ Platform's DataContext: values by data id.
 */
package com.intellij.openapi.actionSystem;

public interface DataContext {

    Object getData(String dataId);

    @SuppressWarnings("unchecked")
    default <T> T getData(DataKey<T> key) {
        return (T) getData(key.getName());
    }
}
