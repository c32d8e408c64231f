// Build step of module libs (run by exec-maven-plugin as a single-file program):
//   unpack <aarFiles> <aarsDir> <classesDir>: unzips each AAR, explodes its classes.jar and libs/*.jar into classesDir,
//     and rewrites the few AAR resource forms that Debian's aapt 1 rejects;
//   aapt <manifest> <appRes> <aarsDir> <rDir> <apk>: runs aapt over the app's res and every AAR's res, giving each
//     library its own R class (--extra-packages).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Any first argument other than unpack runs the aapt step, which then reads args[1] to args[5].
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else aapt(args[1], args[2], Path.of(args[3]), args[4], args[5]);
    }

    /**
     * Archives go in sorted path order, and all jar entries share one classes directory with
     * REPLACE_EXISTING, so a class found in two archives keeps the later copy.
     */
    static void unpack(Path aarFiles, Path aarsDir, Path classes) throws IOException {
        Files.createDirectories(classes);
        try (Stream<Path> aars = Files.list(aarFiles)) {
            for (Path aar : aars.sorted().collect(Collectors.toList())) {
                // Example: lib-1.2.aar unpacks to aarsDir/lib-1.2, and the aapt step later walks
                // these folders.
                Path dir = aarsDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                unzip(Files.newInputStream(aar), dir);
                List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
                if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> l = Files.list(dir.resolve("libs"))) { l.forEach(jars::add); }
                // The regular-file and .jar checks drop a missing classes.jar and any entry of
                // libs that is not a jar.
                for (Path jar : jars) if (Files.isRegularFile(jar) && jar.toString().endsWith(".jar")) unzip(Files.newInputStream(jar), classes);
                if (Files.isDirectory(dir.resolve("res"))) try (Stream<Path> res = Files.walk(dir.resolve("res"))) {
                    for (Path f : res.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) rewrite(f);
                }
            }
        }
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Entries that normalize outside the target are skipped, as are directories and
                // META-INF content; folders are created from each file's parent instead.
                if (!out.startsWith(to) || e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The parent folder name picks the rules, so a folder such as values-v21 counts as values.
     */
    static void rewrite(Path f) throws IOException {
        String dir = f.getParent().getFileName().toString(), s = Files.readString(f), t = s;
        if (dir.startsWith("values")) {
            // Example: <id name="x" /> becomes <item type="id" name="x"/>, and a format attribute
            // is removed from any attr named android:..., whether it comes before or after the
            // name.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                 .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                 .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
        } else if (dir.startsWith("layout") || dir.startsWith("xml") || dir.startsWith("menu")) {
            // android:id="@id/x" turns into "@+id/x", which also declares the id.
            t = t.replace("=\"@id/", "=\"@+id/");
        }
        if (!t.equals(s)) Files.writeString(f, t);
    }

    /**
     * App res is the first -S; each AAR whose res holds at least one regular file adds its own -S
     * after it, in sorted folder order, and its manifest package joins the set.
     */
    static void aapt(String manifest, String appRes, Path aarsDir, String rDir, String apk) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest, "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", appRes));
        Set<String> packages = new TreeSet<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (Stream<Path> aars = Files.list(aarsDir)) {
            for (Path dir : aars.sorted().collect(Collectors.toList())) {
                Path res = dir.resolve("res");
                try (Stream<Path> files = Files.isDirectory(res) ? Files.walk(res) : Stream.empty()) {
                    if (files.noneMatch(Files::isRegularFile)) continue;
                }
                cmd.addAll(List.of("-S", res.toString()));
                Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                // An AAR manifest without a package attribute still adds its res but no extra R
                // class; the TreeSet drops duplicate packages and sorts them.
                if (m.find()) packages.add(m.group(1));
            }
        }
        Files.createDirectories(Path.of(rDir));
        // Example: packages a.b and c.d give --extra-packages a.b:c.d.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rDir, "-F", apk));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO passes aapt's output through, and a nonzero exit stops the build step with an
        // exception.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
