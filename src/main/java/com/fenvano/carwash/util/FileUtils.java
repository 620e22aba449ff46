/*
 * Copies a stream to a file in 8 KB chunks. Try-with-resources closes both the input and the
 * output even when a read or write throws, so callers cannot reuse the stream afterwards.
 */
package com.fenvano.carwash.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** Copies the stream into file (created or overwritten) and closes the stream. */
    public static void copyStreamToFile(InputStream input, File file) throws IOException {
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }

    public static void copy(InputStream input, File file) throws IOException {
        copyStreamToFile(input, file);
    }
}
