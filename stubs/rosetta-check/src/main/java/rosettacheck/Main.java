/*
 * Stand-in for the rosetta-check compatibility checker tool. It scans its working directory,
 * skipping the directories named by --excluded-directories, reads each .js, .ts, .py and .java
 * file as strict UTF-8, applies every rule of the bundled mongodb-compatibility.yaml line by line
 * and prints one stderr line per match:
 *   mongodb-compatibility.yaml:<id> <relative path> [<line>:<col> .. <line>:<col>] — <message>
 * with 1-based lines and 0-based columns, the end column on the match's last character. A file
 * that is not valid UTF-8 gets a "[PARSE WARNING] <path>:<line>:<col> <reason>" line and is
 * skipped. An unknown option is refused with "Unknown option: <option>" and exit code 2.
 */
package rosettacheck;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.yaml.snakeyaml.Yaml;

public final class Main {

    private static final String RULE_FILE = "mongodb-compatibility.yaml";
    private static final String EXCLUDED_OPTION = "--excluded-directories=";
    private static final Pattern SOURCE = Pattern.compile(".*\\.(js|ts|py|java)");
    /** stderr in UTF-8 whatever the locale, since the plug-in reads it as UTF-8. */
    private static final PrintStream ERR =
            new PrintStream(new FileOutputStream(FileDescriptor.err), true, StandardCharsets.UTF_8);

    private record Rule(String id, Pattern pattern, String message) {
    }

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String arg : args) {
            if (!arg.startsWith(EXCLUDED_OPTION)) {
                ERR.println("Unknown option: " + arg);
                System.exit(2);
            }
            excluded.addAll(Arrays.asList(arg.substring(EXCLUDED_OPTION.length()).split(",")));
        }
        List<Rule> rules = loadRules();
        Path root = Path.of("").toAbsolutePath();
        List<Path> files = new ArrayList<>();
        Files.walkFileTree(root, new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                return !dir.equals(root) && excluded.contains(dir.getFileName().toString())
                        ? FileVisitResult.SKIP_SUBTREE : FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                if (attrs.isRegularFile() && SOURCE.matcher(file.getFileName().toString()).matches()) {
                    files.add(file);
                }
                return FileVisitResult.CONTINUE;
            }
        });
        files.sort(null);
        for (Path file : files) {
            scan(root.relativize(file).toString().replace('\\', '/'), file, rules);
        }
    }

    private static List<Rule> loadRules() throws IOException {
        List<Rule> rules = new ArrayList<>();
        try (InputStream in = Main.class.getResourceAsStream("/" + RULE_FILE)) {
            Map<String, List<Map<String, String>>> doc = new Yaml().load(in);
            for (Map<String, String> rule : doc.get("rules")) {
                rules.add(new Rule(rule.get("id"), Pattern.compile(rule.get("regex")), rule.get("message")));
            }
        }
        return rules;
    }

    private static void scan(String path, Path file, List<Rule> rules) throws IOException {
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(file));
        CharBuffer chars = CharBuffer.allocate(bytes.remaining());
        CoderResult result = StandardCharsets.UTF_8.newDecoder().decode(bytes, chars, true);
        String text = chars.flip().toString();
        if (result.isError()) {
            ERR.println("[PARSE WARNING] " + path + ":" + (text.chars().filter(c -> c == '\n').count() + 1)
                    + ":" + (text.length() - text.lastIndexOf('\n') - 1) + " invalid UTF-8 at byte " + bytes.position()
                    + ", file skipped");
            return;
        }
        List<String> lines = text.lines().toList();
        for (int i = 0; i < lines.size(); i++) {
            for (Rule rule : rules) {
                Matcher m = rule.pattern().matcher(lines.get(i));
                while (m.find()) {
                    ERR.println(RULE_FILE + ":" + rule.id() + " " + path + " [" + (i + 1) + ":" + m.start()
                            + " .. " + (i + 1) + ":" + Math.max(m.start(), m.end() - 1) + "] — " + rule.message());
                }
            }
        }
    }
}
