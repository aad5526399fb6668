/*
 * Stand-in for the IntelliJ Platform's PsiTreeUtil: finds children and descendants by class, in
 * document order; a null element has none.
 */
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PsiTreeUtil {
    private PsiTreeUtil() {
    }

    public static <T extends PsiElement> List<T> getChildrenOfTypeAsList(PsiElement element, Class<? extends T> aClass) {
        return collect(element, aClass, false, new ArrayList<>());
    }

    public static <T extends PsiElement> T getChildOfType(PsiElement element, Class<T> aClass) {
        List<T> children = getChildrenOfTypeAsList(element, aClass);
        return children.isEmpty() ? null : children.get(0);
    }

    public static <T extends PsiElement> T findChildOfType(PsiElement element, Class<T> aClass) {
        List<T> found = collect(element, aClass, true, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every descendant of the class, the element itself left out, as findChildOfType. */
    public static <T extends PsiElement> Collection<T> findChildrenOfType(PsiElement element, Class<? extends T> aClass) {
        return collect(element, aClass, true, new ArrayList<>());
    }

    private static <T extends PsiElement> List<T> collect(PsiElement element, Class<? extends T> aClass, boolean deep, List<T> result) {
        for (PsiElement child = element == null ? null : element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (aClass.isInstance(child)) {
                result.add(aClass.cast(child));
            }
            if (deep) {
                collect(child, aClass, true, result);
            }
        }
        return result;
    }
}
