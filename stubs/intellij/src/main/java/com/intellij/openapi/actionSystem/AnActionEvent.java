/*
 * Stand-in for the IntelliJ Platform's AnActionEvent: the data context and presentation that
 * update and actionPerformed receive.
 */
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public class AnActionEvent {

    private final Presentation presentation;
    private final DataContext dataContext;

    private AnActionEvent(Presentation presentation, DataContext dataContext) {
        this.presentation = presentation;
        this.dataContext = dataContext;
    }

    public static AnActionEvent createFromDataContext(String place, Presentation presentation, DataContext dataContext) {
        // place is dropped here, while IntelliJ's event keeps it for getPlace.
        return new AnActionEvent(presentation == null ? new Presentation() : presentation, dataContext);
    }

    public Project getProject() {
        return getData(CommonDataKeys.PROJECT);
    }

    public <T> T getData(DataKey<T> key) {
        return dataContext.getData(key);
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public Presentation getPresentation() {
        return presentation;
    }
}
