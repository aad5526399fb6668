/*
 * The SQL++ query language, as the IDE knows it: the id that plugin.xml registers the file type
 * and the parser definition under.
 */
package org.intellij.sdk.language;

import com.intellij.lang.Language;

public class SqlppLanguage extends Language {
    public static final SqlppLanguage INSTANCE = new SqlppLanguage();

    private SqlppLanguage() {
        super("SQL++");
    }
}
