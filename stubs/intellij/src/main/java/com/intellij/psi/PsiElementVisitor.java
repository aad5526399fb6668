/*
 * Stand-in for the IntelliJ Platform's PsiElementVisitor: the base of PSI visitors.
 */
package com.intellij.psi;

public abstract class PsiElementVisitor {
    public void visitElement(PsiElement element) {
    }
}
