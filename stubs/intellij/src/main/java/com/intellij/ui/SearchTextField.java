/*
 * Stand-in for the IntelliJ Platform's SearchTextField: a panel around a JTextField, no history.
 */
package com.intellij.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class SearchTextField extends JPanel {

    private final JTextField textEditor = new JTextField();

    /**
     * historyEnabled is ignored, while the platform keeps past searches when it is true.
     */
    public SearchTextField(boolean historyEnabled) {
        super(new BorderLayout());
        add(textEditor, BorderLayout.CENTER);
    }

    public void addDocumentListener(DocumentListener listener) {
        textEditor.getDocument().addDocumentListener(listener);
    }

    public String getText() {
        return textEditor.getText();
    }

    public void setText(String text) {
        textEditor.setText(text);
    }
}
