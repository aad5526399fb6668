/*
 * Stand-in for the IntelliJ Platform's LocalFileSystem: one VirtualFile per absolute normalized path.
 */
package com.intellij.openapi.vfs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalFileSystem {
    private static final LocalFileSystem INSTANCE = new LocalFileSystem();
    private final Map<Path, VirtualFile> files = new ConcurrentHashMap<>();

    public static LocalFileSystem getInstance() {
        return INSTANCE;
    }

    public VirtualFile findFileByNioFile(Path path) {
        Path absolute = path.toAbsolutePath().normalize();
        // Cached entries stay after the file is deleted, while the platform invalidates a deleted
        // file.
        return Files.exists(absolute) ? files.computeIfAbsent(absolute, VirtualFile::new) : null;
    }

    public VirtualFile refreshAndFindFileByNioFile(Path path) {
        return findFileByNioFile(path);
    }

    public VirtualFile findFileByPath(String path) {
        return findFileByNioFile(Path.of(path));
    }

    public VirtualFile findFileByIoFile(File file) {
        return findFileByNioFile(file.toPath());
    }
}
