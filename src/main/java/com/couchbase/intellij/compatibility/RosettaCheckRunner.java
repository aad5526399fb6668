/*
 * Launches the bundled rosetta-check jar in a child JVM inside a scan directory and turns its
 * stderr into a Result. run first checks the IDE's Java version and has extractJar cache the jar
 * in the IDE system directory, then starts the process. A daemon thread reads stderr line by line,
 * parses each line with RosettaOutputParser and reports running counts, while the calling thread
 * polls for exit and cancellation. After exit, the whole buffered stderr is matched against CRASH
 * to choose between a crash Result and the ordered violation list. Failures before launch go
 * through failure with exit code -1.
 */
package com.couchbase.intellij.compatibility;

import com.intellij.openapi.application.PathManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.progress.ProcessCanceledException;
import com.intellij.openapi.progress.ProgressIndicator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * Runs {@code rosetta-check} as a separate JVM. The jar is bundled as a
 * plugin resource, extracted to the IDE system dir and run from the scan
 * directory.
 *
 * <p>
 * Output protocol: stderr is streamed line by line on a reader thread so the
 * caller sees progress while the run is still going — each recognized
 * violation line is parsed into a {@link CompatibilityViolation} as it
 * arrives. stdout is discarded. The process is cancellable: if cancellation
 * is requested it and all its descendants are destroyed forcefully and
 * {@link ProcessCanceledException} is thrown (IntelliJ's standard
 * cancellation signal).
 */
public final class RosettaCheckRunner {

    private static final Logger LOG = Logger.getInstance(RosettaCheckRunner.class);
    /**
     * The leading slash makes getResource look this path up from the classpath root rather than
     * relative to this class's package.
     */
    private static final String JAR_RESOURCE = "/tools/compatibility/rosetta-check.jar";
    /** rosetta-check needs Java 21+ to run. */
    private static final int REQUIRED_JAVA = 21;

    /**
     * Directories that are never source code and must not be scanned:
     * {@code .idea} (IDE metadata), {@code .gradle} (Gradle caches) and
     * {@code out} (IntelliJ's default build output directory).
     */
    private static final String EXTRA_EXCLUDED_DIRECTORIES = ".idea,.gradle,out";

    /**
     * Tells a crash or an option/argument rejection ("Exception in thread",
     * a stack frame, "Missing required parameter", "Unmatched argument",
     * "Unknown option") apart from a run that only reported violations.
     */
    private static final Pattern CRASH = Pattern.compile(
            "Exception in thread|\\n\\s*at [\\w.$]+\\([^)]*:\\d+\\)|"
                    + "Missing required parameter|Unmatched argument|Unknown option");

    /**
     * Parse warning line naming the file rosetta-check was parsing. The
     * last one seen is kept as a hint for the culprit of a crash.
     */
    private static final Pattern PARSE_WARNING_FILE =
            Pattern.compile("^\\[PARSE WARNING] (.+?):\\d+:\\d+ ");

    /**
     * No instances are made; everything is reached through the static run method.
     */
    private RosettaCheckRunner() {
    }

    /**
     * @param errorMessage        non-null only for {@link #crashed} failures
     * @param lastFileBeforeCrash when a run is aborted by a rosetta-check
     *                            error, the last file named in a parse
     *                            warning — the likely culprit file. Null
     *                            otherwise.
     * @param exitCode            rosetta-check's process exit code. {@code -1}
     *                            for failures that never launched
     *                            rosetta-check (e.g. unsupported JDK, I/O
     *                            error extracting the jar).
     */
    public record Result(
            List<CompatibilityViolation> violations,
            boolean crashed,
            @Nullable String errorMessage,
            @Nullable String lastFileBeforeCrash,
            int exitCode
    ) {
        @Nullable
        public String errorMessage() {
            return errorMessage;
        }

        @Nullable
        public String lastFileBeforeCrash() {
            return lastFileBeforeCrash;
        }
    }

