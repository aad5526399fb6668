/*
 * Stand-in for the IntelliJ Platform's OnePixelSplitter: a JSplitPane, divided at the proportion
 * when first laid out.
 */
package com.intellij.ui;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public class OnePixelSplitter extends JSplitPane {

    private final float proportion;

    public OnePixelSplitter(boolean vertical, float proportion) {
        super(vertical ? VERTICAL_SPLIT : HORIZONTAL_SPLIT);
        this.proportion = proportion;
        setResizeWeight(proportion);
        // The divider is 3 pixels wide, while the platform's splitter draws a 1-pixel one.
        setDividerSize(3);
    }

    public void setFirstComponent(JComponent component) {
        setLeftComponent(component);
    }

    public void setSecondComponent(JComponent component) {
        setRightComponent(component);
    }

    @Override
    public void doLayout() {
        if (getDividerLocation() < 0 && getWidth() > 0) {
            setDividerLocation((double) proportion);
        }
        super.doLayout();
    }
}
