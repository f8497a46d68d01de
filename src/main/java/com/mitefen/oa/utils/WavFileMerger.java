/*
 * Concatenates audio data into target. Space for a header is reserved first, each input's bytes
 * after its first 44 are appended, and then the header taken from the first usable file is patched
 * with the total sizes and written at the start.
 */
package com.mitefen.oa.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

/**
 * 把多段 WAV 录音（同一 PCM 格式、44 字节文件头）按顺序合并为一个 WAV 文件
 */
public class WavFileMerger {

    private static final int HEADER = 44;

    public static void merge(List<File> files, File target) throws IOException {
        byte[] header = null;
        long dataLength = 0;
        try (RandomAccessFile out = new RandomAccessFile(target, "rw")) {
            // Truncates earlier content, so a shorter merge leaves no stale tail.
            out.setLength(0);
            // The header area is skipped here and filled last, once dataLength is known.
            out.seek(HEADER);
            for (File file : files) {
                try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                    // A file shorter than a header is skipped and cannot supply the header.
                    if (in.length() < HEADER) {
                        continue;
                    }
                    byte[] bytes = new byte[(int) in.length()];
                    in.readFully(bytes);
                    if (header == null) {
                        header = new byte[HEADER];
                        System.arraycopy(bytes, 0, header, 0, HEADER);
                    }
                    out.write(bytes, HEADER, bytes.length - HEADER);
                    dataLength += bytes.length - HEADER;
                }
            }
            if (header == null) {
                // Reached when every input was skipped or the list was empty. target is then left
                // empty.
                throw new IOException("no audio to merge");
            }
            // The RIFF size at offset 4 is the total file length minus 8. For example, 1000 data
            // bytes give 1036.
            writeInt(header, 4, dataLength + HEADER - 8);
            // Offset 40 holds the data chunk size in the 44-byte layout.
            writeInt(header, 40, dataLength);
            out.seek(0);
            out.write(header);
        }
    }

    private static void writeInt(byte[] bytes, int offset, long value) {
        for (int i = 0; i < 4; i++) {
            // Writes little-endian, lowest byte first. For example, 1036 (0x40C) becomes 0C 04 00
            // 00.
            bytes[offset + i] = (byte) (value >> (8 * i));
        }
    }
}
