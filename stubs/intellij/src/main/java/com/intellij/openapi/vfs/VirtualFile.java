/*
 * Stand-in for the IntelliJ Platform's VirtualFile: a file or folder on the local disk, read
 * straight from it; its file type comes from the FileTypeManager.
 */
package com.intellij.openapi.vfs;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.stream.Stream;

public class VirtualFile {
    private final Path path;

    VirtualFile(Path path) {
        this.path = path;
    }

    public String getName() {
        return path.getFileName() == null ? "/" : path.getFileName().toString();
    }

    public String getExtension() {
        int dot = getName().lastIndexOf('.');
        return dot < 0 ? null : getName().substring(dot + 1);
    }

    public String getPath() {
        return path.toString();
    }

    public Path toNioPath() {
        return path;
    }

    public boolean isDirectory() {
        // Asks the disk on every call, while the platform answers from its VFS snapshot until a
        // refresh.
        return Files.isDirectory(path);
    }

    public boolean isInLocalFileSystem() {
        return true;
    }

    public VirtualFile getParent() {
        return path.getParent() == null ? null : LocalFileSystem.getInstance().findFileByNioFile(path.getParent());
    }

    public VirtualFile[] getChildren() {
        try (Stream<Path> entries = Files.list(path)) {
            return entries.sorted().map(LocalFileSystem.getInstance()::findFileByNioFile).filter(Objects::nonNull)
                    .toArray(VirtualFile[]::new);
        } catch (IOException e) {
            return new VirtualFile[0];
        }
    }

    public byte[] contentsToByteArray() throws IOException {
        return Files.readAllBytes(path);
    }

    public FileType getFileType() {
        return FileTypeManager.getInstance().getFileTypeByFile(this);
    }

    @Override
    public String toString() {
        return getPath();
    }
}
