/*
 * Reads, checks and copies the app's bundled assets, and deletes or writes plain files. Each asset
 * or stream is read whole into memory through readAll, and I/O failures come back as null, false
 * or a removed file instead of being thrown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils;

import android.content.Context;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: the bundled assets (read as text, checked, copied out) and plain files.
 */
public class FileUtil {

    /**
     * The text of the bundled asset fileName, or null when there is no such asset.
     */
    public static String getJson(Context context, String fileName) {
        if (context == null || fileName == null) {
            return null;
        }
        // try-with-resources closes the asset stream even when reading fails; the bytes are
        // decoded as UTF-8.
        try (InputStream input = context.getAssets().open(fileName)) {
            return new String(readAll(input), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isFileExistsAssetsDir(String path, Context context) {
        if (context == null || path == null || path.isEmpty()) {
            return false;
        }
        // Opening the asset is the existence test; the stream is closed unread.
        try (InputStream ignored = context.getAssets().open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * The last path segment of a URL or path, or null when there is none.
     */
    public static String getFileName(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        // Uri parsing drops a query, e.g. "x/y/report.pdf?v=2" gives "report.pdf".
        String name = Uri.parse(url).getLastPathSegment();
        // With no segment from Uri, the text after the last slash is used; with no slash,
        // lastIndexOf is -1 and the whole string is kept.
        if (name == null) {
            int index = url.lastIndexOf('/');
            name = url.substring(index + 1);
        }
        return name.isEmpty() ? null : name;
    }

    public static void writeFile(InputStream input, File file) {
        if (input == null || file == null) {
            return;
        }
        File parent = file.getParentFile();
        // Missing parent folders are made first, since FileOutputStream does not create them.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Both streams are closed here, including the caller's input; a failed write deletes the
        // partial file.
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            out.write(readAll(in));
        } catch (IOException e) {
            file.delete();
        }
    }

    /**
     * Copies the bundled asset assetName to the file at destPath.
     */
    public static void copyBigDataBase(Context context, String assetName, String destPath) {
        // A missing asset throws on open and is ignored, leaving destPath untouched.
        try {
            writeFile(context.getAssets().open(assetName), new File(destPath));
        } catch (IOException ignored) {
        }
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = input.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        return buffer.toByteArray();
    }
}
