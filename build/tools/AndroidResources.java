/*
 * Runs aapt package over the app's resources and rewritten copies of each library's res directory,
 * then writes an R.java for each library package from the ids aapt assigned. main drives a fixed
 * order. It clears the copy and Java output folders and reads the framework's attr names by
 * dumping the framework APK. It then gathers macro definitions from every library XML file and
 * copies each library res through rewriteRes and rewriteStyleables into numbered folders. After
 * aapt has run, it reads the R.txt aapt wrote, and writeLibraryR turns each library's own R.txt
 * into constants carrying those values. Library folders are those named "aar", sorted, so copy
 * numbers and argument order repeat between runs.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Compiles the app's resources with Debian's aapt (v1), as the Android Gradle plugin would:
 * the app's res first, then each AAR's res (rewritten into forms aapt v1 and the API 29
 * framework accept), one R.java for the app's packages and one R.java per AAR package.
 *
 * Arguments: basedir aarsDir frameworkApk outDir extraPackages(colon separated)
 */
public class AndroidResources {

    /**
     * Group 1 is the macro name and group 2 its text; a body containing any '<' does not match,
     * since [^<]* stops there.
     */
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * Lazy and DOTALL, so each match runs from one opening declare-styleable tag to the nearest
     * closing tag, across lines; group 2 is the body.
     */
    private static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches a self-closing attr or one with a body up to the next </attr>; group 1 is the
     * attribute text that NAME searches for name.
     */
    private static final Pattern ATTR = Pattern.compile("<attr\\s+([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    /**
     * Reads the trailing API level of a folder name, e.g. 30 from values-v30; values-v30-foo has
     * no match.
     */
    private static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath().normalize();
        Path aars = Paths.get(args[1]).toAbsolutePath().normalize();
        Path framework = Paths.get(args[2]);
        Path out = Paths.get(args[3]).toAbsolutePath().normalize();
        String extraPackages = args.length > 4 ? args[4] : "";

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path work = out.resolve("android");
        Path javaOut = out.resolve("generated-sources/r");
        // The copies must be gone before rewriteRes runs, because Files.copy there throws when a
        // target file already exists.
        deleteTree(work.resolve("aar-res"));
        deleteTree(javaOut);
        Files.createDirectories(javaOut);
        Files.createDirectories(work);

        // Needed before any copy, since rewriteStyleables consults it for every android: attr.
        Set<String> frameworkAttrs = frameworkAttrs(framework);
        List<Path> aarDirs;
        try (Stream<Path> s = Files.walk(aars)) {
            aarDirs = s.filter(p -> p.getFileName().toString().equals("aar") && Files.isDirectory(p))
                    .sorted().collect(Collectors.toList());
        }
        // One map for all libraries, so a macro is inlined in every copy whatever library defines
        // it; when a name is defined twice, the file read last wins.
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = MACRO.matcher(Files.readString(p));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }

