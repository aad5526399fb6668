/*
 * The cblite query language (Couchbase Lite's SQL++ dialect), known to the platform by the id
 * "cblite".
 */
package org.intellij.sdk.language.cblite;

import com.intellij.lang.Language;

public class CBLiteLanguage extends Language {
    public static final CBLiteLanguage INSTANCE = new CBLiteLanguage();

    private CBLiteLanguage() {
        super("cblite");
    }
}
