/*
 * Stand-in for the IntelliJ Platform's PsiErrorElement: a part that did not parse.
 */
package com.intellij.psi;

public interface PsiErrorElement extends PsiElement {
    String getErrorDescription();
}
