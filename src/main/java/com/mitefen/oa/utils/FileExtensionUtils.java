/*
 * File helpers for reading an extension from a path or URL, copying a file by stream, and
 * measuring or deleting a tree. getFileSize and deleteFile both walk directories recursively and
 * treat a null listFiles result as a plain file.
 */
package com.mitefen.oa.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileExtensionUtils {

    /** 扩展名（含"."），如 ".mp3"；网址的查询串不计，无扩展名时返回 "" */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        // The query string is cut off first, so dots inside it are ignored. For example,
        // a/b.mp3?v=1.2 gives .mp3.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash, so dir.v2/file yields "". A name that starts
        // with a dot, such as .gitignore, yields the whole name.
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }

    public static String getExtension(File file) {
        return getExtension(file.getName());
    }

    public static void copyFile(File src, File dest) throws IOException {
        // Missing parent folders are created so the output stream can open. An existing
        // destination is overwritten.
        dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /** 文件或目录（含子目录）的大小，单位 M */
    public static double getFileSize(File file) {
        // Converts bytes to megabytes, for example 1572864 bytes to 1.5.
        return getLength(file) / 1024.0 / 1024.0;
    }

    private static long getLength(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a regular file, so that file's own length is used.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getLength(child);
        }
        return size;
    }

    /** 删除目录下的全部内容；deleteSelf 为 true 时连同自身一起删除 */
    public static void deleteFile(File file, boolean deleteSelf) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are always deleted along with themselves, because a directory must be
                // empty before delete can remove it.
                deleteFile(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }
}
