/*
 * Stand-in for the IntelliJ Platform's FileTypeManager: the file types of plugin.xml (a static field,
 * extensions split by ';') by extension, else plain text, or unknown for a folder or NUL bytes.
 */
package com.intellij.openapi.fileTypes;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public final class FileTypeManager {
    private static FileTypeManager instance;

    private final Map<String, FileType> byExtension = new HashMap<>();

    private FileTypeManager() throws ReflectiveOperationException {
        for (Element e : PluginManagerCore.getExtensions("fileType")) {
            Object type = Class.forName(e.getAttribute("implementationClass")).getField(e.getAttribute("fieldName")).get(null);
            for (String extension : e.getAttribute("extensions").split(";")) {
                byExtension.putIfAbsent(extension, (FileType) type);
            }
        }
    }

    /**
     * Kept in a static field, not as an application service, so replacing FileTypeManager among
     * the application's services leaves this result unchanged, unlike the platform.
     */
    public static synchronized FileTypeManager getInstance() {
        try {
            return instance != null ? instance : (instance = new FileTypeManager());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the file types of plugin.xml", e);
        }
    }

    public FileType getFileTypeByFile(VirtualFile file) {
        FileType type = byExtension.get(file.getExtension());
        try {
            return type != null ? type : file.isDirectory() || new String(file.contentsToByteArray()).indexOf(0) >= 0
                    ? UnknownFileType.INSTANCE : PlainTextFileType.INSTANCE;
        } catch (IOException e) {
            return UnknownFileType.INSTANCE;
        }
    }
}