    /**
     * Runs the scan, streaming violations to {@code onViolationCount} (with
     * the running total) as the reader thread parses them, so the caller
     * can report progress while the run is still going.
     */
    public static Result run(Path scanRoot, ProgressIndicator indicator,
                             IntConsumer onViolationCount) {
        // The check reads the IDE's own runtime because javaExecutable launches that same
        // java.home; e.g. on Java 17 a failure Result is returned and nothing is started.
        if (Runtime.version().feature() < REQUIRED_JAVA) {
            return failure("The Couchbase compatibility checker requires Java " + REQUIRED_JAVA
                    + "+, but the IDE is running on Java " + Runtime.version().feature() + ".");
        }

        final Path jar;
        try {
            jar = extractJar();
        } catch (IOException e) {
            // An extraction failure is turned into a crashed Result with exit code -1 and the
            // exception text, so callers never see the IOException.
            LOG.warn("Could not extract rosetta-check.jar", e);
            return failure("Could not prepare the compatibility checker: " + e.getMessage());
        }

        // No scan path is passed as an argument; the scan root is given to the child only as its
        // working directory below.
        List<String> command = List.of(
                javaExecutable(),
                "-jar", jar.toString(),
                "--excluded-directories=" + EXTRA_EXCLUDED_DIRECTORIES);
        LOG.info("Running " + String.join(" ", command) + " in " + scanRoot);

        Process process;
        try {
            // stdin is redirected from the platform's null device instead
            // of inherited; stdout is discarded.
            process = new ProcessBuilder(command)
                    .directory(scanRoot.toFile())
                    .redirectInput(ProcessBuilder.Redirect.from(
                            new File(System.getProperty("os.name").toLowerCase().contains("win") ? "NUL" : "/dev/null")))
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
        } catch (IOException e) {
            LOG.warn("Could not start rosetta-check", e);
            return failure("Could not start the compatibility checker: " + e.getMessage());
        }

        // Appended only by the reader thread; it is read for crash detection after waitFor has
        // returned and the reader has been joined.
        StringBuilder stderr = new StringBuilder();
        // Parsed as lines stream in, rather than from the buffered stderr at
        // exit. A LinkedHashSet dedups but keeps first-seen (stream) order;
        // guarded by `synchronized` since the reader thread writes it while
        // the result is built from it.
        Set<CompatibilityViolation> violations = new LinkedHashSet<>();
        // Last file named in a parse warning (see PARSE_WARNING_FILE).
        // Captured so a crashing run can point at the culprit file.
        final String[] lastParsedFile = {null};
        // stderr is drained on its own thread so a full pipe buffer cannot block the child while
        // this thread sits in the waitFor loop.
        Thread reader = new Thread(() -> {
            try (BufferedReader err = new BufferedReader(
                    new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = err.readLine()) != null) {
                    stderr.append(line).append('\n');
                    // Every line is buffered for crash detection; a line that is not a violation
                    // is then tested as a parse warning.
                    CompatibilityViolation v = RosettaOutputParser.parse(line, scanRoot);
                    if (v != null) {
                        synchronized (violations) {
                            // add returns false for a duplicate, and record equality compares
                            // every component, so a line reported twice raises the count only
                            // once; the callback runs on the reader thread while the lock is held.
                            if (violations.add(v)) {
                                onViolationCount.accept(violations.size());
                            }
                        }
                    } else {
                        Matcher pw = PARSE_WARNING_FILE.matcher(line);
                        if (pw.find()) {
                            // A one-element array is used because a lambda may only capture
                            // effectively final locals, yet the reader must overwrite this value.
                            lastParsedFile[0] = pw.group(1);
                        }
                    }
                }
            } catch (IOException e) {
                LOG.debug("rosetta-check stderr closed", e);
            }
        }, "rosetta-check stderr reader");
        // As a daemon the reader cannot keep the JVM alive on its own.
        reader.setDaemon(true);
        reader.start();

        try {
            // Waiting in 200 ms slices instead of one blocking waitFor lets the indicator's cancel
            // request be noticed within about 200 ms.
            while (!process.waitFor(200, TimeUnit.MILLISECONDS)) {
                if (indicator.isCanceled()) {
                    // Descendants are enumerated while the parent is still alive, and the parent
                    // is killed only afterwards.
                    process.descendants().forEach(ProcessHandle::destroyForcibly);
                    process.destroyForcibly();
                    throw new ProcessCanceledException();
                }
            }
            // The bounded join lets the reader consume the last lines stderr still holds before
            // they are examined.
            reader.join(5_000);
        } catch (InterruptedException e) {
            process.destroyForcibly();
            // The interrupt flag is restored before the platform's cancellation exception is
            // thrown, so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new ProcessCanceledException();
        }

