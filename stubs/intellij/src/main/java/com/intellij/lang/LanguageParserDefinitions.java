/*
 * Stand-in for the IntelliJ Platform's LanguageParserDefinitions: the parser definitions of plugin.xml.
 */
package com.intellij.lang;

import com.intellij.ide.plugins.PluginManagerCore;

public final class LanguageParserDefinitions {
    public static final LanguageParserDefinitions INSTANCE = new LanguageParserDefinitions();

    /** A new instance of the language's parser definition, or null when none is registered. */
    public ParserDefinition forLanguage(Language language) {
        return PluginManagerCore.getExtensions("lang.parserDefinition").stream()
                .filter(e -> e.getAttribute("language").equals(language.getID())).findFirst()
                .map(e -> PluginManagerCore.instantiate(e.getAttribute("implementationClass"), ParserDefinition.class))
                .orElse(null);
    }
}
