/*
 * Stand-in for the IntelliJ Platform's FileDocumentManager: one document per file, read as UTF-8
 * with "\n" line breaks; none for folders and binary files.
 */
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileDocumentManager {
    private final Map<VirtualFile, Document> documents = new ConcurrentHashMap<>();

    public static FileDocumentManager getInstance() {
        return ApplicationManager.getApplication().getService(FileDocumentManager.class);
    }

    public Document getDocument(VirtualFile file) {
        Document document = documents.get(file);
        if (document == null && !file.isDirectory() && !file.getFileType().isBinary()) {
            try {
                // Always decoded as UTF-8 and cached for good, so later changes to the file on
                // disk never reach the document, unlike the platform.
                String text = new String(file.contentsToByteArray(), StandardCharsets.UTF_8);
                document = new Document(text.replace("\r\n", "\n").replace('\r', '\n'));
                documents.put(file, document);
            } catch (IOException e) {
                return null;
            }
        }
        return document;
    }
}
