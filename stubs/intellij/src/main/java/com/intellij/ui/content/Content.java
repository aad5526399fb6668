/*
 * Stand-in for the IntelliJ Platform's Content: a tool window's component and its disposer.
 */
package com.intellij.ui.content;

import com.intellij.openapi.Disposable;

import javax.swing.JComponent;

public class Content {

    private final JComponent component;
    private Disposable disposer;

    Content(JComponent component) {
        this.component = component;
    }

    public JComponent getComponent() {
        return component;
    }

    public void setDisposer(Disposable disposer) {
        this.disposer = disposer;
    }

    public Disposable getDisposer() {
        return disposer;
    }
}