        // A non-zero exit code alone does not mark a crash; only a CRASH match in stderr does.
        int exitCode = process.exitValue();
        String output = stderr.toString();
        // When this matches, any violations already parsed are dropped; e.g. stderr containing
        // "Unknown option" yields an empty list with crashed set.
        if (CRASH.matcher(output).find()) {
            LOG.warn("rosetta-check failed (exit code " + exitCode + "):\n" + tail(output, 200));
            // Surface the FIRST error line so the failure is
            // self-explanatory, together with the last file seen parsing
            // before the abort as a culprit hint.
            String firstError = output.lines()
                    .filter(l -> l.contains("Exception")
                            || l.contains("Error:")
                            || l.contains("Unmatched argument")
                            || l.contains("Unknown option")
                            || l.contains("Missing required parameter"))
                    .findFirst().orElse("unknown error");
            // The message shown is the first line containing "Exception", "Error:", "Unmatched
            // argument", "Unknown option" or "Missing required parameter", or "unknown error" when
            // no line contains them; the culprit hint is the last file named by a parse warning.
            return new Result(List.of(), true, firstError.trim(), lastParsedFile[0], exitCode);
        }

        List<CompatibilityViolation> ordered;
        // The copy is taken under the same lock the reader uses, and the ArrayList keeps the
        // LinkedHashSet's first-seen order.
        synchronized (violations) {
            ordered = new ArrayList<>(violations);
        }
        return new Result(ordered, false, null, null, exitCode);
    }

    private static Result failure(String message) {
        // Marks pre-launch failures: crashed with a message, no culprit file and exit code -1.
        return new Result(List.of(), true, message, null, -1);
    }

    private static String javaExecutable() {
        // Picks java.exe or java under the IDE's java.home, so the child runs on the same JDK
        // whose version run checked.
        boolean windows = System.getProperty("os.name").toLowerCase().contains("win");
        return Path.of(System.getProperty("java.home"), "bin",
                windows ? "java.exe" : "java").toString();
    }

    /**
     * Extracts the bundled jar into the IDE's system directory on first use.
     * The filename embeds the resource size and the jar entry's CRC32 (or
     * the resource's last-modified time when it is not read via a
     * {@link JarURLConnection}), so a changed resource gets a new filename
     * and older cached jars simply stop being reused.
     */
    private static synchronized Path extractJar() throws IOException {
        URL resource = RosettaCheckRunner.class.getResource(JAR_RESOURCE);
        // A missing resource becomes an IOException, which run reports through failure.
        if (resource == null) {
            throw new IOException("rosetta-check.jar is missing from the plugin");
        }
        URLConnection connection = resource.openConnection();
        long size = connection.getContentLengthLong();
        // e.g. a 1234567-byte entry with CRC 1a2b3c4d is cached as
        // rosetta-check-1234567-1a2b3c4d.jar; a changed jar gets a different name.
        long fingerprint = (connection instanceof JarURLConnection jarConnection
                && jarConnection.getJarEntry() != null)
                ? jarConnection.getJarEntry().getCrc()
                : connection.getLastModified();

        Path dir = Path.of(PathManager.getSystemPath(), "couchbase", "rosetta-check");
        Path target = dir.resolve("rosetta-check-" + size + "-" + Long.toHexString(fingerprint) + ".jar");

        // The size comparison makes a cached file of the wrong length be rewritten instead of
        // reused.
        if (Files.isRegularFile(target) && Files.size(target) == size) {
            return target;
        }

        Files.createDirectories(dir);
        // Writing to a temp file in the same directory and then moving it atomically means the
        // target name only ever refers to a fully copied jar.
        Path tmp = Files.createTempFile(dir, "rosetta-check", ".tmp");
        try (InputStream in = connection.getInputStream()) {
            Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
        }
        Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE);
        return target;
    }

    private static String tail(String text, int lines) {
        List<String> all = text.lines().toList();
        return String.join("\n", all.subList(Math.max(0, all.size() - lines), all.size()));
    }
}
