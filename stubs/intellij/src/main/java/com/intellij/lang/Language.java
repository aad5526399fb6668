/*
 * Stand-in for the IntelliJ Platform's Language: a language known by its id.
 */
package com.intellij.lang;

public abstract class Language {
    public static final Language ANY = new Language("") {
    };

    private final String id;

    protected Language(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }
}
