/*
 * Stand-in for the IntelliJ Platform's JBLabel: a plain JLabel.
 */
package com.intellij.ui.components;

import javax.swing.JLabel;

public class JBLabel extends JLabel {
}