        // -m makes aapt create package folders under -J, and --auto-add-overlay lets later -S
        // folders add resources, not only override them. For several -S folders aapt gives the
        // leftmost match precedence, so the app's res goes first.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString()));
        if (Files.isDirectory(appRes)) command.addAll(List.of("-S", appRes.toString()));
        // Keyed by package in sorted order; two libraries with the same package keep the R.txt of
        // the later one.
        Map<String, Path> libraryPackages = new TreeMap<>();
        int n = 0;
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            Path rtxt = aar.resolve("R.txt");
            if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
                String pkg = packageOf(aar.resolve("AndroidManifest.xml"));
                if (pkg != null) libraryPackages.put(pkg, rtxt);
            }
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            // n grows only for folders actually copied, giving 000, 001 and so on with no gaps;
            // three digits keep name order equal to number order up to 999.
            Path copy = work.resolve("aar-res").resolve(String.format("%03d", n++));
            rewriteRes(res, copy, macros, frameworkAttrs);
            command.addAll(List.of("-S", copy.toString()));
        }
        if (Files.isDirectory(assets)) command.addAll(List.of("-A", assets.toString()));
        command.addAll(List.of("-J", javaOut.toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", work.toString()));
        if (!extraPackages.isEmpty()) command.addAll(List.of("--extra-packages", extraPackages));
        // Output goes to this process's console; a non-zero exit stops before any library R.java
        // is written.
        Process process = new ProcessBuilder(command).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> finalValues = new TreeMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            // Lines read "type class name value", e.g. "int string title 0x7f0e0001"; the limit of
            // 4 keeps an int[] value such as "{ 0x7f010001, 0x7f010002 }" whole. The key becomes
            // "string title" and the value "int 0x7f0e0001".
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) finalValues.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        // An empty extraPackages splits to one empty string, which matches no package; packageOf
        // may add null, which HashSet accepts.
        Set<String> appPackages = new HashSet<>(List.of(extraPackages.split(":")));
        appPackages.add(packageOf(manifest));
        for (Map.Entry<String, Path> e : libraryPackages.entrySet()) {
            // Packages in appPackages are skipped, since aapt already wrote their R.java under -J
            // as the manifest package or through --extra-packages.
            if (!appPackages.contains(e.getKey())) writeLibraryR(e.getKey(), e.getValue(), finalValues, javaOut);
        }
    }

    /**
     * Reads aapt's dump to the end before waitFor, so the child cannot stall on a full pipe. The
     * exit status is ignored, so a failed dump yields fewer names, and more android: attrs get
     * renamed in rewriteStyleables.
     */
    private static Set<String> frameworkAttrs(Path framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString())
                .redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // E.g. "spec resource 0x01010000 android:attr/theme:" adds theme.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\S+):");
        try (var reader = p.inputReader(StandardCharsets.UTF_8)) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        p.waitFor();
        return attrs;
    }

    /**
     * Copies each top-level configuration folder of res under the same name in copy; non-XML files
     * are copied byte for byte and XML is edited as text.
     */
    private static void rewriteRes(Path res, Path copy, Map<String, String> macros, Set<String> frameworkAttrs)
            throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path dir : dirs) {
            String name = dir.getFileName().toString();
            Matcher api = API_QUALIFIER.matcher(name);
            // E.g. values-v31 and layout-v30 are dropped, while drawable-v24 and values are kept.
            if (api.find() && Integer.parseInt(api.group(1)) >= 30) continue;
            Path target = copy.resolve(name);
            Files.createDirectories(target);
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Path to = target.resolve(f.getFileName().toString());
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, to);
                        continue;
                    }
                    String text = Files.readString(f);
                    // Definitions are dropped from every file, and references are inlined below
                    // with the values gathered in main.
                    text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                    // Longest names first: with macros a and ab, "@macro/ab" must not be replaced
                    // as a's value followed by "b".
                    for (Map.Entry<String, String> m : macros.entrySet().stream()
                            .sorted((x, y) -> Integer.compare(y.getKey().length(), x.getKey().length()))
                            .collect(Collectors.toList())) {
                        text = text.replace("@macro/" + m.getKey(), m.getValue());
                    }
                    if (name.startsWith("values")) {
                        // Comments go first, so the id, dimen and styleable patterns below never
                        // match markup inside a comment.
                        text = text.replaceAll("(?s)<!--.*?-->", "");
                        // Both <id name="x"/> and <id name="x"></id> become <item type="id"
                        // name="x"/>; an id element with other attributes or text is left as is.
                        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                        text = FRACTION_DIMEN.matcher(text)
                                .replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                        text = rewriteStyleables(text, frameworkAttrs);
                    } else {
                        // Outside values, each "@id/ reference becomes "@+id/, declaring the id in
                        // the file that uses it; only references right after a double quote
                        // change.
                        text = text.replace("\"@id/", "\"@+id/");
                    }
                    Files.writeString(to, text);
                }
            }
        }
    }

    /**
     * Rebuilds each declare-styleable from its named attr elements alone, so anything else in the
     * body is dropped and, for a repeated name, only the first attr is kept. An android: attr the
     * framework defines becomes a bare reference. One it lacks, e.g. android:foo, becomes a local
     * <attr name="android_foo" format="float"/>.
     */
    private static String rewriteStyleables(String text, Set<String> frameworkAttrs) {
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                Matcher nm = NAME.matcher(a.group(1));
                if (!nm.find()) continue;
                String attrName = nm.group(1);
                if (!seen.add(attrName)) continue;
                if (attrName.startsWith("android:")) {
                    String bare = attrName.substring("android:".length());
                    if (frameworkAttrs.contains(bare)) {
                        body.append("<attr name=\"").append(attrName).append("\"/>");
                    } else {
                        body.append("<attr name=\"android_").append(bare).append("\" format=\"float\"/>");
                    }
                } else {
                    body.append(a.group());
                }
            }
            // quoteReplacement is required because appendReplacement treats '$' and '\' in the
            // replacement as group references and escapes.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Emits one nested class per resource class, in name order, with a public static field per
     * line of the library's R.txt. The field's type comes from that R.txt, and its value comes
     * from aapt's table by "class name". A symbol aapt did not produce gets 0, or "{ }" for int[].
     */
    private static void writeLibraryR(String pkg, Path rtxt, Map<String, String> finalValues, Path javaOut)
            throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length != 4) continue;
            String known = finalValues.get(parts[1] + " " + parts[2]);
            // Drops the type before the first space, e.g. "int 0x7f0e0001" gives "0x7f0e0001".
            String value = known != null ? known.substring(known.indexOf(' ') + 1)
                    : parts[0].equals("int[]") ? "{ }" : "0";
            types.computeIfAbsent(parts[1], t -> new StringBuilder())
                    .append("    public static ").append(parts[0]).append(' ').append(parts[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // E.g. package a.b.lib goes to javaOut/a/b/lib/R.java.
        Path file = javaOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    private static String packageOf(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        // Takes the first package="..." anywhere in the file text, or null when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    private static boolean isEmptyDir(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path after everything beneath it, so every folder is empty
            // by the time it is deleted.
            for (Path p : s.sorted((x, y) -> y.compareTo(x)).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
