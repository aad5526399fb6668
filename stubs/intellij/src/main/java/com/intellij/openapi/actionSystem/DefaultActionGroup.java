/*
 * Stand-in for the IntelliJ Platform's DefaultActionGroup: a group over a list of actions.
 */
package com.intellij.openapi.actionSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DefaultActionGroup extends ActionGroup {

    private final List<AnAction> children = new ArrayList<>();

    public static DefaultActionGroup createPopupGroup(Supplier<String> shortName) {
        DefaultActionGroup group = new DefaultActionGroup();
        // Reads the name once, here; the platform keeps the supplier and can read it again later.
        group.getTemplatePresentation().setText(shortName.get());
        group.setPopup(true);
        return group;
    }

    public final void add(AnAction action) {
        children.add(action);
    }

    public final void addSeparator() {
        add(Separator.getInstance());
    }

    @Override
    public AnAction[] getChildren(AnActionEvent e) {
        return children.toArray(new AnAction[0]);
    }
}
