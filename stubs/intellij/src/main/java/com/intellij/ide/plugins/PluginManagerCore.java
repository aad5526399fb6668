/*
 * Stand-in for the IntelliJ Platform's plug-in loader: reads every META-INF/plugin.xml on the
 * classpath once and keeps its extension and action elements, which the stand-in's registries
 * (parser definitions, file types, annotators, tool windows, notification groups, actions) read.
 */
package com.intellij.ide.plugins;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PluginManagerCore {
    private static List<Element> extensions;
    private static List<Element> actions;

    private PluginManagerCore() {
    }

    /** Reads the plugin descriptors once; later calls do nothing. */
    public static synchronized void loadPlugins() {
        if (extensions != null) {
            return;
        }
        List<Element> ext = new ArrayList<>();
        List<Element> act = new ArrayList<>();
        try {
            Enumeration<URL> urls = PluginManagerCore.class.getClassLoader().getResources("META-INF/plugin.xml");
            while (urls.hasMoreElements()) {
                Document doc;
                try (InputStream in = urls.nextElement().openStream()) {
                    doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
                }
                for (Element section : children(doc.getDocumentElement())) {
                    if (section.getTagName().equals("extensions")) {
                        ext.addAll(children(section));
                    } else if (section.getTagName().equals("actions")) {
                        act.addAll(children(section));
                    }
                }
            }
        } catch (IOException | javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
            throw new IllegalStateException("Cannot read plugin.xml", e);
        }
        extensions = ext;
        actions = act;
    }

    /** The extension elements with the given tag, such as "lang.parserDefinition", in descriptor order. */
    public static List<Element> getExtensions(String tag) {
        loadPlugins();
        return extensions.stream().filter(e -> e.getTagName().equals(tag)).toList();
    }

    /** The top-level elements of every actions section: action and group elements. */
    public static List<Element> getActionElements() {
        loadPlugins();
        return actions;
    }

    /** Creates an instance of a class named in a descriptor through its no-argument constructor. */
    public static <T> T instantiate(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className, true, PluginManagerCore.class.getClassLoader())
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    /** The element children of an element, in order. */
    public static List<Element> children(Element parent) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                out.add(e);
            }
        }
        return out;
    }
}
