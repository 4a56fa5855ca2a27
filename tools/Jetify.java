/*
 * Rewrites, in place, the AARs of one folder whose code still refers to the old support library so
 * that it refers to androidx names instead, using Jetifier's default mapping. main asks
 * namesSupportLibraryOnly about each AAR. When the first one qualifies, it builds the Processor
 * once for the run. It transforms each qualifying AAR into a temporary file in the same folder and
 * moves that file over the original. namesSupportLibraryOnly reads only classes.jar, scanning its
 * class entries as raw text.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Usage: java -cp JETIFIER_JARS/* Jetify.java AAR_DIR
 * Rewrites in place each AAR_DIR/*.aar whose classes name the old support library (android/support/), hold none
 * of its classes and name no androidx class, to the androidx names, as the Android Gradle plugin's Jetifier does.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]);
        if (!Files.isDirectory(dir)) return;
        // Built lazily, so a folder with nothing to convert never loads Jetifier's default config.
        Processor processor = null;
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.aar")) { ds.forEach(aars::add); }
        for (Path aar : aars) {
            if (!namesSupportLibraryOnly(aar)) continue;
            if (processor == null) {
                processor = Processor.Companion.createProcessor3(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
            }
            // The temporary file only reserves a unique name beside the AAR; it is deleted so the
            // processor writes its output fresh, and the move below is then a rename within the
            // folder.
            Path out = Files.createTempFile(dir, "jetified", ".aar");
            Files.delete(out);
            processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
            Files.move(out, aar, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("[Jetify] " + aar.getFileName());
        }
    }

    private static boolean namesSupportLibraryOnly(Path aar) throws IOException {
        boolean support = false;
        try (ZipFile zf = new ZipFile(aar.toFile())) {
            ZipEntry classes = zf.getEntry("classes.jar");
            if (classes == null) return false;
            try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(zf.getInputStream(classes)))) {
                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                    // An AAR that carries support-library or android/arch classes itself is left
                    // unchanged, as is one whose classes name androidx.
                    if (c.getName().startsWith("android/support/") || c.getName().startsWith("android/arch/")) return false;
                    if (!c.getName().endsWith(".class")) continue;
                    // ISO-8859-1 maps every byte to one char, so ASCII class names inside the
                    // class file can be found by substring.
                    String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                    if (text.contains("androidx/")) return false;
                    support |= text.contains("android/support/");
                }
            }
        }
        return support;
    }
}
