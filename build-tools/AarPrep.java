import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build helper run by Maven (generate-sources): Maven puts no AAR on a class path, so this unpacks
 * the AARs that dependency:copy-dependencies left in target/aar-files, puts their classes on the
 * class paths and runs Debian's aapt over the app's and the AARs' resources to make R and the
 * binary resources that Robolectric reads.
 * Arguments: key=value (basedir, manifest, res, frameworkRes, package).
 */
public class AarPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<>();
        for (String arg : args) {
            // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c"; an argument
            // without '=' makes substring(0, -1) throw StringIndexOutOfBoundsException.
            int i = arg.indexOf('=');
            options.put(arg.substring(0, i), arg.substring(i + 1));
        }
        Path base = Paths.get(options.get("basedir")).toAbsolutePath();
        Path target = base.resolve("target");
        String appPackage = options.get("package");
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        explode(target.resolve("aar-files/main"), target, target.resolve("classes"), resDirs, packages);
        explode(target.resolve("aar-files/test"), target, target.resolve("test-classes"), resDirs, packages);
        // The app's R already comes from the manifest given with -M, so --extra-packages names
        // only the libraries' packages.
        packages.remove(appPackage);

        // -f overwrites earlier output, -m writes R under package directories in -J, and
        // --auto-add-overlay lets later -S directories add resources the app's res does not
        // declare.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve(options.get("manifest")).toString(),
                "-I", options.get("frameworkRes"),
                "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve(options.get("res")).toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.add("--extra-packages");
        // The TreeSet keeps names sorted, so {c.d, a.b} joins to "a.b:c.d" on every run.
        cmd.add(String.join(":", packages));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // aapt's output goes to the build log, and a non-zero exit fails the build with the full
        // command line in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }

        // The three keys point Robolectric at the resources.ap_ that aapt just built, the manifest
        // and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_merged_manifest=" + base.resolve(options.get("manifest")),
                "android_custom_package=" + appPackage));
    }

    /**
     * Takes the AARs in sorted name order so the -S list comes out the same on every run.
     * Unzipping is skipped once a marker exists, but res and the manifest package are collected on
     * every call, because main rebuilds resDirs and packages each run.
     */
    private static void explode(Path aarDir, Path target, Path classes, List<Path> resDirs, Set<String> packages)
            throws Exception {
        // A scope with no AAR dependencies has no directory and adds nothing.
        if (!Files.isDirectory(aarDir)) {
            return;
        }
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(aarDir, "*.aar")) {
            s.forEach(aars::add);
        }
        Collections.sort(aars);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar").resolve(name);
            // The marker name carries the class directory (".done-classes" or
            // ".done-test-classes"), so an AAR in both scopes gets its classes copied into each.
            Path marker = out.resolve(".done-" + classes.getFileName());
            if (!Files.exists(marker)) {
                unzip(aar, out);
                if (Files.exists(out.resolve("classes.jar"))) {
                    unzip(out.resolve("classes.jar"), classes);
                }
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) {
                        for (Path jar : s) {
                            unzip(jar, classes);
                        }
                    }
                }
                // Created only after every unzip has returned, so an extraction that throws is
                // redone on the next build.
                Files.createFile(marker);
            }
            Path res = out.resolve("res");
            // An empty res directory is left out of the -S list.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                resDirs.add(res);
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The manifest's package attribute names an extra R class that aapt must generate.
                packages.add(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
                        .getDocumentElement().getAttribute("package"));
            }
        }
    }

    /**
     * Extracts each file entry under dest and overwrites files already there. Directory entries
     * are skipped because parents are made per file, and META-INF entries are skipped so the
     * manifests and signatures of different jars stay out of the class directory.
     */
    private static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().startsWith("META-INF/") || e.isDirectory()) {
                    continue;
                }
                Path f = dest.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                // Files.copy reads only to the end of the current entry, so the loop then moves on
                // to the next one.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
