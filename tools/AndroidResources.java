import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Builds the resource APK that Robolectric loads, and the R classes, without the Android Gradle plugin.
 *
 * Usage: java AndroidResources.java AAPT2 FRAMEWORK AAR_DIR APP_RES MANIFEST OUT_DIR R_SRC_DIR [TEST_CONFIG [EXTRA_PACKAGES]]
 *   AAPT2      the aapt2 binary (Debian's package aapt)
 *   FRAMEWORK  android.jar-like file with the framework's resources.arsc (-I)
 *   AAR_DIR    folder of *.aar (res/, AndroidManifest.xml and R.txt of each are used)
 *   APP_RES    the app's res/ folder; MANIFEST its AndroidManifest.xml
 *   OUT_DIR    receives resources.ap_ and R.txt
 *   R_SRC_DIR  receives R.java of the app's package and of every AAR's package (its own names only,
 *              with the ids of the linked APK, as the Android Gradle plugin does)
 *   TEST_CONFIG if given (and not "-"), the com/android/tools/test_config.properties to write for Robolectric
 *   EXTRA_PACKAGES  more packages, colon-separated, that get an R class holding all the app's resources
 *              (aapt2 --extra-packages), e.g. the packages of former library modules
 *   STABLE_IDS the ids to keep (aapt2 --stable-ids: "package:type/name = 0x7f..." a line), if the file exists
 *   The app's assets/ (beside APP_RES) go into the APK too.
 */
public class AndroidResources {
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, Math.min(4, cmd.size()))) + " ...\n" + out);
        if (!out.isBlank()) System.out.print(out);
    }
    static String pkgOf(byte[] manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }
    /** Debian's aapt2 (Android 10) does not know <macro> (aapt2 7.0+): inline each @macro/x, drop the definitions. */
    static void expandMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        List<Path> xmls;
        try (var st = Files.walk(res)) { xmls = st.filter(p -> p.toString().endsWith(".xml")).toList(); }
        // aapt2 2.19 crashes on any @android:drawable reference into android-all 14's table: the app icon
        // stands there as a mipmap, and the media notification's cancel icon becomes transparent
        for (Path p : xmls) {
            String s = Files.readString(p);
            if (s.contains("@android:drawable/"))
                Files.writeString(p, s.replace("@android:drawable/sym_def_app_icon", "@android:mipmap/sym_def_app_icon")
                        .replaceAll("@android:drawable/[A-Za-z0-9_]+", "@android:color/transparent"));
        }
        for (Path p : xmls) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(p);
            if (!s.contains("<macro ")) continue;
            Matcher m = def.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, def.matcher(s).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String s = Files.readString(p), t = s;
            for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                t = use.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (!t.equals(s)) Files.writeString(p, t);
        }
    }

    public static void main(String[] a) throws Exception {
        String aapt2 = a[0], framework = a[1];
        Path aarDir = Paths.get(a[2]), appRes = Paths.get(a[3]), manifest = Paths.get(a[4]), out = Paths.get(a[5]), rSrc = Paths.get(a[6]);
        Path work = out.resolve("aar-res"), flat = out.resolve("flat");
        Files.createDirectories(work); Files.createDirectories(flat); Files.createDirectories(rSrc);
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarDir)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
        Collections.sort(aars);
        Map<String, List<String>> libSymbols = new TreeMap<>(); // package -> R.txt lines
        List<String> overlays = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name), res = dir.resolve("res");
            String pkg = null; List<String> rtxt = null;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) pkg = pkgOf(zf.getInputStream(e).readAllBytes());
                    else if (n.equals("R.txt")) rtxt = new String(zf.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines().toList();
                    else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path f = dir.resolve(n);
                        Files.createDirectories(f.getParent());
                        try (InputStream in = zf.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            if (pkg != null && rtxt != null && !rtxt.isEmpty()) libSymbols.merge(pkg, new ArrayList<>(rtxt), (x, y) -> { x.addAll(y); return x; });
            if (Files.isDirectory(res)) {
                expandMacros(res);
                Path z = flat.resolve(name + ".zip");
                run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", z.toString()));
                overlays.add(z.toString());
            }
        }
        Path appZip = flat.resolve("app.zip");
        Files.createDirectories(appRes);
        run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", appZip.toString()));
        Path rTxt = out.resolve("R.txt");
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", framework, "--manifest", manifest.toString(),
                "-o", out.resolve("resources.ap_").toString(), "--auto-add-overlay", "--no-version-vectors",
                "--java", rSrc.toString(), "--output-text-symbols", rTxt.toString()));
        link.add("--non-final-ids");
        if (a.length > 8 && !a[8].isBlank()) { link.add("--extra-packages"); link.add(a[8]); }
        if (a.length > 9 && Files.exists(Paths.get(a[9]))) { link.add("--stable-ids"); link.add(a[9]); }
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        for (String o : overlays) { link.add("-R"); link.add(o); }
        // the app's own resources come last, so they override the libraries' (as with the Android Gradle plugin)
        link.add("-R"); link.add(appZip.toString());
        run(link);
        // ids of the linked APK, by "type name"
        Map<String, String> ids = new HashMap<>();
        for (String l : Files.readAllLines(rTxt)) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
        }
        String appPkg = pkgOf(Files.readAllBytes(manifest));
        int written = 0;
        for (Map.Entry<String, List<String>> lib : libSymbols.entrySet()) {
            if (lib.getKey().equals(appPkg)) continue;
            Map<String, StringBuilder> byType = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String l : lib.getValue()) {
                String[] p = l.split(" ", 4);
                if (p.length < 4 || !seen.add(p[1] + " " + p[2])) continue;
                String v = ids.get(p[1] + " " + p[2]);
                if (v == null) continue; // dropped by the link
                byType.computeIfAbsent(p[1], k -> new StringBuilder())
                      .append("    public static ").append(p[0].equals("int[]") ? "int[] " : "int ").append(p[2]).append(" = ")
                      .append(p[0].equals("int[]") ? "new int[] " + v : v).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, StringBuilder> t : byType.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
            sb.append("}\n");
            Path f = rSrc.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
            written++;
        }
        if (a.length > 7 && !a[7].equals("-")) {
            Path cfg = Paths.get(a[7]);
            Files.createDirectories(cfg.getParent());
            Files.writeString(cfg, "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                    + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                    + "android_custom_package=" + appPkg + "\n");
        }
        System.out.println("[AndroidResources] linked " + overlays.size() + " AAR res folders + app res; R classes for " + appPkg + " and " + written + " library packages");
    }
}
