/*
 * Stand-in for the IntelliJ Platform's ContentManager: a tool window's contents, the last one
 * shown; disposing it disposes their disposers.
 */
package com.intellij.ui.content;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ContentManager implements Disposable {

    private final List<Content> contents = new ArrayList<>();
    private final JPanel component = new JPanel(new BorderLayout());

    public void addContent(Content content) {
        contents.add(content);
        // Only the newest content stays in the panel, while the platform keeps each content as a
        // tab.
        component.removeAll();
        component.add(content.getComponent());
    }

    public Content[] getContents() {
        return contents.toArray(new Content[0]);
    }

    public JComponent getComponent() {
        return component;
    }

    @Override
    public void dispose() {
        contents.stream().filter(c -> c.getDisposer() != null).forEach(c -> Disposer.dispose(c.getDisposer()));
    }
}
