import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Usage: java ExplodeAars.java AAR_DIR DEST_DIR
 * Writes the entries of classes.jar and libs/*.jar inside every AAR_DIR/*.aar into DEST_DIR, so that
 * the AARs' classes sit on the class path that kotlinc, javac and surefire share. An AAR already
 * written (its marker in DEST_DIR/META-INF/aar/ is newer than the file) is skipped.
 */
public class ExplodeAars {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), dest = Paths.get(args[1]);
        if (!Files.isDirectory(src)) return;
        Path marks = dest.resolve("META-INF/aar");
        Files.createDirectories(marks);
        int done = 0, skipped = 0;
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(src, "*.aar")) { ds.forEach(aars::add); }
        Collections.sort(aars);
        for (Path aar : aars) {
            Path mark = marks.resolve(aar.getFileName().toString() + ".done");
            if (Files.exists(mark) && Files.getLastModifiedTime(mark).compareTo(Files.getLastModifiedTime(aar)) >= 0) { skipped++; continue; }
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(zf.getInputStream(e)))) {
                            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
                                Path out = dest.resolve(cn).normalize();
                                if (!out.startsWith(dest)) continue;
                                byte[] bytes = in.readAllBytes();
                                Files.createDirectories(out.getParent());
                                Files.write(out, bytes);
                            }
                        }
                    }
                }
            }
            Files.write(mark, new byte[0]);
            done++;
        }
        System.out.println("[ExplodeAars] " + src + " -> " + dest + ": " + done + " AARs written, " + skipped + " up to date");
    }
}
